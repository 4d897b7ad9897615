/*
 * Base binding for the calendar layout: it keeps the calendar view, a bold title text view and a
 * date TextView from its constructor after initialising ViewDataBinding with the local field
 * count. It also holds the calendar view model as a bindable field, whose setter each concrete
 * subclass must supply.
 */
package app.evnoro.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.brarovo.server.evnoro.function.calendar.CrpCalendarViewModel mViewModel;
    @NonNull
    public final com.haibin.calendarview.CalendarView calendarView;
    @NonNull
    public final com.brarovo.server.evnoro.widget.MediumBoldTextView titleText;
    @NonNull
    public final TextView dateText;


    public CalendarBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , com.haibin.calendarview.CalendarView calendarView
        , android.widget.FrameLayout containerLayout
        , android.widget.TextView dateMonth
        , com.brarovo.server.evnoro.widget.MediumBoldTextView titleText
        , android.widget.TextView lunar
        , android.widget.TextView dateText
        , android.view.View root) {
            super(_bindingComponent, _root, _localFieldCount);
        this.calendarView = calendarView;
        this.titleText = titleText;
        this.dateText = dateText;
    }

    /**
     * Abstract so the layout's concrete binding decides how a new model is stored and when views
     * are rebound from it.
     */
    public abstract void setViewModel(@Nullable com.brarovo.server.evnoro.function.calendar.CrpCalendarViewModel ViewModel);
}
