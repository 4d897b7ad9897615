// Stand-in for the maker's shared preference store: one SharedPreferences file for the flags the server sets.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore {
    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("preference_store", Context.MODE_PRIVATE);
    }

    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }
}
