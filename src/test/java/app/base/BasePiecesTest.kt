/*
 * Robolectric tests that drive the small app.base pieces and their helpers directly, without an
 * activity. They cover the hand-written suspend entry for the location client, the Remote Config
 * helpers, the stored page reference, createHandler's async flag and a lifecycle-bound coroutine
 * scope.
 */
package app.base

import android.os.Looper
import android.os.Message
import b.a.o1.createHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.android.common.RestLocationManager
import com.android.common.RestRetrofitKt
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import lifecycle.scope.LifecycleCoroutineScopeImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@RunWith(RobolectricTestRunner::class)
class BasePiecesTest {

    @Test
    fun createLocationManagerGivesARetrofitClient() {
        val manager = runBlocking {
            // suspendCoroutineUninterceptedOrReturn passes runBlocking's continuation straight
            // into the Java entry. That entry returns either the manager itself or the suspended
            // marker, in which case a later resume supplies the manager.
            suspendCoroutineUninterceptedOrReturn<RestLocationManager> { RestRetrofitKt.createLocationManager(it) }
        }
        // Retrofit builds service interfaces as dynamic proxies, so a Proxy class shows that a
        // real client came back.
        assertTrue(java.lang.reflect.Proxy.isProxyClass(manager.javaClass))
    }

    @Test
    fun remoteConfigHelpers() {
        val builder = FirebaseRemoteConfigSettings.Builder()
        // CacheExpiryConfig is a function object applied to the builder; invoking it must set a
        // one-hour minimum fetch interval.
        CacheExpiryConfig.INSTANCE.invoke(builder)
        assertEquals(3600L, builder.minimumFetchIntervalInSeconds)

        val config = FirebaseRemoteConfig()
        val results = mutableListOf<Result<Any?>>()
        val continuation = Continuation<Any?>(EmptyCoroutineContext) { results += it }
        // One continuation collects both outcomes in order: a successful task resumes it with the
        // config itself, and a failed task resumes it with null rather than an exception.
        TaskCompleteListener(config, continuation).onComplete(Tasks.forResult(true))
        TaskCompleteListener(config, continuation).onComplete(Tasks.forException(IllegalStateException()))
        assertSame(config, results[0].getOrThrow())
        assertNull(results[1].getOrThrow())

        val holder = LazyHelperHolder(config)
        // helper is a Lazy, so nothing is built until value is first read, and a second read must
        // return the same Gson.
        assertFalse(holder.helper.isInitialized())
        val gson = holder.helper.value as Gson
        assertSame(gson, holder.helper.value)
    }

    @Test
    fun referenceStoreGivesEmptyThenTheStoredReference() {
        val store = ReferenceStore(RuntimeEnvironment.getApplication())
        assertEquals("", store.reference)
        // commit writes synchronously, so the read below already sees the new value.
        store.prefs.edit().putString("basepuzzle2activity.reference", "https://example.com/a").commit()
        assertEquals("https://example.com/a", store.reference)
    }

    @Test
    fun handlerOnTheLooperIsAsynchronousWhenAsked() {
        val looper = Looper.getMainLooper()
        // Both flags are tried on the same main looper, and only the async handler may mark its
        // messages asynchronous.
        for (async in listOf(false, true)) {
            val handler = createHandler(looper, async)
            assertSame(looper, handler.looper)
            val message = Message.obtain(handler)
            // Sending passes the message through the handler's enqueue step, which stamps it with
            // the handler's async flag.
            handler.sendMessage(message)
            assertEquals(async, message.isAsynchronous)
        }
    }

    @Test
    fun launchWhenCreatedWaitsForCreated() {
        lateinit var registry: LifecycleRegistry
        val owner = LifecycleOwner { registry }
        registry = LifecycleRegistry(owner)
        // SupervisorJob keeps a failing child from cancelling the scope, and Dispatchers.Main runs
        // on the main looper that idle() drains.
        val scope = LifecycleCoroutineScopeImpl(registry, Dispatchers.Main + SupervisorJob())
        var runs = 0
        scope.launchWhenCreated { runs++ }
        // A new registry is still INITIALIZED, so the block stays parked even after the looper has
        // been drained.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, runs)

        // Moving to CREATED releases the block, and idling then runs it exactly once.
        registry.currentState = Lifecycle.State.CREATED
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, runs)
        java.lang.ref.Reference.reachabilityFence(owner) // the registry holds its owner weakly
    }
}
