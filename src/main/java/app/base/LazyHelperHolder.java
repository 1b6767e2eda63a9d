package app.base;

public final class LazyHelperHolder {

    public final e.c.b.t.f_2 remoteConfig;

    public final i.d_2 helper;

    public LazyHelperHolder(final e.c.b.t.f_2 remoteConfig) {
        this.remoteConfig = remoteConfig;
        this.helper = d.s.a.a_2.b(HelperFactory.INSTANCE);
    }

    // inner classes

    public static final class HelperFactory extends i.p.b.e_2 implements i.p.a.a<e.c.c.j_2> {

        public static final HelperFactory INSTANCE = new HelperFactory();

        public HelperFactory() {
            super(0);
        }

        @Override
        public e.c.c.j_2 a() {
            return new e.c.c.j_2();
        }
    }

}
