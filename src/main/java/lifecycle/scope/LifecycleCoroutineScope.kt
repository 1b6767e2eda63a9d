/*
 * A lifecycle-bound coroutine scope whose launchWhenCreated starts a coroutine that runs its block
 * once the lifecycle reaches at least CREATED.
 */
package lifecycle.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A [CoroutineScope] tied to a [Lifecycle].
 */
public abstract class LifecycleCoroutineScope : CoroutineScope {
    /**
     * Requires this scope to be a LifecycleCoroutineScopeImpl, whose lifecycle it reads.
     */
    public fun launchWhenCreated(block: suspend CoroutineScope.() -> Unit): Job = this.launch {
        (this@LifecycleCoroutineScope as LifecycleCoroutineScopeImpl).lifecycle.whenStateAtLeast(Lifecycle.State.CREATED, block)
    }
}
