/*
 * Formats integers as two ASCII digits, whatever the device locale.
 */
package util;

import java.util.Locale;

public class Padding {
    /** Two digits, zero-padded: 3 gives "03". */
    public static String twoDigits(int value) {
        return String.format(Locale.ROOT, "%02d", value);
    }
}
