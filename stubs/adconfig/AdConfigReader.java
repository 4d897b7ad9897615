// Stand-in for the ad configuration: a placement is off unless the system property
// "evnoro.ads.<placement>" is "true".
package adconfig;

public final class AdConfigReader {
    private AdConfigReader() {
    }

    public static boolean isEnabled(String placement) {
        return Boolean.getBoolean("evnoro.ads." + placement);
    }

    public static boolean isAdDisabled(String placement) {
        return !isEnabled(placement);
    }
}
