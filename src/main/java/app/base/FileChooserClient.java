/*
 * WebChromeClient that answers WebView file-input requests by opening the system chooser from the
 * hosting WebActivity. onShowFileChooser launches ShowFileChooserCoroutine in the activity's
 * lifecycle scope; that coroutine registers a FileChooserContract with the activity result
 * registry and launches it. The contract's parseResult delivers the picked Uri, or null, straight
 * to the WebView's callback, so the registered result callback has nothing left to do.
 */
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

    /**
     * Activity whose lifecycle scope and result registry the chooser uses.
     */
    public final WebActivity activity;

    public FileChooserClient(final WebActivity activity) {
        super();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "activity");

        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(final WebView webView, final ValueCallback<Uri[]> filePathCallback, final FileChooserParams fileChooserParams) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");

        // Below Lollipop the method returns false and the callback is never touched.
        boolean handled = false;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            final var scope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this.activity);

            // launchWhenCreated waits until the activity is at least CREATED; the null
            // continuation is replaced when the scope calls create.
            scope.launchWhenCreated(new ShowFileChooserCoroutine(fileChooserParams, filePathCallback, null));
            // Returning true tells the WebView that filePathCallback will be called later, which
            // parseResult does on every outcome.
            handled = true;
        }

        return handled;
    }

    // inner classes

    public static final class ChooserResultCallback implements androidx.activity.result.ActivityResultCallback {

        /**
         * No-op because FileChooserContract.parseResult already hands the result to the WebView
         * callback.
         */
        public static final ChooserResultCallback INSTANCE = new ChooserResultCallback();

        @Override
        public void onActivityResult(final Object result) {
        }

    }

    /**
     * Contract whose input is ignored: the intent comes from the WebView's own parameters, and the
     * real result goes into filePathCallback while the output is only Unit.
     */
    public static final class FileChooserContract extends androidx.activity.result.contract.ActivityResultContract {

        public final FileChooserParams fileChooserParams;

        public final ValueCallback<Uri[]> filePathCallback;

        public FileChooserContract(final FileChooserParams fileChooserParams, final ValueCallback<Uri[]> filePathCallback) {
            super();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileChooserParams, "fileChooserParams");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(filePathCallback, "filePathCallback");

            this.fileChooserParams = fileChooserParams;
            this.filePathCallback = filePathCallback;
        }

        @Override
        public Intent createIntent(final Context context, final Object input) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");

            final var intent = this.fileChooserParams.createIntent();
            // createIntent may yield null; throwing IllegalStateException here stops the launch
            // instead of starting an empty activity.
            if (intent == null) {
                throw new IllegalStateException("Nullable intent from fileChooserParams");
            }
            return intent;
        }

        @Override
        public Object parseResult(final int resultCode, final Intent intent) {
            // Only RESULT_OK with a data Uri yields a file, e.g. one picked image gives a
            // one-element array; a cancel, a missing intent or missing data all send null, which
            // cancels the file input request.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                final var data = intent.getData();
                if (data != null) {
                    this.filePathCallback.onReceiveValue(new Uri[]{data});
                    return kotlin.Unit.INSTANCE;
                }
            }
            this.filePathCallback.onReceiveValue(null);
            return kotlin.Unit.INSTANCE;
        }
    }

    @kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.android.common.ChromeClient$onShowFileChooser$1", f = "BaseWA.kt", l = {}, m = "invokeSuspend")
    final class ShowFileChooserCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

        public kotlinx.coroutines.CoroutineScope scope;

        private final FileChooserParams fileChooserParams;

        private final ValueCallback<Uri[]> filePathCallback;

        ShowFileChooserCoroutine(final FileChooserParams fileChooserParams, final ValueCallback<Uri[]> filePathCallback, final kotlin.coroutines.Continuation continuation) {
            super(2, continuation);
            this.fileChooserParams = fileChooserParams;
            this.filePathCallback = filePathCallback;
        }

        // Builds the runnable copy carrying the same params and callback, bound to the scope
        // passed by launchWhenCreated.
        @Override
        public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");

            final var coroutine = new ShowFileChooserCoroutine(this.fileChooserParams, this.filePathCallback, continuation);
            coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
            return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
        }

        @Override
        public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
            // Creates the bound copy and runs its body at once with Unit as the resume value.
            return ((ShowFileChooserCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(final Object result) {
            kotlin.ResultKt.throwOnFailure(result);

            // Each request registers under the same fixed key with its own contract, so the
            // contract carries this request's params and callback.
            final var launcher = FileChooserClient.this.activity.getActivityResultRegistry().register("FileChooserClient", new FileChooserContract(fileChooserParams, filePathCallback), ChooserResultCallback.INSTANCE);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(launcher, "launcher");
            // Input and options are null because createIntent ignores its input.
            launcher.launch(null, null);

            return kotlin.Unit.INSTANCE;
        }
    }

}
