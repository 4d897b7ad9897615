// Stand-in for the calendar-view library's calendar: shows one month through the month view class it
// is given, moves a month at a time (a horizontal swipe, or the calls below) and selects the day
// tapped, telling its listeners.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.time.LocalDate;

public class CalendarView extends FrameLayout {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    private final GestureDetector swipes;
    private int itemHeight = 120;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    private MonthView monthView;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener selectListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LocalDate today = LocalDate.now();
        shownYear = today.getYear();
        shownMonth = today.getMonthValue();
        selected = new Calendar(today, shownYear, shownMonth);
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                if (velocityX < 0) {
                    scrollToNext();
                } else {
                    scrollToPre();
                }
                return true;
            }
        });
    }

    public final void setCalendarItemHeight(int height) {
        itemHeight = height;
        show();
    }

    public void setMonthView(Class<?> monthViewClass) {
        try {
            monthView = (MonthView) monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month view " + monthViewClass + " needs a (Context) constructor", e);
        }
        monthView.owner = this;
        removeAllViews();
        addView(monthView);
        show();
    }

    /** Goes back to the current month, with today selected. */
    public void scrollToCurrent() {
        LocalDate today = LocalDate.now();
        moveTo(today.getYear(), today.getMonthValue());
        selected = new Calendar(today, shownYear, shownMonth);
        show();
    }

    public void scrollToNext() {
        LocalDate next = LocalDate.of(shownYear, shownMonth, 1).plusMonths(1);
        moveTo(next.getYear(), next.getMonthValue());
    }

    public void scrollToPre() {
        LocalDate previous = LocalDate.of(shownYear, shownMonth, 1).minusMonths(1);
        moveTo(previous.getYear(), previous.getMonthValue());
    }

    private void moveTo(int year, int month) {
        boolean changed = year != shownYear || month != shownMonth;
        shownYear = year;
        shownMonth = month;
        show();
        if (changed && monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    void select(Calendar calendar) {
        // In this stub a day from another month is reported as out of range and is not selected.
        // The calendar-view library reports out of range only for days past its set minimum or
        // maximum date, and a tap on a neighbouring month's day moves to that month.
        if (!calendar.isCurrentMonth()) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
            return;
        }
        selected = calendar;
        if (monthView != null) {
            monthView.selected = calendar;
            monthView.invalidate();
        }
        if (selectListener != null) {
            selectListener.onCalendarSelect(calendar, true);
        }
    }

    private void show() {
        if (monthView != null) {
            monthView.selected = selected;
            monthView.showMonth(shownYear, shownMonth, itemHeight);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return swipes.onTouchEvent(event) || super.dispatchTouchEvent(event);
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public int getCurYear() {
        return LocalDate.now().getYear();
    }

    public int getCurMonth() {
        return LocalDate.now().getMonthValue();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }
}
