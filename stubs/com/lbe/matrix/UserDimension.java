// Stand-in for the maker's user-dimension store: remembers whether the user agreed to the privacy terms,
// which is the user's dimension.
package com.lbe.matrix;

import android.content.Context;

public final class UserDimension {
    private static final String PREFS = "matrix";

    private UserDimension() {
    }

    public static void setAgreed(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).apply();
    }

    public static String getDimension(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("agreed", false) ? "agreed" : "new";
    }
}
