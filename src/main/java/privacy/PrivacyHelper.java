/*
 * Keeps one boolean in the private "privacy" preferences file. accept sets it to true with apply,
 * and shouldShowGuide returns true until then, including on first launch when the key is absent.
 */
package privacy;

import android.content.Context;

/**
 * Remembers whether the user accepted the privacy terms; the guide is shown until they do.
 */
public class PrivacyHelper {
    public static final PrivacyHelper instance = new PrivacyHelper();
    private static final String PREFS = "privacy";
    private static final String KEY_ACCEPTED = "accepted";

    public boolean shouldShowGuide(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_ACCEPTED, false);
    }

    public void accept(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_ACCEPTED, true).apply();
    }
}
