// Stand-in for the maker's preference defaults: builds the storage settings AppConfig hands on.
package preference;

import com.lbe.mpsp.nano.PreferenceProto$PreferenceStorage;

public final class PreferenceDefaults {
    private PreferenceDefaults() {
    }

    public static PreferenceProto$PreferenceStorage create(boolean strict) {
        return new PreferenceProto$PreferenceStorage(strict);
    }
}
