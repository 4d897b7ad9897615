// Stand-in for the calendar-view library's month view: lays one month out as a 6 x 7 grid (weeks from
// Sunday), hands each cell to the draw callbacks of the subclass and selects the cell tapped.
package com.haibin.calendarview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    static final int ROWS = 6;
    protected int mItemHeight;
    protected int mItemWidth;
    final List<Calendar> items = new ArrayList<>();
    Calendar selected;
    CalendarView owner;

    public MonthView(Context context) {
        super(context);
    }

    protected void initPaint() {
    }

    void showMonth(int year, int month, int itemHeight) {
        mItemHeight = itemHeight;
        items.clear();
        LocalDate first = LocalDate.of(year, month, 1);
        LocalDate start = first.minusDays(first.getDayOfWeek().getValue() % 7);
        for (int i = 0; i < ROWS * 7; i++) {
            items.add(new Calendar(start.plusDays(i), year, month));
        }
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), mItemHeight * ROWS);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
        initPaint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean isSelected = selected != null && calendar.toLocalDate().equals(selected.toLocalDate());
            if (isSelected) {
                onDrawSelected(canvas, calendar, x, y, false);
            }
            // Here onDrawScheme runs for every cell, hasScheme is always false and what
            // onDrawSelected returns is ignored; the library passes each day's own scheme flag and
            // draws the scheme only for days that have one, and on a selected day only when
            // onDrawSelected returns true.
            onDrawScheme(canvas, calendar, x, y);
            onDrawText(canvas, calendar, x, y, false, isSelected);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < items.size() && owner != null) {
                owner.select(items.get(index));
            }
        }
        return true;
    }

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);
}
