/*
 * Continuation object that stores the resumed result and re-enters
 * RestRetrofitKt.createLocationManager with itself.
 */
package app.base;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.android.common.RestRetrofitKt", f = "RestRetrofit.kt", l = {12}, m = "createLocationManager")
public final class CreateLocationManagerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object result;

    public int label;

    public CreateLocationManagerContinuation(final kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The OR sets only the sign bit and keeps the low bits, so a label of 1 becomes 0x80000001
        // before re-entry.
        this.label |= Integer.MIN_VALUE;
        return com.android.common.RestRetrofitKt.createLocationManager(this);
    }
}
