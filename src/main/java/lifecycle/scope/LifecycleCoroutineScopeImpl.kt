package lifecycle.scope

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext

/**
 * The [LifecycleCoroutineScope] that launchWhenCreated expects: its coroutines wait on [lifecycle].
 */
public class LifecycleCoroutineScopeImpl(
    public val lifecycle: Lifecycle,
    override val coroutineContext: CoroutineContext
) : LifecycleCoroutineScope()
