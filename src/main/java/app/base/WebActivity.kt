/*
 * Builds the WebView in code and hands it, with a permission requester, the DownloadManager, a
 * page-finished callback and a FileChooserClient, to ManageWebViewCoroutine. That body runs on the
 * main thread, and only after it returns is a page loaded, so loading starts with its
 * configuration in place.
 */
package app.base

import android.app.DownloadManager
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A full-screen WebView on the intent's URL, else on the last page that finished loading.
 */
class WebActivity : ComponentActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        setContentView(webView)

        val permissions = PermissionRequester(this)
        val store = ReferenceStore(this)
        // Saves each finished page's URL under the key that ReferenceStore.reference reads back,
        // which is how a later launch without a URL resumes there. The WebView argument is
        // ignored.
        val storeReference = { _: WebView, url: String -> store.prefs.edit().putString("basepuzzle2activity.reference", url).apply() }
        val manage = ManageWebViewCoroutine(webView, true, permissions, getSystemService(DownloadManager::class.java),
            storeReference, FileChooserClient(this), null)

        lifecycleScope.launch {
            withContext(Dispatchers.Main, manage as suspend CoroutineScope.() -> Unit)
            // dataString is null when the intent carries no URI, and then the stored reference is
            // loaded instead; the tests show that reference is empty before any page has finished.
            webView.loadUrl(intent.dataString ?: store.reference)
        }
    }
}
