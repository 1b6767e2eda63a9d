/*
 * Suspend lambda whose body does no work: it only rethrows a failed resume value and otherwise
 * completes with Unit, so running it just passes through the coroutine machinery.
 */
package app.base;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.android.common.BaseGA$initGame$2", f = "BaseGA.kt", l = {}, m = "invokeSuspend")
public final class InitGameCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {

    public kotlinx.coroutines.CoroutineScope scope;

    public InitGameCoroutine(final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    // Returns a new instance tied to the given completion continuation and scope, since each run
    // needs its own continuation state.
    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");

        final var coroutine = new InitGameCoroutine(continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // Binds a copy via create and runs it straight away with Unit as the resume value.
        return ((InitGameCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // A failed result is thrown here; a successful one is ignored.
        kotlin.ResultKt.throwOnFailure(result);

        return kotlin.Unit.INSTANCE;
    }
}
