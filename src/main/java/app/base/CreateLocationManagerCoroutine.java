/*
 * Suspend lambda that builds a Retrofit client with a Gson JSON converter and returns a
 * RestLocationManager implementation for it. create makes a copy bound to a scope, invoke runs
 * that copy at once, and the body never suspends.
 */
package app.base;

import com.android.common.RestLocationManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.android.common.RestRetrofitKt$createLocationManager$2", f = "RestRetrofit.kt", l = {}, m = "invokeSuspend")
public final class CreateLocationManagerCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super RestLocationManager>, Object> {

    public kotlinx.coroutines.CoroutineScope scope;

    public CreateLocationManagerCoroutine(final kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(final Object value, final kotlin.coroutines.Continuation<?> continuation) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(continuation, "completion");

        final var coroutine = new CreateLocationManagerCoroutine(continuation);
        coroutine.scope = (kotlinx.coroutines.CoroutineScope) value;
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) coroutine;
    }

    @Override
    public final Object invoke(final kotlinx.coroutines.CoroutineScope scope, final kotlin.coroutines.Continuation<? super RestLocationManager> continuation) {
        return ((CreateLocationManagerCoroutine) (Object) create(scope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows when the coroutine is resumed with a failure, before any client is built.
        kotlin.ResultKt.throwOnFailure(result);

        // A fresh Retrofit instance is built on every run; the base URL keeps its trailing slash
        // because Retrofit rejects base URLs whose path does not end in one.
        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://ip-api.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Only a proxy is created here; no request is sent until a RestLocationManager method is
        // called.
        return retrofit.create(RestLocationManager.class);
    }
}
