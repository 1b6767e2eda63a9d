package app.base;

@i.n.k.a.e_2(c = "com.android.common.RestRetrofitKt", f = "RestRetrofit.kt", l = {12}, m = "createLocationManager")
public final class CreateLocationManagerContinuation extends i.n.k.a.c_2 {

    public Object result;

    public int label;

    public CreateLocationManagerContinuation(final i.n.d_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object g(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return c.a.a.a.a.A(this);
    }
}
