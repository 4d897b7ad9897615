/*
 * Binds a frame layout with a title and a secondary text view, passing both to
 * ItemTitleBaseBinding and keeping the FrameLayout root as rootLayout. Three slots are mapped: the
 * root from its tag, and tv_frame_title and tv_secondary from their ids. There are no variables,
 * observed fields or expressions, so the dirty-flag cycle only records that a rebind was
 * requested, and executeBindings clears it.
 */
package app.evnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarovo.server.evnoro.R;

public class ItemFrameBinding extends ItemTitleBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_frame_title, 1);
        sViewsWithIds.put(R.id.tv_secondary, 2);
    }

    @NonNull
    public final FrameLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ItemFrameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count, for indexes 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemFrameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_frame_title is cast to AppCompatTextView to match the superclass parameter type.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
