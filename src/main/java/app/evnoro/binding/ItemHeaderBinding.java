/*
 * Binds a three-text header row to DialogHeaderBinding's fields and keeps the LinearLayout root as
 * rootLayout. mapBindings fills four slots: the root by its tag and the three text views by id.
 * The second constructor passes the text views up in start, center, end order. With no variables
 * or expressions, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package app.evnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.widget.MediumBoldTextView;

public class ItemHeaderBinding extends DialogHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_secondary, 1);
        sViewsWithIds.put(R.id.tv_aqi_center, 2);
        sViewsWithIds.put(R.id.tv_aqi_start, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    /**
     * All bits are set at first, so a pending binding is reported until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public ItemHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is reversed here: tv_aqi_start (slot 3) becomes startText, tv_aqi_center
        // (slot 2) becomes centerText, and tv_secondary (slot 1) becomes endText.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (MediumBoldTextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
