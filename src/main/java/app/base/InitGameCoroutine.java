package app.base;

@i.n.k.a.e_2(c = "com.android.common.BaseGA$initGame$2", f = "BaseGA.kt", l = {}, m = "invokeSuspend")
public final class InitGameCoroutine extends i.n.k.a.h_2 implements i.p.a.c_2<b.a.x, i.n.d_2<? super i.l>, Object> {

    public b.a.x scope;

    public InitGameCoroutine(final i.n.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final i.n.d_2<i.l> a(final Object value, final i.n.d_2<?> continuation) {
        i.p.b.d_2.e(continuation, "completion");

        final var coroutine = new InitGameCoroutine(continuation);
        coroutine.scope = (b.a.x) value;
        return (i.n.d_2<i.l>) (i.n.d_2) coroutine;
    }

    @Override
    public final Object e(final Object scope, final Object continuation) {
        return ((InitGameCoroutine) (Object) a(scope, (i.n.d_2) continuation)).g(i.l.a);
    }

    @Override
    public final Object g(final Object result) {
        e.c.a.d.c.o.a.k1(result);

        return i.l.a;
    }
}
