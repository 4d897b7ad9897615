/*
 * Keeps the air detail screen's views in step with a view model that exposes seven LiveData
 * sources: hourly list, summary, air quality, alert, a loading flag, a network state index and a
 * click listener. Setting the view model, or any of those LiveData emitting, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then snapshots and clears the bits and
 * re-reads and re-observes only the sources whose bits are set. It writes visibilities, texts,
 * icons and pollutant values to the views under the same masks. The constructor resolves views
 * from a 23-slot array and ends with invalidateAll, so the first pass binds everything.
 */
package app.evnoro.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarovo.server.evnoro.R;

/**
 * Concrete binding: mViewModel, loadingView, the pollutant items and the summary text views are
 * fields of the base class, filled through super.
 */
public class AirDetailBindingImpl extends AirDetailBindingBase {

    /**
     * Null means the layout has no included layouts, so mapBindings resolves no nested bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views referenced only by id go to slots 18–22 of the array that mapBindings fills; the
     * constructor casts those slots back by the same numbers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.networkState, 18);
        sViewsWithIds.put(R.id.so2View, 19);
        sViewsWithIds.put(R.id.pm25View, 20);
        sViewsWithIds.put(R.id.pm10View, 21);
        sViewsWithIds.put(R.id.coView, 22);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * ImageView whose visibility follows the alert's visibility flag; it is hidden when the alert
     * is null.
     */
    @NonNull
    public final android.widget.ImageView mboundView1;
    /**
     * Container for the hourly list, visible only when the list is non-null and has at least one
     * entry.
     */
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView16;
    /**
     * Receives the network state index and click listener through static setters on its own class,
     * not through view methods.
     */
    @NonNull
    public final com.brarovo.server.evnoro.widget.CrpNetworkStateView mboundView17;
    /**
     * Shows the alert content; it gets null text when the alert is null.
     */
    @NonNull
    public final com.brarovo.server.evnoro.widget.MediumBoldTextView mboundView2;
    /**
     * Summary container, hidden when the summary value is null.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    /**
     * Receives the summary icon id through the icon adapter; the id is 0 when there is no summary.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    /**
     * Shows summaryText from the summary value.
     */
    @NonNull
    public final com.brarovo.server.evnoro.widget.MediumBoldTextView mboundView8;

