// Stand-in for the maker's user-dimension store: remembers whether the user agreed to the privacy terms.
package com.lbe.matrix;

import android.content.Context;

public final class c_2 {
    private static final String PREFS = "matrix";

    private c_2() {
    }

    public static void l(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("agreed", agreed).apply();
    }

    public static Object c(Context context) {
        return UserDimension.getDimension(context);
    }
}
