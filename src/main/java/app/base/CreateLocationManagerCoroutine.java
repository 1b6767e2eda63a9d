package app.base;

import com.android.common.RestLocationManager;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@i.n.k.a.e_2(c = "com.android.common.RestRetrofitKt$createLocationManager$2", f = "RestRetrofit.kt", l = {}, m = "invokeSuspend")
public final class CreateLocationManagerCoroutine extends i.n.k.a.h_2 implements i.p.a.c_2<b.a.x, i.n.d_2<? super RestLocationManager>, Object> {

    public b.a.x scope;

    public CreateLocationManagerCoroutine(final i.n.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final i.n.d_2<i.l> a(final Object value, final i.n.d_2<?> continuation) {
        i.p.b.d_2.e(continuation, "completion");

        final var coroutine = new CreateLocationManagerCoroutine(continuation);
        coroutine.scope = (b.a.x) value;
        return (i.n.d_2<i.l>) (i.n.d_2) coroutine;
    }

    @Override
    public final Object e(final Object scope, final Object continuation) {
        return ((CreateLocationManagerCoroutine) (Object) a(scope, (i.n.d_2) continuation)).g(i.l.a);
    }

    @Override
    public final Object g(final Object result) {
        e.c.a.d.c.o.a.k1(result);

        final Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://ip-api.com/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RestLocationManager.class);
    }
}