    /**
     * mapBindings walks the inflated hierarchy into 23 slots, with slot 0 the root
     * ConstraintLayout, and hands them to the array constructor.
     */
    public AirDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AirDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the local field count, matching LiveData registration ids 0–6 used by
        // updateLiveDataRegistration and onFieldChange. The other arguments pass the base class
        // the views from slots 3, 18, 9–15, 22, 7, 6, 20, 21 and 19, in that order.
        super(bindingComponent, root, 7
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.FrameLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[13]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[12]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[15]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[11]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[10]
            , (com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView) bindings[14]
            , (com.brarovo.server.evnoro.function.air.widget.CrpAirHourRecyclerView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[19]
            );
        // Each bound view has its tag reset to null once a field holds it.
        this.loadingView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (com.brarovo.server.evnoro.widget.CrpNetworkStateView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (com.brarovo.server.evnoro.widget.MediumBoldTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (com.brarovo.server.evnoro.widget.MediumBoldTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pollutantDetail.setTag(null);
        this.pollutantItemCo.setTag(null);
        this.pollutantItemSo2.setTag(null);
        this.pollutantItemO3.setTag(null);
        this.pollutantItemPm25.setTag(null);
        this.pollutantItemPm10.setTag(null);
        this.pollutantItemNo2.setTag(null);
        this.summaryDescription.setTag(null);
        this.summaryTime.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must stay last: it marks the binding dirty only after every view field is assigned, so
        // the first executeBindings finds no unset field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x100 alone triggers a full pass because every
                // update mask in executeBindings contains it (0x181 through 0x1c0).
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings for later instead of binding at once, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from setViewModel or a LiveData change not yet applied,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 leaves the binding untouched and returns false, so a caller can tell
        // the variable was not taken.
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // An object of another type passed with id 2 fails this cast with a
            // ClassCastException.
            setViewModel((com.brarovo.server.evnoro.function.air.CrpAirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.brarovo.server.evnoro.function.air.CrpAirViewModel ViewModel) {
        // The field is written before the bit is set, so the next pass reads the new model. Bit
        // 0x80 is in every mask, so all seven LiveData sources are fetched again from it. A null
        // model leaves every source null; that unregisters them and binds the default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of bindable property 2, the same id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration for that LiveData, so case N
        // matches registration N in executeBindings. Ids outside 0–6 return false and cause no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHourlyList((androidx.lifecycle.MutableLiveData<java.util.ArrayList<nano.Weather$LMAirQualityEntity>>) object, fieldId);
            case 1 :
                return onChangeSummary((androidx.lifecycle.MutableLiveData<model.AirSummaryValue>) object, fieldId);
            case 2 :
                return onChangeAirQuality((androidx.lifecycle.MutableLiveData<nano.Weather$LMAirQualityEntity>) object, fieldId);
            case 3 :
                return onChangeAlert((androidx.lifecycle.MutableLiveData<model.AirAlertValue>) object, fieldId);
            case 4 :
                return onChangeFlag((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIndex((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeClickListener((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole value changed
    public final boolean onChangeHourlyList(androidx.lifecycle.MutableLiveData<java.util.ArrayList<nano.Weather$LMAirQualityEntity>> HourlyList, int fieldId) {
        // Returning true tells the framework to request a rebind. Any other field id leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSummary(androidx.lifecycle.MutableLiveData<model.AirSummaryValue> Summary, int fieldId) {
        // Bit 0x2 is what mask 0x182 in executeBindings tests for the summary.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAirQuality(androidx.lifecycle.MutableLiveData<nano.Weather$LMAirQualityEntity> AirQuality, int fieldId) {
        // Bit 0x4 is picked up by mask 0x184, which re-reads air quality and every pollutant item.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAlert(androidx.lifecycle.MutableLiveData<model.AirAlertValue> Alert, int fieldId) {
        // Bit 0x8 is picked up by mask 0x188, which re-reads the alert content and visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Flag, int fieldId) {
        // Bit 0x10 is picked up by mask 0x190, which drives the loading view's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIndex(androidx.lifecycle.MutableLiveData<java.lang.Integer> Index, int fieldId) {
        // Bit 0x20 is picked up by mask 0x1a0, which passes the index to the network state view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickListener(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ClickListener, int fieldId) {
        // Bit 0x40 is picked up by mask 0x1c0, which passes the click listener to the network
        // state view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are snapshotted and cleared under the lock. A change that arrives during this pass
        // sets a fresh bit and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs meanwhile.
        com.brarovo.server.evnoro.function.air.CrpAirViewModel viewModel = mViewModel;
        // These defaults (null, 0, false) are what the views receive when the model, a LiveData or
        // its value is null.
        android.view.View.OnClickListener clickListenerValue = null;
        java.util.ArrayList<nano.Weather$LMAirQualityEntity> hourlyListValue = null;
        boolean hourlyListNotNull = false;
        androidx.lifecycle.LiveData<java.util.ArrayList<nano.Weather$LMAirQualityEntity>> viewModelHourlyList = null;
        androidx.lifecycle.LiveData<model.AirSummaryValue> viewModelSummary = null;
        model.AirSummaryValue summaryValue = null;
        int summaryIcon = 0;
        java.lang.String summaryValueTime = null;
        java.lang.String summaryValueDescription = null;
        java.lang.String summaryValueText = null;
        int summaryVisibility = 0;
        androidx.lifecycle.LiveData<nano.Weather$LMAirQualityEntity> viewModelAirQuality = null;
        nano.Weather$LMAirQualityEntity airQualityValue = null;
        float airQualityCo = 0;
        int airQualityPm25 = 0;
        int airQualityPm10 = 0;
        int airQualitySo2 = 0;
        int airQualityNo2 = 0;
        int airQualityO3 = 0;
        int airQualityVisibility = 0;
        androidx.lifecycle.LiveData<model.AirAlertValue> viewModelAlert = null;
        model.AirAlertValue alertValue = null;
        java.lang.String alertContent = null;
        boolean alertVisible = false;
        int alertVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFlag = null;
        java.lang.Boolean viewModelFlagValue = null;
        boolean viewModelFlagValueValue = false;
        int loadingVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelIndex = null;
        int viewModelIndexValue = 0;
        androidx.lifecycle.LiveData<android.view.View.OnClickListener> viewModelClickListener = null;

        // 0x1ff covers bits 0–8, the only reasons to re-read the model. When none is set, nothing
        // is read, and the view writes below are skipped by the same masks.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Mask 0x181 means the hourly list changed, the view model was replaced, or
                // invalidateAll ran.
                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getHourlyList()
                            viewModelHourlyList = viewModel.getHourlyList();
                        }
                        // Observes the current LiveData under local field id 0 and drops any
                        // earlier registration for that id. With a null model it only unregisters.
                        updateLiveDataRegistration(0, viewModelHourlyList);

                        if (viewModelHourlyList != null) {
                            hourlyListValue = viewModelHourlyList.getValue();
                        }
                        // read viewModel.getHourlyList().getValue() != null
                        hourlyListNotNull = (hourlyListValue) != (null);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(hourlyListNotNull) {
                            // Bit 0x400 exists only in this local copy and gates the size check
                            // below, so size() runs only on a non-null list.
                            dirtyFlags |= 0x400L;
                        }
                        else {
                            dirtyFlags |= 0x200L;
                        }
                    }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getSummary()
                            viewModelSummary = viewModel.getSummary();
                        }
                        // Registration id 1 routes later summary changes to onChangeSummary
                        // through case 1 of onFieldChange.
                        updateLiveDataRegistration(1, viewModelSummary);


                        if (viewModelSummary != null) {
                            summaryValue = viewModelSummary.getValue();
                        }
                        // A null summary leaves the icon at 0 and the text, description and time
                        // null.
                        if (summaryValue != null) {
                            summaryIcon = summaryValue.icon;
                            summaryValueText = summaryValue.summaryText;
                            summaryValueDescription = summaryValue.description;
                            summaryValueTime = summaryValue.time;
                        }
                        boolean summaryIsNull = (summaryValue) == (null);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(summaryIsNull) {
                            dirtyFlags |= 0x40000L;
                        }
                        else {
                            dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.getSummary().getValue() == null ? View.GONE : View.VISIBLE
                        summaryVisibility = (summaryIsNull) ? (View.GONE) : (View.VISIBLE);
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAirQuality()
                            viewModelAirQuality = viewModel.getAirQuality();
                        }
                        updateLiveDataRegistration(2, viewModelAirQuality);


                        if (viewModelAirQuality != null) {
                            // read viewModel.getAirQuality().getValue()
                            airQualityValue = viewModelAirQuality.getValue();
                        }

                        // co is read as a float and the other five pollutants as ints. All six
                        // stay 0 when the air quality value is null.
                        if (airQualityValue != null) {
                            airQualityPm25 = airQualityValue.pm25;
                            airQualityCo = airQualityValue.co;
                            airQualityNo2 = airQualityValue.no2;
                            airQualityO3 = airQualityValue.o3;
                            airQualitySo2 = airQualityValue.so2;
                            airQualityPm10 = airQualityValue.pm10;
                        }
                        boolean airQualityIsNull = (airQualityValue) == (null);
                    if((dirtyFlags & 0x184L) != 0) {
                        if(airQualityIsNull) {
                            dirtyFlags |= 0x1000L;
                        }
                        else {
                            dirtyFlags |= 0x800L;
                        }
                    }


                        // read viewModel.getAirQuality().getValue() == null ? View.GONE : View.VISIBLE
                        airQualityVisibility = (airQualityIsNull) ? (View.GONE) : (View.VISIBLE);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getAlert()
                            viewModelAlert = viewModel.getAlert();
                        }
                        updateLiveDataRegistration(3, viewModelAlert);


                        if (viewModelAlert != null) {
                            alertValue = viewModelAlert.getValue();
                        }

                        // A null alert leaves alertVisible false, so the alert image is hidden and
                        // the text is set to null.
                        if (alertValue != null) {
                            alertContent = alertValue.content;
                            alertVisible = alertValue.visibility;
                        }
                    if((dirtyFlags & 0x188L) != 0) {
                        if(alertVisible) {
                            dirtyFlags |= 0x100000L;
                        }
                        else {
                            dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.getAlert().getValue().visibility ? View.VISIBLE : View.GONE
                        alertVisibility = (alertVisible) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getFlag()
                            viewModelFlag = viewModel.getFlag();
                        }
                        updateLiveDataRegistration(4, viewModelFlag);


                        if (viewModelFlag != null) {
                            // read viewModel.getFlag().getValue()
                            viewModelFlagValue = viewModelFlag.getValue();
                        }

                        // safeUnbox turns a null Boolean into false, so a missing flag hides the
                        // loading view instead of throwing on unboxing.
                        viewModelFlagValueValue = ViewDataBinding.safeUnbox(viewModelFlagValue);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(viewModelFlagValueValue) {
                            dirtyFlags |= 0x10000L;
                        }
                        else {
                            dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.getFlag().getValue() ? View.VISIBLE : View.GONE
                        loadingVisibility = (viewModelFlagValueValue) ? (View.VISIBLE) : (View.GONE);
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getIndex()
                            viewModelIndex = viewModel.getIndex();
                        }
                        updateLiveDataRegistration(5, viewModelIndex);


                        // A null LiveData or a null value both unbox to index 0.
                        viewModelIndexValue = ViewDataBinding.safeUnbox(viewModelIndex != null ? viewModelIndex.getValue() : null);
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getClickListener()
                            viewModelClickListener = viewModel.getClickListener();
                        }
                        updateLiveDataRegistration(6, viewModelClickListener);


                        // A null LiveData or value passes a null listener to the network state
                        // view.
                        if (viewModelClickListener != null) {
                            // read viewModel.getClickListener().getValue()
                            clickListenerValue = viewModelClickListener.getValue();
                        }
                }
        }

        // read viewModel.getHourlyList().getValue().size() > 0
        boolean viewModelHourlyListSizeBoolean0 = false;
        // Example: a list of 3 items sets 0x400 and size 3 > 0 gives true. An empty list gives
        // false. A null list never sets 0x400, so this block is skipped and the value stays false.
        if ((dirtyFlags & 0x400L) != 0) {
                int viewModelHourlyListSizeInt0 = 0;

                if (hourlyListValue != null) {
                    viewModelHourlyListSizeInt0 = hourlyListValue.size();
                }
                viewModelHourlyListSizeBoolean0 = viewModelHourlyListSizeInt0 > 0;
        }

        int hourlyListVisibility = 0;
        // Example: a null list makes hourlyListNotNull false, giving GONE; an empty list gives
        // GONE through the size check; a list of 3 gives VISIBLE.
        if ((dirtyFlags & 0x181L) != 0) {
                // the hourly list is shown only when it is present and not empty
                boolean showHourlyList = (hourlyListNotNull) ? (viewModelHourlyListSizeBoolean0) : (false);
            if((dirtyFlags & 0x181L) != 0) {
                if(showHourlyList) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
                hourlyListVisibility = (showHourlyList) ? (View.VISIBLE) : (View.GONE);
        }

        // Each view write uses the same mask as the read that produced its value, so a view is
        // written only in a pass that computed that value.
        if ((dirtyFlags & 0x181L) != 0) {
            this.mboundView16.setVisibility(hourlyListVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.loadingView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The index and the listener go through separate static setters, each taking the view
            // first, so one can change without rewriting the other.
            com.brarovo.server.evnoro.widget.CrpNetworkStateView.setState(this.mboundView17, viewModelIndexValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.brarovo.server.evnoro.widget.CrpNetworkStateView.setStateClickListener(this.mboundView17, clickListenerValue);
        }
        // Alert image visibility and alert text are updated together whenever the alert, the model
        // or invalidateAll is flagged.
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView1.setVisibility(alertVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, alertContent);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView4.setVisibility(summaryVisibility);
            // The summary icon resource id goes through the icon adapter; it is 0 when the summary
            // is null.
            adapter.AirIconBindingAdapter.bindIcon(this.mboundView5, summaryIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, summaryValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryDescription, summaryValueDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryTime, summaryValueTime);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The detail area and all six pollutant items update together; a null air quality
            // value hides the area and passes 0 to each item.
            this.pollutantDetail.setVisibility(airQualityVisibility);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemCo, airQualityCo);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemSo2, airQualitySo2);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemO3, airQualityO3);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemPm25, airQualityPm25);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemPm10, airQualityPm10);
            com.brarovo.server.evnoro.function.air.PollutantBindingAdapter.bindPollutantValue(this.pollutantItemNo2, airQualityNo2);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getHourlyList()
        flag 1 (0x2L): viewModel.getSummary()
        flag 2 (0x4L): viewModel.getAirQuality()
        flag 3 (0x8L): viewModel.getAlert()
        flag 4 (0x10L): viewModel.getFlag()
        flag 5 (0x20L): viewModel.getIndex()
        flag 6 (0x40L): viewModel.getClickListener()
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): hourly list is null
        flag 10 (0x400L): hourly list is not null
        flag 11 (0x800L): air quality is not null
        flag 12 (0x1000L): air quality is null
        flag 13 (0x2000L): hourly list hidden
        flag 14 (0x4000L): hourly list shown
        flag 15 (0x8000L): flag is false
        flag 16 (0x10000L): flag is true
        flag 17 (0x20000L): summary is not null
        flag 18 (0x40000L): summary is null
        flag 19 (0x80000L): alert hidden
        flag 20 (0x100000L): alert shown
    flag mapping end*/
}
