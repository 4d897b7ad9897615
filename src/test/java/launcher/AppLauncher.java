/*
 * run walks the app one activity at a time. It lets each screen settle, records it through show,
 * taps the configured button when findText finds it, and then builds whichever activity was
 * started next. show and collect read the visible view tree depth-first. The shown counter is
 * shared by every call to show, so it numbers the screenshots across the whole walk, dialogs
 * included. The walk ends when no activity was started, or after eight screens.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brarovo.server.evnoro.function.splash.CrpSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the app as Android would, with Robolectric as the host: starts the manifest's launcher
 * activity, lets the main looper run, starts every activity the app asks for, and for each screen
 * prints its texts and writes a screenshot to app/target/screens. Where a screen shows a button whose
 * text is in the property launcher.tap (default "同意并继续"), it taps it, as a user would.
 * Run with: mvn test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {
    /**
     * The path is relative, so it resolves against the test JVM's working directory.
     */
    private final File screens = new File("target/screens");
    private int shown;

    @Test
    public void run() throws Exception {
        screens.mkdirs();
        String tap = System.getProperty("launcher.tap", "同意并继续");
        // setup() takes the activity through create, start, resume and visible, so its views are
        // laid out before the loop draws them.
        Activity current = Robolectric.buildActivity(CrpSplashActivity.class).setup().get();
        // At most eight activities are walked, so screens that keep starting one another cannot
        // loop forever.
        for (int step = 0; step < 8 && current != null; step++) {
            // The main looper is paused under Robolectric, so delayed posts such as a splash timer
            // only run once its clock is moved; each screen gets four seconds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            show(current.getClass().getName() + (current.isFinishing() ? " (finishing)" : ""), current.getWindow().getDecorView());
            // getLatestDialog can still return a dialog from an earlier screen, so only a dialog
            // that is still showing is recorded.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                show("  dialog over it", dialog.getWindow().getDecorView());
            }
            View button = findText(current.getWindow().getDecorView(), tap);
            if (button != null) {
                System.out.println("  tap \"" + tap + "\"");
                button.performClick();
                // This runs whatever the click posted, such as a startActivity, before the started
                // intents are checked.
                shadowOf(Looper.getMainLooper()).idle();
            }
            // This takes the oldest started intent not yet consumed; null means the app asked for
            // no new activity during this step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                System.out.println("no further screen; " + current.getClass().getSimpleName()
                        + (current.isFinishing() ? " finished" : " stays"));
                break;
            }
            // The class comes from the intent's explicit component; asSubclass throws
            // ClassCastException if that class is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets the new activity read its extras through getIntent.
            current = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    private void show(String what, View root) throws Exception {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("screen " + (++shown) + ": " + what);
        System.out.println("  texts: " + texts);
        // A view that was never laid out reports 0 by 0, which createBitmap rejects, so each side
        // is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        // GraphicsMode NATIVE on the class makes this draw real pixels into the bitmap.
        root.draw(new Canvas(bitmap));
        File file = new File(screens, shown + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree adds
        // no text at all.
        if (!view.isShown()) {
            return;
        }
        // Buttons extend TextView, so their labels are collected too; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static View findText(View view, String text) {
        // The whole text must match exactly, with no trimming, and hidden views never match; the
        // depth-first search returns the first match it finds.
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
