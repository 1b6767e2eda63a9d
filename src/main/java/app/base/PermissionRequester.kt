/*
 * Each request overwrites the single pending action, so a grant runs only the latest caller's
 * action. A denial keeps that action stored but runs nothing until a later request replaces it.
 */
package app.base

import android.app.AlertDialog
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * Runs an action that needs a permission: at once when it is granted, else after Android grants it.
 * A denial sets [showRationale]; while it is set, a request first explains itself in a dialog whose OK asks again.
 * Made in the activity's onCreate, since it registers its result contract there.
 */
open class PermissionRequester(private val activity: ComponentActivity) {

    var showRationale = false

    private var pendingAction: (() -> Unit)? = null

    /**
     * A grant runs whatever action was stored last. A denial only raises the flag, so the next
     * request goes through the dialog first.
     */
    private val launcher = activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) pendingAction?.invoke() else showRationale = true
    }

    fun request(permission: String, rationaleRes: Int, action: () -> Unit) {
        // When the permission is already held, the action runs immediately, and neither the stored
        // action nor the flag is touched.
        if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
            action()
            return
        }
        pendingAction = action
        if (showRationale) {
            // The dialog's OK button is the only way forward; dismissing the dialog asks nothing
            // and leaves the action pending.
            AlertDialog.Builder(activity)
                .setMessage(rationaleRes)
                .setPositiveButton(android.R.string.ok) { _, _ -> launcher.launch(permission) }
                .show()
        } else {
            launcher.launch(permission)
        }
    }
}
