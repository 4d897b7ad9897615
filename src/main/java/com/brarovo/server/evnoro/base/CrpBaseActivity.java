/*
 * Base activity that draws its content under a transparent status bar, inflates a data-binding
 * layout chosen by the subclass, and obtains an activity-scoped view model of the subclass's
 * chosen type. Subclasses supply the layout id and view-model class. When the layout id is 0,
 * neither a binding nor a view model is created, so both fields stay null.
 */
package com.brarovo.server.evnoro.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class CrpBaseActivity <V extends ViewModel, B extends ViewDataBinding> extends AppCompatActivity {

    public V viewModel;

    public B binding;

    public int layoutRes;

    /**
     * Returns without change when the activity or its window is null. Otherwise it lets layout
     * extend behind the status bar and makes that bar transparent, so content shows through it.
     */
    public final void setFullScreen(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
    }
 
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(this);

        layoutRes = getLayoutRes();

        // A zero layout id means no content view is set, and the method returns before binding and
        // viewModel are assigned.
        if(getLayoutRes() == 0){
            return;
        }
        binding = DataBindingUtil.setContentView(this, layoutRes);
        // Gives LiveData bound in the layout this activity's lifecycle, so the views update only
        // while the activity is active.
        binding.setLifecycleOwner(this);
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
    }
 

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract Class<V> getViewModelClass();
}
