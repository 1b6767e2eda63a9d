/*
 * Reads a stored reference string from a private SharedPreferences file that PrefsProvider opens
 * lazily on the first getPrefs call.
 */
package app.base;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReferenceStore {

    public final kotlin.Lazy prefsLazy;

    public ReferenceStore(final Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.prefsLazy = kotlin.LazyKt.lazy(new PrefsProvider(context));
    }

    public final String getReference() {
        // A missing key yields the default empty string; the null check keeps the result non-null
        // even if getString returns null.
        String stringIfExists = this.getPrefs().getString("basepuzzle2activity.reference", "");
        return stringIfExists != null ? stringIfExists : "";
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    // inner classes

    public static final class PrefsProvider extends kotlin.jvm.internal.Lambda<SharedPreferences> implements kotlin.jvm.functions.Function0<SharedPreferences> {

        public final Context context;

        public PrefsProvider(final Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public SharedPreferences invoke() {
            // MODE_PRIVATE keeps the file readable only by this app; the same Context is held for
            // the store's lifetime.
            return this.context.getSharedPreferences("basepuzzle2activity.prefs", Context.MODE_PRIVATE);
        }
    }
}
