/*
 * Binds the picker layout's views to the fields declared in WeatherDetailBinding and reapplies one
 * touch-feed setting to dayContainer whenever the binding is invalidated. mapBindings gathers 17
 * views, and the second constructor casts them by slot and passes them up. After that the usual
 * single-bit cycle runs: invalidateAll sets bit 0x1 and requests a rebind, then executeBindings
 * takes and clears the bits and calls TouchFeedBindings.bindOpenTouchFeed. There are no variables
 * or observed fields, so nothing else triggers a rebind.
 */
package app.evnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarovo.server.evnoro.R;

public class ActivityPickerBinding extends WeatherDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 16 come from view ids. Slot 0 is the root LinearLayout and slot 1 is the
     * FrameLayout passed third to the superclass; both are found through layout tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider_line, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.line_view, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.iv_weather, 9);
        sViewsWithIds.put(R.id.tv_temperature, 10);
        sViewsWithIds.put(R.id.tv_weather, 11);
        sViewsWithIds.put(R.id.card_content, 12);
        sViewsWithIds.put(R.id.tv_detail_title, 13);
        sViewsWithIds.put(R.id.rv_life_index, 14);
        sViewsWithIds.put(R.id.btn_speech, 15);
        sViewsWithIds.put(R.id.rv_days, 16);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public ActivityPickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public ActivityPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of these arguments must match the superclass constructor's parameter order,
        // since each cast view is bound by position rather than by slot number.
        super(bindingComponent, root, 0
                , (View) bindings[7]
                , (ConstraintLayout) bindings[12]
                , (FrameLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (View) bindings[15]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (View) bindings[6]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
        );
        // dayContainer is a superclass field; its tag is cleared here just as in the calendar
        // binding.
        this.dayContainer.setTag(null);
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

    /**
     * Returns true for every id without storing anything.
     */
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x1, so the touch-feed call runs after construction and
        // after each explicit invalidation, never on a data change.
        if ((dirtyFlags & 0x1L) != 0) {

            com.brarovo.server.evnoro.utils.TouchFeedBindings.bindOpenTouchFeed(this.dayContainer, true);
        }
    }
}
