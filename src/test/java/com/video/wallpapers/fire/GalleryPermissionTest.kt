/*
 * Robolectric tests of the storage-permission flow reached by tapping the tile at adapter position
 * 5 of R.id.rv. A permission already held opens the video picker without any request. A denial
 * makes the next tap show the rationale dialog, whose OK asks again, and that state must outlive
 * activity recreation.
 */
package com.video.wallpapers.fire

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.PermissionsRequest
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class GalleryPermissionTest {

    /**
     * There is one controller per test instance; setup carries the activity to resumed, and the
     * last test's recreate reuses the controller.
     */
    private val controller = Robolectric.buildActivity(GA::class.java).setup()

    private fun tapGallery(activity: Activity) {
        val rv = activity.findViewById<RecyclerView>(R.id.rv)
        // Scrolling and then idling the looper makes RecyclerView lay out the sixth tile, so its
        // holder is not null.
        rv.scrollToPosition(5)
        shadowOf(activity.mainLooper).idle()
        rv.findViewHolderForAdapterPosition(5)!!.itemView.performClick()
    }

    private fun answer(activity: Activity, result: Int): PermissionsRequest {
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), request.requestedPermissions.toList())
        // On a grant the shadow's permission state is updated too, so later checkSelfPermission
        // calls also see the permission as held.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(activity.application).grantPermissions(*request.requestedPermissions)
        // Feeding the answer back through onRequestPermissionsResult is what reaches the
        // registered result callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        return request
    }

    private fun assertGalleryOpened(activity: Activity) {
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, started.action)
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, started.data)
    }

    @Test
    fun grantedPermissionOpensTheGalleryAtOnce() {
        val activity = controller.get()
        shadowOf(activity.application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        tapGallery(activity)
        // No request was made at all, because the requester ran the action straight away.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertGalleryOpened(activity)
    }

    @Test
    fun denialShowsTheRationaleWhoseOkAsksAgainAndAGrantOpensTheGallery() {
        val activity = controller.get()
        tapGallery(activity)
        val denied = answer(activity, PackageManager.PERMISSION_DENIED)
        // A denial alone shows no dialog; only the next request does.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())

        tapGallery(activity)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(activity.getString(R.string.permission_read_storage), shadowOf(dialog).message)
        // While the dialog is up nothing new has been requested, so the latest request is still
        // the denied one.
        assertEquals(denied, shadowOf(activity).lastRequestedPermission)
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(activity.mainLooper).idle()

        // OK launches a fresh request object, distinct from the denied one, and granting it opens
        // the picker.
        assertNotSame(denied, answer(activity, PackageManager.PERMISSION_GRANTED))
        assertGalleryOpened(activity)
    }

    @Test
    fun rationaleFlagSurvivesRecreation() {
        tapGallery(controller.get())
        answer(controller.get(), PackageManager.PERMISSION_DENIED)

        // recreate builds a new activity instance, and the dialog on its first tap shows that the
        // denial was remembered.
        val recreated = controller.recreate().get()
        tapGallery(recreated)
        assertEquals(recreated.getString(R.string.permission_read_storage),
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
    }
}
