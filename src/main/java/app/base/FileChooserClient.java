package app.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public final class FileChooserClient extends WebChromeClient {

    public final WebActivity activity;

    public FileChooserClient(final WebActivity activity) {
        super();
        i.p.b.d_2.e(activity, "activity");

        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        i.p.b.d_2.e(filePathCallback, "filePathCallback");
        i.p.b.d_2.e(fileChooserParams, "fileChooserParams");

        boolean handled = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final var scope = d.o.l.a(this.activity);

            scope.i(new ShowFileChooserCoroutine(fileChooserParams, filePathCallback, null));
            handled = true;
        }

        return handled;
    }

    // inner classes

    public static final class ChooserResultCallback<O> implements d.a.e.b_2 {

        public static final ChooserResultCallback INSTANCE = new ChooserResultCallback();

        @Override
        public void a(Object o) {
            final i.l result = (i.l) o;
        }

    }

    public static final class FileChooserContract extends d.a.e.h.a {

        public final FileChooserParams fileChooserParams;

        public final ValueCallback<Uri[]> filePathCallback;

        public FileChooserContract(final FileChooserParams fileChooserParams, final ValueCallback<Uri[]> filePathCallback) {
            super();
            i.p.b.d_2.e(fileChooserParams, "fileChooserParams");
            i.p.b.d_2.e(filePathCallback, "filePathCallback");

            this.fileChooserParams = fileChooserParams;
            this.filePathCallback = filePathCallback;
        }

        @Override
        public Intent a(final Context context, final Object input) {
            final Integer request = (Integer) input;
            i.p.b.d_2.e(context, "context");

            final var intent = this.fileChooserParams.createIntent();
            if (intent == null) {
                throw new IllegalStateException("Nullable intent from fileChooserParams".toString());
            }
            return intent;
        }

        @Override
        public Object c(final int resultCode, final Intent intent) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                final var data = intent.getData();
                if (data != null) {
                    this.filePathCallback.onReceiveValue(new Uri[]{data});
                }
            }
            return i.l.a;
        }
    }

    @i.n.k.a.e_2(c = "com.android.common.ChromeClient$onShowFileChooser$1", f = "BaseWA.kt", l = {}, m = "invokeSuspend")
    final class ShowFileChooserCoroutine extends i.n.k.a.h_2 implements i.p.a.c_2<b.a.x, i.n.d_2<? super i.l>, Object> {

        public b.a.x scope;

        private final FileChooserParams fileChooserParams;

        private final ValueCallback<Uri[]> filePathCallback;

        ShowFileChooserCoroutine(final FileChooserParams fileChooserParams, final ValueCallback<Uri[]> filePathCallback, final i.n.d_2 continuation) {
            super(2, continuation);
            this.fileChooserParams = fileChooserParams;
            this.filePathCallback = filePathCallback;
        }

        @Override
        public final i.n.d_2<i.l> a(final Object value, final i.n.d_2<?> continuation) {
            i.p.b.d_2.e(continuation, "completion");

            final var coroutine = new ShowFileChooserCoroutine(this.fileChooserParams, this.filePathCallback, continuation);
            coroutine.scope = (b.a.x) value;
            return (i.n.d_2<i.l>) (i.n.d_2) coroutine;
        }

        @Override
        public final Object e(final Object scope, final Object continuation) {
            return ((ShowFileChooserCoroutine) (Object) a(scope, (i.n.d_2) continuation)).g(i.l.a);
        }

        @Override
        public final Object g(final Object result) {
            e.c.a.d.c.o.a.k1(result);

            final var launcher = FileChooserClient.this.activity.n(new FileChooserContract(fileChooserParams, filePathCallback), ChooserResultCallback.INSTANCE);
            i.p.b.d_2.d(launcher, "activity.registerForActi\u2026   )\n                ) {}");
            launcher.a(null, null);

            return i.l.a;
        }
    }

}
