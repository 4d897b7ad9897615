/*
 * Binds a calendar fragment layout to a CrpCalendarViewModel and keeps four text views and a
 * container in step with the labels object held by the view model's calendar-detail LiveData.
 * Setting the view model, or a change in that LiveData, marks a dirty bit and schedules a rebind.
 * executeBindings then re-reads the LiveData, registers it again as observed field 0, and writes
 * the label texts and the container's visibility. All flags share one long: 0x1 for a LiveData
 * change, 0x2 for a new view model and 0x4 for invalidateAll.
 */
package app.evnoro.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.haibin.calendarview.CalendarView;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.calendar.CrpCalendarViewModel;
import com.brarovo.server.evnoro.widget.MediumBoldTextView;

public class CalendarFragmentBinding extends CalendarBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 11 come from ids. Slots 0 to 5 are tagged views that the constructor either reads
     * directly or passes up.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.calendarView, 7);
        sViewsWithIds.put(R.id.view_root, 8);
        sViewsWithIds.put(R.id.tv_lunar, 9);
        sViewsWithIds.put(R.id.tv_date_month, 10);
        sViewsWithIds.put(R.id.frame_calendar, 11);
    }

    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final TextView titleText2;
    @NonNull
    public final TextView dateText2;
    @NonNull
    public final TextView weekText;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public CalendarFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public CalendarFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: the single LiveData slot used by
        // updateLiveDataRegistration(0, ...) and onFieldChange.
        super(bindingComponent, root, 1
                , (CalendarView) bindings[7]
                , (FrameLayout) bindings[11]
                , (TextView) bindings[10]
                , (MediumBoldTextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[8]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.container = (ConstraintLayout) bindings[1];
        this.container.setTag(null);
        this.titleText2 = (TextView) bindings[3];
        this.titleText2.setTag(null);
        this.dateText2 = (TextView) bindings[4];
        this.dateText2.setTag(null);
        this.weekText = (TextView) bindings[5];
        this.weekText.setTag(null);
        // titleText is declared in the superclass. Like the views above, its tag is cleared
        // because executeBindings writes to it.
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only id 2 is handled; it is the same id that setViewModel announces through
        // notifyPropertyChanged.
        if (2 == variableId) {
            setViewModel((CrpCalendarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CrpCalendarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered in executeBindings; returning true makes
        // ViewDataBinding request a rebind.
        switch (localFieldId) {
        case 0:
            return onViewModelDataChanged((MutableLiveData<com.brarovo.server.evnoro.function.calendar.CrpCalendarLabels>) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelDataChanged(MutableLiveData<com.brarovo.server.evnoro.function.calendar.CrpCalendarLabels> ViewModelData, int fieldId) {
        switch (fieldId) {
        // Field id 0 means the whole object changed, which is how a LiveData value update arrives.
        case 0: {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brarovo.server.evnoro.function.calendar.CrpCalendarLabels viewModelDataCalendarLabels = null;
        java.lang.String viewModelDataCalendarLabelsQuaternary = null;
        java.lang.String viewModelDataCalendarLabels2Tertiary = null;
        java.lang.String viewModelDataCalendarLabels11Primary = null;
        java.lang.String viewModelDataCalendarLabels13Secondary = null;
        CrpCalendarViewModel viewModel = this.mViewModel;
        LiveData<com.brarovo.server.evnoro.function.calendar.CrpCalendarLabels> viewModelData = null;
        int viewModelDataViewGONEViewVISIBLE = 0;
        boolean viewModelDataNull = false;

        // Any of the three bits causes everything to be re-read, since each one can change what
        // the view model's LiveData holds.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.calendarDetail
                    viewModelData = viewModel.getCalendarDetail();
                }
            // Called even when viewModelData is null, so a previous LiveData stops being observed
            // once the view model is cleared. Updates arrive only while the binding has a
            // lifecycle owner.
            updateLiveDataRegistration(0, viewModelData);


            if (viewModelData != null) {
                // read viewModel.calendarDetail.getValue()
                viewModelDataCalendarLabels = viewModelData.getValue();
            }


                // With no view model or no value, all four strings stay null.
                if (viewModelDataCalendarLabels != null) {
                    // read viewModel.calendarDetail.getValue().quaternaryText
                    viewModelDataCalendarLabelsQuaternary = viewModelDataCalendarLabels.getQuaternaryText();
                    // read viewModel.calendarDetail.getValue().tertiaryText
                    viewModelDataCalendarLabels2Tertiary = viewModelDataCalendarLabels.getTertiaryText();
                    // read viewModel.calendarDetail.getValue().primaryText
                    viewModelDataCalendarLabels11Primary = viewModelDataCalendarLabels.getPrimaryText();
                    // read viewModel.calendarDetail.getValue().secondaryText
                    viewModelDataCalendarLabels13Secondary = viewModelDataCalendarLabels.getSecondaryText();
                }
                // read viewModel.calendarDetail.getValue() == null
                viewModelDataNull = (viewModelDataCalendarLabels) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelDataNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read viewModel.calendarDetail.getValue() == null ? View.GONE : View.VISIBLE
                viewModelDataViewGONEViewVISIBLE = ((viewModelDataNull) ? (View.GONE) : (View.VISIBLE));
        }

        // Example: a null value gives View.GONE, so the container hides and the four text views
        // are given null. Any non-null labels object shows the container.
        if ((dirtyFlags & 0x7L) != 0) {

            this.container.setVisibility(viewModelDataViewGONEViewVISIBLE);
            // Each text view uses a different getter: titleText2 shows secondaryText, dateText2
            // shows primaryText, weekText shows tertiaryText and titleText shows quaternaryText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText2, viewModelDataCalendarLabels13Secondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText2, viewModelDataCalendarLabels11Primary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekText, viewModelDataCalendarLabels2Tertiary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDataCalendarLabelsQuaternary);
        }
    }
}
