package app.base;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

@i.n.k.a.e_2(c = "com.android.common.BaseWAKt$manage$2", f = "BaseWA.kt", l = {}, m = "invokeSuspend")
public final class ManageWebViewCoroutine extends i.n.k.a.h_2 implements i.p.a.c_2<b.a.x, i.n.d_2<? super i.l>, Object> {

    public b.a.x scope;

    public final WebView webView;

    public final boolean downloadsEnabled;

    public final PermissionRequester permissions;

    public final DownloadManager downloadManager;

    public final i.p.a.c_2 pageFinishedCallback;

    public final WebChromeClient chromeClient;

    public ManageWebViewCoroutine(
            final WebView webView,
            final boolean downloadsEnabled,
            final PermissionRequester permissions,
            final DownloadManager downloadManager,
            final i.p.a.c_2 pageFinishedCallback,
            final WebChromeClient chromeClient,
            final i.n.d_2 continuation
    ) {
        super(2, continuation);

        this.webView = webView;
        this.downloadsEnabled = downloadsEnabled;
        this.permissions = permissions;
        this.downloadManager = downloadManager;
        this.pageFinishedCallback = pageFinishedCallback;
        this.chromeClient = chromeClient;
    }

    @Override
    public final i.n.d_2<i.l> a(final Object value, final i.n.d_2<?> continuation) {
        i.p.b.d_2.e(continuation, "completion");

        final var coroutine = new ManageWebViewCoroutine(this.webView, this.downloadsEnabled,
                this.permissions, this.downloadManager, this.pageFinishedCallback, this.chromeClient, continuation);
        coroutine.scope = (b.a.x) value;
        return (i.n.d_2<i.l>) (i.n.d_2) coroutine;
    }

    @Override
    public final Object e(final Object scope, final Object continuation) {
        return ((ManageWebViewCoroutine) (Object) a(scope, (i.n.d_2) continuation)).g(i.l.a);
    }

    @Override
    public final Object g(final Object result) {
        e.c.a.d.c.o.a.k1(result);

        // listeners

        if (this.downloadsEnabled) {
            this.webView.setDownloadListener((final String url,
                    final String userAgent,
                    final String contentDisposition,
                    final String mimetype,
                    final long contentLength) ->
                    this.permissions.request(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            StringIds.permission_write_storage,
                            new DownloadStartAction(url, mimetype, contentDisposition)
            ));
        }

        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);
                ManageWebViewCoroutine.this.pageFinishedCallback.e(webView, url);
            }
        });

        // settings

        this.webView.setWebChromeClient(this.chromeClient);
        final var settings = this.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // cookies

        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }

        return i.l.a;
    }

    // inner classes

    private final class DownloadStartAction extends i.p.b.e_2 implements i.p.a.a<i.l> {

        private final String url;

        private final String mimeType;

        private final String contentDisposition;

        public DownloadStartAction(String url, String mimeType, String contentDisposition) {
            super(0);
            this.url = url;
            this.mimeType = mimeType;
            this.contentDisposition = contentDisposition;
        }

        @Override
        public i.l a() {
            final var request = new DownloadManager.Request(Uri.parse(this.url));
            request.setMimeType(this.mimeType);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(this.url, this.contentDisposition, this.mimeType));
            ManageWebViewCoroutine.this.downloadManager.enqueue(request);
            return i.l.a;
        }
    }

}
