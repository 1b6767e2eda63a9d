/*
 * Stateless Remote Config settings lambda, shared through INSTANCE, that sets the minimum fetch
 * interval on the builder it receives and returns Unit.
 */
package app.base;

public final class CacheExpiryConfig extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder, kotlin.Unit> {

    public static final CacheExpiryConfig INSTANCE = new CacheExpiryConfig();

    public CacheExpiryConfig() {
        super(1);
    }

    @Override
    public kotlin.Unit invoke(final com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings.Builder configSettingsBuilder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(configSettingsBuilder, "$receiver");

        // 3600 seconds is one hour between allowed fetches.
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        return kotlin.Unit.INSTANCE;
    }
}
