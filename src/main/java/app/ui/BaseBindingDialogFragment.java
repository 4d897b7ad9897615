/*
 * Base dialog fragment that inflates a data-binding layout from getLayoutRes and obtains the
 * ViewModel of getViewModelClass, scoped to itself. Once the view exists, it stretches the dialog
 * window to full width and content height, using the gravity from getGravity. Subclasses can opt
 * in to back-key handling and hook into onDialogCreated. The show, showNow and dismiss overrides
 * guard against fragment-state errors. Showing first removes this instance if it is already added,
 * and dismiss runs only while the fragment is added and swallows any exception.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.brarovo.server.evnoro.R;

public abstract class BaseBindingDialogFragment<T extends ViewModel, S extends ViewDataBinding>
        extends DialogFragment {

    /**
     * Return @link ViewModel type .
     *
     * @return ViewModel
     */
    public abstract Class<T> getViewModelClass();

    /**
     * Return Layout Resource parameter.
     *
     * @return Layout Resource
     */
    public abstract int getLayoutRes();

    /**
     * Set in onCreateView and null before the view is created; subclasses read their views through
     * it.
     */
    public S binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // dialog theme style resource
        setStyle(STYLE_NORMAL, R.style.CrpDialogStyle);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // When enabled, the listener returns true for a back-key down event, which consumes it so
        // the dialog's own back handling does not receive it.
        if (shouldHandleBackKey()) {
            dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> isBackKeyEvent(dialogInterface, keyCode, keyEvent));
        }
        // Runs after the key listener is set, so a subclass can replace that listener here.
        onDialogCreated(dialog);
        return dialog;
    }

    /**
     * Hook for subclasses to configure the new dialog; empty by default.
     */
    public void onDialogCreated(Dialog dialog) {}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewModelProvider provider = new ViewModelProvider(this);
        // The ViewModel is requested only so that it is created and scoped to this fragment; the
        // returned instance is not kept.
        provider.get(getViewModelClass());
        // attachToParent is false because the dialog fragment adds the returned root to its dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getDialog() != null) {
            // The dialog and its window exist by this point, so the layout can be applied here; a
            // null dialog is skipped.
            applyWindowLayout(getDialog().getWindow());
        }
    }

    /**
     * Returns FALSE instead of throwing when getDialog returns null.
     */
    public Boolean isShowingSafe() {
        if (getDialog() == null) {
            return Boolean.FALSE;
        }
        return getDialog().isShowing();
    }

    public boolean shouldHandleBackKey() {
        return false;
    }

    /**
     * Dismiss Dialog, but making sure if it's still added to Activity.<br/>
     */
    @Override
    public void dismiss() {
        // Dismissing a fragment that is not added is skipped, and any exception from the base
        // dismiss is swallowed.
        if (isAdded()) {
            try {
                super.dismiss();
            } catch (Exception e) {
                //ignore
            }
        }
    }

    @Override
    public int show(@NonNull FragmentTransaction transaction, @Nullable String tag) {
        // An already added instance is removed first, in a transaction of its own, so showing it
        // again is not rejected as added twice and the given transaction is committed only once.
        if (isAdded()) {
            removeSafely(getParentFragmentManager().beginTransaction());
        }
        return super.show(transaction, tag);
    }

    @Override
    public void showNow(@NonNull FragmentManager manager, @Nullable String tag) {
        // The removal is committed in its own transaction before the base call shows the dialog;
        // removeSafely does nothing if the fragment is not added.
        removeSafely(manager.beginTransaction());
        super.showNow(manager, tag);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Same removal step as showNow, before the base class shows the dialog.
        removeSafely(manager.beginTransaction());
        super.show(manager, tag);
    }

    public final void removeSafely(FragmentTransaction transaction) {
        try {
            if (isAdded()) {
                // commit queues the removal instead of running it at once; any exception is
                // printed and ignored, so showing can still go ahead.
                transaction.remove(this).commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialog(FragmentActivity fragmentActivity, String tag) {
        // A null or empty tag falls back to "dialog".
        String dialogTag = TextUtils.isEmpty(tag) ? "dialog" : tag;
        FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        show(fragmentManager, dialogTag);
    }

    /**
     * True only for the down event of the back key; the up event and all other keys return false
     * and pass on.
     */
    public static boolean isBackKeyEvent(DialogInterface dialog, int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN;
    }

    public final void applyWindowLayout(Window window) {
        if (window == null) {
            return;
        }
        // The decor view padding is cleared so that it does not narrow the full width set below.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.horizontalMargin = 0;
        window.setGravity(getGravity());
        // setAttributes pushes the changed width, height and margin to the window.
        window.setAttributes(lp);
    }

    /**
     * Subclasses override this to place the dialog elsewhere, for example Gravity.BOTTOM.
     */
    public int getGravity() {
        return Gravity.CENTER;
    }

}
