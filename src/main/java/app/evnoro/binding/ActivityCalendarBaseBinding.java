/*
 * Holds typed references to the views of a calendar screen for data-binding subclasses. A subclass
 * finds each view in the inflated tree and passes them all to the constructor, which keeps a
 * subset in public final fields. The fields are set once and never reassigned, so callers can read
 * them as soon as construction ends. Several views are received but not kept, and some fields hold
 * a view whose id differs from the field name, so the constructor is where to check which view a
 * field really holds.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCalendarBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout header;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final ConstraintLayout footer;
    @NonNull
    public final FrameLayout dayContainer;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView primaryList;
    @NonNull
    public final RecyclerView secondaryList;
    @NonNull
    public final TextView titleLabel;
    @NonNull
    public final TextView subtitleLabel;
    @NonNull
    public final TextView dateLabel;
    @NonNull
    public final TextView weekLabel;
    @NonNull
    public final TextView todayLabel;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the views by parameter
     * position. For example, in ActivityCalendarBinding the tv_date view arrives as tvDate and
     * ends up in titleLabel, while tv_title ends up in dateLabel.
     */
    public ActivityCalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout cardHeader
        , ConstraintLayout cardContent
        , ConstraintLayout cardFooter
        , FrameLayout dayContainer
        , FrameLayout frameDay
        , LinearLayout dividerLine
        , ImageView ivBackground
        , ImageView ivDecorTop
        , ImageView ivDecorBottom
        , ImageView ivWeather
        , View lineView
        , LinearLayout layoutRefresh
        , RecyclerView rvLifeIndex
        , RecyclerView rvDays
        , TextView tvDate
        , TextView tvDetailTitle
        , TextView tvLocation
        , TextView tvTitle
        , TextView tvHistory
        , TextView tvTemperature
        , TextView tvWeather
    ) 
    {
            super(_bindingComponent, _root, _localFieldCount);
        this.header = cardHeader;
        this.content = cardContent;
        this.footer = cardFooter;
        this.dayContainer = dayContainer;
        // Each parameter is named after its view id; the fields keep the names the home page uses.
        this.imageView = ivWeather;
        this.primaryList = rvLifeIndex;
        this.secondaryList = rvDays;
        this.titleLabel = tvDate;
        this.subtitleLabel = tvLocation;
        this.dateLabel = tvTitle;
        this.weekLabel = tvTemperature;
        this.todayLabel = tvWeather;
    }
}
