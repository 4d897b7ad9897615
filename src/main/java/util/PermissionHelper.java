/*
 * Decides whether a runtime permission is denied with no request dialog left to ask for it. It
 * combines the granted check with the rationale check, and both must say no.
 */
package util;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.content.pm.PackageManager;

/**
 * A permission is permanently denied when it is not granted and the system no longer offers its
 * request dialog.
 */
public class PermissionHelper {
    /**
     * Both checks go through the androidx compat classes, which handle older platform versions.
     */
    public static boolean isPermanentlyDenied(FragmentActivity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }
}
