/*
 * Every override reports no state and does no work, so the data-binding runtime treats these
 * bindings as always up to date.
 */
package app.evnoro.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the bindings whose layouts bind no variables: they only hold the views their screens use,
 * found by id, so there is never anything to rebind.
 */
public abstract class StaticBinding extends ViewDataBinding {
    protected StaticBinding(@Nullable Object bindingComponent, @NonNull View root) {
        // A local field count of 0 means ViewDataBinding tracks no observables for this binding.
        super(bindingComponent, root, 0);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) finds it later.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
