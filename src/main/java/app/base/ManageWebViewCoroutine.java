/*
 * Suspend lambda that configures a WebView in one pass: optional download handling, a
 * page-finished hook, the given chrome client, web settings and cookie acceptance. create copies
 * every captured value into a fresh instance bound to a scope, and invokeSuspend applies the setup
 * without suspending. Downloads go through the PermissionRequester first, and its action,
 * DownloadStartAction, enqueues the file with the system DownloadManager.
 */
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

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.android.common.BaseWAKt$manage$2", f = "BaseWA.kt", l = {}, m = "invokeSuspend")
public final class ManageWebViewCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public kotlinx.coroutines.CoroutineScope scope;

    public final WebView webView;

    // When false no download listener is set, so the WebView keeps whatever listener it already
    // had.
    public final boolean downloadsEnabled;

    public final PermissionRequester permissions;

    public final DownloadManager downloadManager;

    // Called with the WebView and the finished URL after the default handling.
    public final kotlin.jvm.functions.Function2 pageFinishedCallback;

    public final WebChromeClient chromeClient;

    public ManageWebViewCoroutine(
            final WebView webView,
            final boolean downloadsEnabled,
            final PermissionRequester permissions,
            final DownloadManager downloadManager,
            final kotlin.jvm.functions.Function2 pageFinishedCallback,
            final WebChromeClient chromeClient,
            final kotlin.coroutines.Continuation continuation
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
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");

        // All captured collaborators are passed unchanged, so the copy configures the same
        // WebView.
        final var coroutine = new ManageWebViewCoroutine(this.webView, this.downloadsEnabled,
                this.permissions, this.downloadManager, this.pageFinishedCallback, this.chromeClient, continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((ManageWebViewCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows a failed resume value before any WebView change is made.
        kotlin.ResultKt.throwOnFailure(result);

        // listeners

        if (this.downloadsEnabled) {
            // Each download first asks for WRITE_EXTERNAL_STORAGE with a rationale string id;
            // userAgent and contentLength are dropped, and the URL, MIME type and content
            // disposition travel in DownloadStartAction for the requester to run.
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

        // Replaces any earlier WebViewClient; super runs first, then the callback gets the same
        // view and URL.
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(final WebView webView, final String url) {
                super.onPageFinished(webView, url);
                ManageWebViewCoroutine.this.pageFinishedCallback.invoke(webView, url);
            }
        });

        // settings

        this.webView.setWebChromeClient(this.chromeClient);
        // These settings belong to this WebView only, while the CookieManager calls below act
        // process-wide.
        final var settings = this.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setAllowFileAccess(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from Lollipop; compatibility mode lets a secure page
            // load some insecure content as the platform decides.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // cookies

        CookieManager.getInstance().setAcceptCookie(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Third-party cookie acceptance is set per WebView and needs Lollipop, whereas
            // setAcceptCookie above applies to the whole app.
            CookieManager.getInstance().setAcceptThirdPartyCookies(this.webView, true);
        }

        return kotlin.Unit.INSTANCE;
    }

    // inner classes

    private final class DownloadStartAction extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {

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
        public kotlin.Unit invoke() {
            // Only http and https URLs are downloaded; anything else, e.g. a data: URL, returns
            // without a request or message.
            if (!URLUtil.isNetworkUrl(this.url)) {
                return kotlin.Unit.INSTANCE;
            }
            final var request = new DownloadManager.Request(Uri.parse(this.url));
            request.setMimeType(this.mimeType);
            // The file name is guessed from URL, content disposition and MIME type, e.g.
            // attachment; filename="report.pdf" gives report.pdf, saved in the public Downloads
            // folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(this.url, this.contentDisposition, this.mimeType));
            // enqueue hands the transfer to the system service and returns at once; the returned
            // id is not kept.
            ManageWebViewCoroutine.this.downloadManager.enqueue(request);
            return kotlin.Unit.INSTANCE;
        }
    }

}
