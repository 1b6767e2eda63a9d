/*
 * createHandler returns a Handler on the given looper whose messages are asynchronous when async
 * is true, picking the mechanism by API level. One such handler on the main looper is wrapped as a
 * coroutine dispatcher named Main and built once, when the file's class is first loaded.
 */
package b.a.o1

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

// Dispatcher on an async handler of the main looper; null when it cannot be created.
private val mainDispatcher: HandlerDispatcher? = runCatching {
    // runCatching catches any Throwable thrown by the reflective calls, not only a missing
    // constructor.
    createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher("Main")
}.getOrNull()

fun createHandler(looper: Looper, async: Boolean): Handler {
    if (!async) {
        // Asking for a synchronous handler needs no reflection and works on every API level.
        return Handler(looper)
    }
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // createAsync exists only from API 28, so it is looked up and invoked by reflection; it
        // makes a handler whose messages are not held back by sync barriers.
        return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
    }
    // Before API 28 the async flag is only reachable through the (Looper, Callback, boolean) constructor.
    val constructor = try {
        // Boolean::class.java is the primitive boolean class, which this constructor's signature
        // requires. Only NoSuchMethodException is caught here; newInstance below is unguarded, so
        // its failures reach the caller.
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
    } catch (e: NoSuchMethodException) {
        // If the constructor is missing, fall back to an ordinary synchronous handler instead of
        // failing.
        null
    } ?: return Handler(looper)

    // The null is the Handler.Callback, so messages go to handleMessage or to their own callback.
    // The true stamps every message sent through this handler as asynchronous, which the test
    // checks through Message.isAsynchronous.
    return constructor.newInstance(looper, null, true)
}
