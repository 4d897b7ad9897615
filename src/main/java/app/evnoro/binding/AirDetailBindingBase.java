/*
 * Holds the air tab's views and a view model slot for a generated subclass. The subclass resolves
 * the views and passes them to the constructor, which stores them in final fields, and it must
 * implement setViewModel. The fields are bound by argument position, not by id. Six arguments
 * share the CrpPollutantItemView type, so the compiler cannot catch two that are swapped; a swap
 * would show one pollutant's data in another's row.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarovo.server.evnoro.function.air.CrpAirViewModel;
import com.brarovo.server.evnoro.function.air.widget.CrpAirHourRecyclerView;
import com.brarovo.server.evnoro.function.air.widget.CrpPollutantItemView;

/**
 * The air tab: the scrolling content, the six pollutants, the hourly list and the summary texts.
 * The parameters come in the order AirDetailBindingImpl passes them.
 */
public abstract class AirDetailBindingBase extends ViewDataBinding {
    @Bindable
    public CrpAirViewModel mViewModel;
    /**
     * Set from the content argument.
     */
    @NonNull
    public final NestedScrollView loadingView;
    @NonNull
    public final ConstraintLayout pollutantDetail;
    @NonNull
    public final CrpPollutantItemView pollutantItemNo2;
    @NonNull
    public final CrpPollutantItemView pollutantItemSo2;
    @NonNull
    public final CrpPollutantItemView pollutantItemO3;
    @NonNull
    public final CrpPollutantItemView pollutantItemPm10;
    @NonNull
    public final CrpPollutantItemView pollutantItemPm25;
    @NonNull
    public final CrpPollutantItemView pollutantItemCo;
    @NonNull
    public final CrpAirHourRecyclerView hourRecycler;
    @NonNull
    public final TextView summaryDescription;
    @NonNull
    public final TextView summaryTime;

    public AirDetailBindingBase(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , NestedScrollView content
        , FrameLayout networkState
        , ConstraintLayout pollutants
        , CrpPollutantItemView no2
        , CrpPollutantItemView so2
        , CrpPollutantItemView o3
        , CrpPollutantItemView pm10
        , CrpPollutantItemView pm25
        , CrpPollutantItemView co
        , CrpAirHourRecyclerView hours
        , TextView description
        , TextView time
        , View pm25Line
        , View pm10Line
        , View so2Line) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
        // from it, so it must match the number of observables the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = content;
        this.pollutantDetail = pollutants;
        this.pollutantItemNo2 = no2;
        this.pollutantItemSo2 = so2;
        this.pollutantItemO3 = o3;
        this.pollutantItemPm10 = pm10;
        this.pollutantItemPm25 = pm25;
        this.pollutantItemCo = co;
        this.hourRecycler = hours;
        this.summaryDescription = description;
        this.summaryTime = time;
    }

    /**
     * Abstract so the generated subclass decides how a new model is stored and applied; null is
     * accepted, as the annotation shows.
     */
    public abstract void setViewModel(@Nullable CrpAirViewModel viewModel);
}
