/*
 * Implements createLocationManager as a two-state machine kept in a continuation object. The first
 * entry switches to Dispatchers.IO and runs CreateLocationManagerCoroutine there. The manager that
 * body produces is returned directly, or arrives through a later entry in state 1.
 */
package com.android.common;

import app.base.CreateLocationManagerContinuation;
import app.base.CreateLocationManagerCoroutine;

public final class RestRetrofitKt {

    private RestRetrofitKt() {
    }

    /**
     * suspend fun createLocationManager(): RestLocationManager, builds the Retrofit client on Dispatchers.IO.
     */
    public static final Object createLocationManager(final kotlin.coroutines.Continuation<? super RestLocationManager> continuation) {
        final CreateLocationManagerContinuation state;
        // The passed continuation is reused as the state only when it is this function's own state
        // type with the sign bit of label set, and that bit is then cleared. Any other
        // continuation belongs to the caller and is wrapped in a new state object.
        if (continuation instanceof CreateLocationManagerContinuation
                && (((CreateLocationManagerContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            state = (CreateLocationManagerContinuation) continuation;
            // For example, a label of Integer.MIN_VALUE + 1 becomes 1, which selects the resume
            // branch.
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new CreateLocationManagerContinuation(continuation);
        }

        final Object result = state.result;
        switch (state.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(result);
                state.label = 1;
                // withContext returns either the finished manager or the suspended marker, and
                // both are passed back unchanged. Label 1 is set first so that a later entry takes
                // the resume branch.
                return kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getIO(),
                        new CreateLocationManagerCoroutine(null), state);
            case 1:
                // This rethrows an exception the IO body failed with; otherwise result already
                // holds the RestLocationManager.
                kotlin.ResultKt.throwOnFailure(result);
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
