/*
 * Binds the calendar layout's views and, on each rebind, applies one fixed touch-feed setting to
 * the day container. The public constructor lets mapBindings collect 22 views into an array
 * indexed by the slots in sViewsWithIds, and the second constructor hands them to
 * ActivityCalendarBaseBinding. State is a single dirty bit: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it and does the work, and hasPendingBindings reports it. There
 * are no variables or observed fields.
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

public class ActivityCalendarBinding extends ActivityCalendarBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 21. Slot 0 is the root and slot 1 is the day container,
     * which mapBindings fills from the layout's binding tags rather than from this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frame_day, 2);
        sViewsWithIds.put(R.id.divider_line, 3);
        sViewsWithIds.put(R.id.iv_decor_top, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.line_view, 7);
        sViewsWithIds.put(R.id.card_header, 8);
        sViewsWithIds.put(R.id.iv_background, 9);
        sViewsWithIds.put(R.id.tv_date, 10);
        sViewsWithIds.put(R.id.tv_weather, 11);
        sViewsWithIds.put(R.id.iv_weather, 12);
        sViewsWithIds.put(R.id.tv_temperature, 13);
        sViewsWithIds.put(R.id.card_content, 14);
        sViewsWithIds.put(R.id.tv_detail_title, 15);
        sViewsWithIds.put(R.id.iv_decor_bottom, 16);
        sViewsWithIds.put(R.id.rv_life_index, 17);
        sViewsWithIds.put(R.id.layout_refresh, 18);
        sViewsWithIds.put(R.id.rv_days, 19);
        sViewsWithIds.put(R.id.card_footer, 20);
        sViewsWithIds.put(R.id.tv_history, 21);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts as -1 so every bit is set and hasPendingBindings is true even before the
     * constructor's invalidateAll narrows it to bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityCalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, one slot for each index from 0 to 21 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[20]
                , (FrameLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (ImageView) bindings[9]
                , (ImageView) bindings[4]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (View) bindings[7]
                , (LinearLayout) bindings[18]
                , (RecyclerView) bindings[17]
                , (RecyclerView) bindings[19]
                , (TextView) bindings[10]
                , (TextView) bindings[15]
                , (TextView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
        );
        // Clears the binding tag on the tagged views so it is not read again. setRootTag then
        // records this binding on the root view so it can be found from that view.
        this.dayContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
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
     * Accepts any variable id and ignores the value, because the class has no variables to set.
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
            // Copying and clearing under the lock means a change that arrives during the work
            // below sets the flag again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            com.brarovo.server.evnoro.utils.TouchFeedBindings.bindOpenTouchFeed(this.dayContainer, true);
        }
    }
}
