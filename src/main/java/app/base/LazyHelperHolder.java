/*
 * Pairs a Remote Config instance with a Gson object that is built only on the first access of
 * helper, using the shared HelperFactory.
 */
package app.base;

public final class LazyHelperHolder {

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig;

    public final kotlin.Lazy helper;

    public LazyHelperHolder(final com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        // kotlin lazy defaults to synchronized initialisation, so concurrent first reads still
        // create one Gson.
        this.helper = kotlin.LazyKt.lazy(HelperFactory.INSTANCE);
    }

    // inner classes

    public static final class HelperFactory extends kotlin.jvm.internal.Lambda<com.google.gson.Gson> implements kotlin.jvm.functions.Function0<com.google.gson.Gson> {

        public static final HelperFactory INSTANCE = new HelperFactory();

        public HelperFactory() {
            super(0);
        }

        @Override
        public com.google.gson.Gson invoke() {
            return new com.google.gson.Gson();
        }
    }

}
