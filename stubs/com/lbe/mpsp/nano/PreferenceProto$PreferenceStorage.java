// Stand-in for the maker's preference-storage settings message: whether the strict defaults apply.
package com.lbe.mpsp.nano;

public final class PreferenceProto$PreferenceStorage {
    public final boolean strict;

    public PreferenceProto$PreferenceStorage(boolean strict) {
        this.strict = strict;
    }
}
