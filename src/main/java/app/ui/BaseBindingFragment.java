/*
 * Base fragment that reads its layout id in onCreate. If the id is non-zero, it inflates the
 * layout with data binding, binds the lifecycle to this fragment and gets the ViewModel of
 * getViewModelClass, scoped to the fragment. With a zero layout id, no view is created and binding
 * and viewModel stay null.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseBindingFragment<V extends ViewModel, B extends ViewDataBinding> extends Fragment {

    public V viewModel;

    public B binding;
    public int layoutRes;

    /**
     * Return @link ViewModel type .
     *
     * @return ViewModel
     */
    public abstract Class<V> getViewModelClass();

    /**
     * Return Layout Resource parameter.
     *
     * @return Layout Resource
     */
    @LayoutRes
    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Read once in onCreate, which runs before onCreateView, so the value is ready when the
        // view is inflated.
        layoutRes = getLayoutId();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // A zero id means the fragment has no layout; returning null gives it no view.
        if (layoutRes != 0) {
            binding = DataBindingUtil.inflate(inflater, layoutRes, container, false);
            // Lets LiveData used in binding expressions be observed with this fragment as
            // lifecycle owner.
            binding.setLifecycleOwner(this);
            viewModel = new ViewModelProvider(this).get(getViewModelClass());
            return binding.getRoot();
        }
        return null;
    }

}
