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

/**
 * Keeps twelve of the twenty-one views passed in; the other nine are not stored.
 */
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

    public ActivityCalendarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout header
        , ConstraintLayout content
        , ConstraintLayout footer
        , FrameLayout dayContainer
        , FrameLayout dayContainer3
        , LinearLayout divider
        , ImageView imageView
        , ImageView imageView5
        , ImageView imageView6
        , ImageView imageView8
        , View view4
        , LinearLayout layoutRefresh
        , RecyclerView primaryList
        , RecyclerView secondaryList
        , TextView subtitleLabel
        , TextView divider3
        , TextView dateLabel
        , TextView subtitleLabel6
        , TextView history
        , TextView titleLabel
        , TextView versionBina
    ) 
    {
            super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.content = content;
        this.footer = footer;
        this.dayContainer = dayContainer;
        // Fields are filled by position, not by matching name. imageView takes imageView8,
        // titleLabel takes subtitleLabel, subtitleLabel takes dateLabel, dateLabel takes
        // subtitleLabel6, weekLabel takes titleLabel, and todayLabel takes versionBina.
        this.imageView = imageView8;
        this.primaryList = primaryList;
        this.secondaryList = secondaryList;
        this.titleLabel = subtitleLabel;
        this.subtitleLabel = dateLabel;
        this.dateLabel = subtitleLabel6;
        this.weekLabel = titleLabel;
        this.todayLabel = versionBina;
    }
}
