/*
 * Because it is a () -> Unit, an instance can be passed directly as a permission request's action,
 * and each call starts a fresh ACTION_PICK.
 */
package app.wallpaper.list

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore

/** Runs once storage permission is granted: opens the device's video gallery. */
class StoragePermissionCallback(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        activity.startActivity(Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI))
    }
}
