package app.base;

public final class CacheExpiryConfig extends i.p.b.e_2 implements i.p.a.b_2<e.c.b.t.k_2.b_2, i.l> {

    public static final CacheExpiryConfig INSTANCE = new CacheExpiryConfig();

    public CacheExpiryConfig() {
        super(1);
    }

    @Override
    public i.l invoke(final e.c.b.t.k_2.b_2 configSettingsBuilder) {
        i.p.b.d_2.e(configSettingsBuilder, "$receiver");

        configSettingsBuilder.c = 3600L;
        return i.l.a;
    }
}
