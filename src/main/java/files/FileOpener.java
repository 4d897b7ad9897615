/*
 * Both methods turn the file into a content URI through the provider whose authority is the
 * package name plus .fileprovider. They then start an activity with read permission granted on
 * that URI, always as image/png.
 */
package files;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a picture of the app's to other apps through the app's FileProvider: to be viewed, or sent.
 */
public class FileOpener {
    private static Uri uriOf(Activity activity, File file) {
        // getUriForFile throws IllegalArgumentException if the file lies outside the paths the
        // provider is configured for.
        return FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
    }

    public static void open(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uriOf(activity, file), "image/png");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, null));
    }

    /** With chooser true the user picks the app from the system share sheet. */
    public static void share(Activity activity, File file, boolean chooser) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uriOf(activity, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Without the chooser the intent goes straight to startActivity, which throws
        // ActivityNotFoundException when no app accepts it.
        activity.startActivity(chooser ? Intent.createChooser(intent, null) : intent);
    }
}
