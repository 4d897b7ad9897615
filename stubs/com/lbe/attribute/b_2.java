// Stand-in for the maker's attribution reader: no attribution is known here, so it answers null.
package com.lbe.attribute;

import android.content.Context;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(Context context) {
        return null;
    }

    public static final class a_2 {
        public String a;
        public String d;
        public String f;
    }
}
