/*
 * Touch listener for a dialog's window view. Touches inside the content area pass through, and
 * touches outside it are forwarded to the dialog's onTouchEvent. The content bounds are the
 * position of the android.R.id.content view, offset by the window insets captured at construction.
 * On releases before Android P, the forwarded event is rewritten as a down event placed just
 * beyond the touch slop outside the window.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * 将落在对话框内容区域之外的触摸事件转换后交给对话框处理。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class DialogOutsideTouchListener implements View.OnTouchListener {

    @NonNull
    public final Dialog dialog;
    public final int insetLeft, insetTop;
    /**
     * Scaled window touch slop, used to place rewritten events clearly outside the window.
     */
    public final int touchSlop;

    public DialogOutsideTouchListener(@NonNull Dialog dialog, @NonNull Rect windowInsets) {
        this.dialog = dialog;
        this.insetLeft = windowInsets.left;
        this.insetTop = windowInsets.top;
        ViewConfiguration conf = ViewConfiguration.get(dialog.getContext());
        touchSlop = conf.getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(@NonNull View view, @NonNull MotionEvent motionEvent) {
        View content = view.findViewById(android.R.id.content);
        int l = insetLeft + content.getLeft();
        int r = l + content.getWidth();
        int t = insetTop + content.getTop();
        int b = t + content.getHeight();

        RectF rf = new RectF(l, t, r, b);
        // Returning false leaves touches inside the content to normal view handling.
        if (rf.contains(motionEvent.getX(), motionEvent.getY())) {
            return false;
        }
        // A copy is forwarded, so the event passed to this listener is not changed.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        int action = motionEvent.getAction();
        if (action == MotionEvent.ACTION_UP) {
            // An up event outside the content becomes ACTION_OUTSIDE, which the dialog treats as a
            // touch outside its window.
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }

        // Below P the action is overwritten with ACTION_DOWN at (-touchSlop - 1, -touchSlop - 1).
        // With a slop of 8 that is (-9, -9), one pixel beyond the slop margin, so the dialog's
        // out-of-bounds check counts it as outside.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            obtain.setAction(MotionEvent.ACTION_DOWN);
            obtain.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        view.performClick();
        return dialog.onTouchEvent(obtain);
    }
}
