/*
 * Gives BaseBindingDialogFragment its layout and view model class. Once the view exists, taps on
 * the binding's addButton go to the listener set through setListener.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarovo.server.evnoro.R;

import app.evnoro.binding.CountBinding;
import app.ui.BaseBindingDialogFragment;
import app.ui.DefaultViewModel;

/**
 * Asks the user to add a city by hand when no place is known; its button goes to the add-city page.
 */
public class AddCityDialog extends BaseBindingDialogFragment<DefaultViewModel, CountBinding> {
    public interface AddCityDialogListener {
        void onAddCityClick();
    }

    /**
     * May stay null, in which case taps do nothing.
     */
    private AddCityDialogListener listener;

    public void setListener(AddCityDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.crp_dialog_addcity;
    }

    @Override
    public Class<DefaultViewModel> getViewModelClass() {
        return DefaultViewModel.class;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.addButton.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the view is created still
            // receives the click.
            if (listener != null) {
                listener.onAddCityClick();
            }
        });
    }
}
