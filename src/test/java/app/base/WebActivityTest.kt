/*
 * Robolectric tests of WebActivity, driven through its WebView's shadow. They check which URL is
 * loaded, the settings and clients installed on the WebView, and how a finished page becomes the
 * fallback URL. They also check how downloads reach the DownloadManager and how the file chooser
 * returns a pick to the page. Each test launches a fresh activity through open and relies on setup
 * having let the launched coroutine load its page.
 */
package app.base

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    private fun open(url: String?): WebActivity {
        // A null url gives an intent with no data, so dataString is null and the activity falls
        // back to the stored reference.
        val intent = Intent(Intent.ACTION_VIEW, url?.let(Uri::parse))
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    @Test
    fun opensTheIntentUrlWithSettingsClientsAndCookies() {
        val activity = open("https://example.com/start")
        val webView = activity.webView
        assertEquals("https://example.com/start", shadowOf(webView).lastLoadedUrl)
        with(webView.settings) {
            assertTrue(javaScriptEnabled && domStorageEnabled && allowFileAccess && allowContentAccess)
            assertEquals(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE, mixedContentMode)
        }
        assertTrue(shadowOf(webView).webChromeClient is FileChooserClient)
        // CookieManager is a process-wide singleton, so this checks a global setting rather than
        // one tied to this WebView.
        assertTrue(CookieManager.getInstance().acceptCookie())
    }

    @Test
    fun finishedPageIsTheReferenceOpenedWithoutUrl() {
        val webView = open("https://example.com/start").webView
        // Calls the installed client's onPageFinished directly, as the WebView would after a load,
        // and that URL must become the stored reference.
        shadowOf(webView).webViewClient.onPageFinished(webView, "https://example.com/level/7")
        assertEquals("https://example.com/level/7", ReferenceStore(webView.context).reference)

        // A second launch without a URL must open that reference, which persists because
        // ReferenceStore keeps it in preferences.
        assertEquals("https://example.com/level/7", shadowOf(open(null).webView).lastLoadedUrl)
    }

    @Test
    fun grantedDownloadIsEnqueuedIntoDownloads() {
        val activity = open("https://example.com/start")
        // Granting up front makes the requester run the download at once instead of asking for the
        // permission.
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The file name comes from the Content-Disposition value, so filename="level.pdf" must end
        // up as level.pdf in the public Download folder.
        shadowOf(activity.webView).downloadListener.onDownloadStart("https://example.com/get?id=3", "agent",
            "attachment; filename=\"level.pdf\"", "application/pdf", 10)

        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        val request = shadowOf(downloads.getRequest(0))
        assertEquals("application/pdf", request.mimeType)
        assertEquals("https://example.com/get?id=3", request.uri.toString())
        assertTrue(request.destination.path!!.endsWith("/Download/level.pdf"))

        // A blob: URL is not enqueued, so the request count stays at one.
        shadowOf(activity.webView).downloadListener.onDownloadStart("blob:https://example.com/9", "agent", "", "text/plain", 4)
        assertEquals(1, downloads.requestCount)
    }

    @Test
    fun fileChooserHandsThePickedUriToThePage() {
        val activity = open("https://example.com/start")
        val picked = mutableListOf<Array<Uri>?>()
        val chooser = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // A hand-made FileChooserParams whose createIntent returns a known intent, so the started
        // activity can be matched against it.
        val params = object : WebChromeClient.FileChooserParams() {
            override fun getMode() = MODE_OPEN
            override fun getAcceptTypes() = arrayOf("image/*")
            override fun isCaptureEnabled() = false
            override fun getTitle(): CharSequence? = null
            override fun getFilenameHint(): String? = null
            override fun createIntent() = chooser
        }

        // Returning true means the client has taken over the callback and must answer it.
        assertTrue(shadowOf(activity.webView).webChromeClient.onShowFileChooser(activity.webView, ValueCallback { picked += it }, params))
        // Idling lets the client start the chooser activity before the test looks for it.
        shadowOf(activity.mainLooper).idle()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(chooser, started.intent)

        val uri = Uri.parse("content://media/external/images/1")
        // A RESULT_OK carrying data must reach the page as a one-element array holding that URI.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        assertEquals(listOf(uri), picked.single()!!.toList())

        shadowOf(activity.webView).webChromeClient.onShowFileChooser(activity.webView, ValueCallback { picked += it }, params)
        shadowOf(activity.mainLooper).idle()
        // A cancelled pick must still answer the page, with null, so the second callback receives
        // null.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        assertEquals(listOf(null), picked.drop(1))
    }
}
