// Stand-in for the maker's user-dimension reader: the user's dimension is whether they agreed to the terms.
package com.lbe.matrix;

import android.content.Context;

public final class UserDimension {
    private UserDimension() {
    }

    public static String getDimension(Context context) {
        return context.getSharedPreferences("matrix", Context.MODE_PRIVATE).getBoolean("agreed", false) ? "agreed" : "new";
    }
}
