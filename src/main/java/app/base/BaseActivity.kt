/*
 * Subclasses override the two open suspend steps; each runs its body inside coroutineScope, so it
 * returns only after every coroutine that body launched has finished.
 */
package app.base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** Shows the list layout, then runs the initGame() and initViews() steps. */
open class BaseActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_list)
        // lifecycleScope cancels both steps when the activity is destroyed, and initViews starts
        // only after initGame has returned.
        lifecycleScope.launch {
            initGame()
            initViews()
        }
    }

    open suspend fun initGame() = coroutineScope(InitGameCoroutine(null) as suspend CoroutineScope.() -> Unit)

    open suspend fun initViews() = coroutineScope(InitViewsCoroutine(null) as suspend CoroutineScope.() -> Unit)
}
