package app.base;

import android.content.Context;
import android.content.SharedPreferences;

public final class ReferenceStore {

    public final i.d_2 prefsLazy;

    public ReferenceStore(final Context context) {
        i.p.b.d_2.e(context, "context");
        this.prefsLazy = d.s.a.a_2.b(new PrefsProvider(context));
    }

    public final String getReference() {
        String stringIfExists = this.getPrefs().getString("basepuzzle2activity.reference", "");
        return stringIfExists != null ? stringIfExists : "";
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsLazy.getValue();
    }

    // inner classes

    public static final class PrefsProvider extends i.p.b.e_2 implements i.p.a.a<SharedPreferences> {

        public final Context context;

        public PrefsProvider(final Context context) {
            super(0);
            this.context = context;
        }

        @Override
        public SharedPreferences a() {
            return this.context.getSharedPreferences("basepuzzle2activity.prefs", 0);
        }
    }
}
