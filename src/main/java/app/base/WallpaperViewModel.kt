/*
 * requestPermission passes its arguments unchanged to request, so the flag and pending action
 * behave exactly as they do there.
 */
package app.base

import androidx.activity.ComponentActivity

/** The wallpaper list's name for [PermissionRequester]. */
class WallpaperViewModel(activity: ComponentActivity) : PermissionRequester(activity) {

    fun requestPermission(permission: String, rationaleRes: Int, callback: () -> Unit) =
        request(permission, rationaleRes, callback)
}
