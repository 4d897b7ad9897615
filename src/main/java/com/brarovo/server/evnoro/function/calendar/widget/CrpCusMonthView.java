/*
 * Draws each day cell of the month grid: an optional rounded background, the day number, and a
 * second line showing the solar term, else a festival, else the lunar date. The constructor fixes
 * the horizontal and top offsets and builds every paint. The no-argument initPaint override needs
 * those paints and mItemHeight from the base class, and uses them to place both text lines
 * vertically. onDrawText draws the three layers in order, choosing paints by selection, today,
 * weekend and current-month flags. @Keep stops code shrinking from removing or renaming the class,
 * which CrpCalendarFragment hands to setMonthView.
 */
package com.brarovo.server.evnoro.function.calendar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.brarovo.server.evnoro.R;
import com.lbe.matrix.SystemInfo;

@Keep
public class CrpCusMonthView extends MonthView {

    /**
     * Extra dp added below the centred position of the day text; it moves the day line and the
     * second line down together.
     */
    public static final int DAY_TOP_TO_BG_TOP = 2;
    /**
     * Gap in dp between the bottom of the day text and the top of the second line.
     */
    public static final int LUNAR_TOP_TO_DAY_BOTTOM = 4;
    private Paint mSelectedBgPaint;
    private Paint mCurrentUnSelectBg;
    private Paint mSelectOtherPaint;
    private Paint mWeekendInCurrentMonthPaint;
    private Paint mWeekendOutMonthPaint;
    private Paint mNormalInCurrentMonthPaint;
    private Paint mNormalOutCurrentMonthPaint;
    private Paint mDayWhenSelectInCurrentDay;
    private Paint mInCurrentMonthLunarCalendarPaint;
    private Paint mOutCurrentMonthLunarCalendarPaint;
    private Paint mLunarCalendarSelectInCurrentDayPaint;
    private Paint mFestivalInCurrentPaint;
    private Paint mFestivalOutCurrentPaint;
    private Paint m24SolarTermsInCurrentPaint;
    private Paint m24SolarTermsOutCurrentPaint;
    /**
     * Vertical offsets in px from the cell top; they stay zero until initPaint() sets them.
     */
    private float mDayTopOffset = 0;
    private float mLunarCalendarTopOffset = 0;
    private int mTopTotalOffset = 0;
    /**
     * Half of ITEM_MARGIN_HORIZONTAL in px, trimmed from each side of the background, so the
     * backgrounds of neighbouring cells are one full margin apart.
     */
    private int mHorizontalOffset = 0;
    private int mRound = 0;
    private static final int DAY_TEXT_SIZE_IN_SP = 24;
    private static final int LUNAR_CALENDAR_SIZE_IN_SP = 16;
    /**
     * CrpCalendarFragment also reads these when it sizes the cells, so changing them changes both
     * the cell height and the drawing inside it.
     */
    public static final int ITEM_MARGIN_HORIZONTAL = 6;
    public static final int ITEM_MARGIN_TOP_IN_DP = 10;

    public CrpCusMonthView(Context context) {
        super(context);
        initOffset(context);
        initPaint(context);
    }

    private void initOffset(Context context) {
        mTopTotalOffset = SystemInfo.dpToPx(context, ITEM_MARGIN_TOP_IN_DP);
        // Example: if 6 dp is 18 px, each side loses 9 px.
        mHorizontalOffset = SystemInfo.dpToPx(context, ITEM_MARGIN_HORIZONTAL) / 2;
        mRound = SystemInfo.dpToPx(context, 4);
    }

    /**
     * 初始化画笔
     *
     * @param context 上下文
     */
    private void initPaint(Context context) {
        //选择项背景
        mSelectedBgPaint = new Paint();
        mSelectedBgPaint.setColor(Color.parseColor("#FFFF7171"));

        // Same colour as the selected background but drawn as a 1 dp outline; it marks a selected
        // day that is not today.
        mSelectOtherPaint = new Paint(mSelectedBgPaint);
        mSelectOtherPaint.setStyle(Paint.Style.STROKE);
        mSelectOtherPaint.setStrokeWidth(SystemInfo.dpToPx(context, 1));

        // Fill used for today when it is not selected.
        mCurrentUnSelectBg = new Paint(mSelectedBgPaint);
        mCurrentUnSelectBg.setColor(Color.parseColor("#33FF7171"));
        mCurrentUnSelectBg.setAntiAlias(true);

        //周末颜色
        mWeekendInCurrentMonthPaint = new Paint();
        mWeekendInCurrentMonthPaint.setTextSize(SystemInfo.dpToPx(context, DAY_TEXT_SIZE_IN_SP));
        setMediumPaint(mWeekendInCurrentMonthPaint);
        mWeekendInCurrentMonthPaint.setColor(Color.parseColor("#FFF94847"));
        mWeekendInCurrentMonthPaint.setAntiAlias(true);

        mWeekendOutMonthPaint = new Paint(mWeekendInCurrentMonthPaint);
        mWeekendOutMonthPaint.setColor(Color.parseColor("#80F94847"));

        //普通日期
        mNormalInCurrentMonthPaint = new Paint(mWeekendOutMonthPaint);
        mNormalInCurrentMonthPaint.setColor(Color.parseColor("#CC000000"));

        // Day text colour for today while it is selected, drawn over the filled mSelectedBgPaint
        // background.
        mDayWhenSelectInCurrentDay = new Paint(mNormalInCurrentMonthPaint);
        mDayWhenSelectInCurrentDay.setColor(Color.parseColor("#FFFFFFFF"));

        mNormalOutCurrentMonthPaint = new Paint(mNormalInCurrentMonthPaint);
        mNormalOutCurrentMonthPaint.setColor(context.getColor(R.color.cts_color_black_40));

        //农历
        mInCurrentMonthLunarCalendarPaint = new Paint();
        mInCurrentMonthLunarCalendarPaint.setColor(context.getColor(R.color.cts_color_black_60));
        mInCurrentMonthLunarCalendarPaint.setTextSize(SystemInfo.dpToPx(context, LUNAR_CALENDAR_SIZE_IN_SP));
        mInCurrentMonthLunarCalendarPaint.setAntiAlias(true);

        mOutCurrentMonthLunarCalendarPaint = new Paint(mInCurrentMonthLunarCalendarPaint);
        // Second-line text outside the current month takes the same colour as out-of-month day
        // numbers.
        mOutCurrentMonthLunarCalendarPaint.setColor(mNormalOutCurrentMonthPaint.getColor());

        m24SolarTermsInCurrentPaint = new Paint();
        m24SolarTermsInCurrentPaint.setTextSize(SystemInfo.dpToPx(context, LUNAR_CALENDAR_SIZE_IN_SP));
        m24SolarTermsInCurrentPaint.setColor(Color.parseColor("#FF1AB04C"));
        m24SolarTermsInCurrentPaint.setAntiAlias(true);

        m24SolarTermsOutCurrentPaint = new Paint(m24SolarTermsInCurrentPaint);
        m24SolarTermsOutCurrentPaint.setColor(Color.parseColor("#801AB04C"));

        // The festival paints are plain copies of the solar term paints, so festivals and solar
        // terms look identical.
        mFestivalInCurrentPaint = new Paint(m24SolarTermsInCurrentPaint);
        mFestivalOutCurrentPaint = new Paint(m24SolarTermsOutCurrentPaint);
        // Uses the solar-term text size with the selected-today day colour, for any second-line
        // text of today while it is selected.
        mLunarCalendarSelectInCurrentDayPaint = new Paint(mFestivalInCurrentPaint);
        mLunarCalendarSelectInCurrentDayPaint.setColor(mDayWhenSelectInCurrentDay.getColor());
    }

    private void setMediumPaint(Paint mediumPaint) {
        // Stroking the glyph outline as well as filling it thickens the text by the stroke width.
        mediumPaint.setStrokeWidth(1);
        mediumPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    public void initPaint() {
        super.initPaint();
        float textHeight = mWeekendInCurrentMonthPaint.getFontMetrics().bottom - mWeekendInCurrentMonthPaint.getFontMetrics().top;
        float lunarHeight = mInCurrentMonthLunarCalendarPaint.getFontMetrics().bottom - mInCurrentMonthLunarCalendarPaint.getFontMetrics().top;

        // The space left in the cell after the top offset, both text heights and the gap. Half of
        // it goes above the day text, so the two lines are centred in the area below the top
        // offset.
        float height = mItemHeight - mTopTotalOffset - textHeight - lunarHeight - SystemInfo.dpToPx(getContext(), LUNAR_TOP_TO_DAY_BOTTOM);
        // Example: mItemHeight 150, mTopTotalOffset 30, text heights 40 and 27, and a gap of 12
        // give height 41; with a top gap of 6, mDayTopOffset is 30 + 20.5 + 6 = 56.5 and the lunar
        // line starts after the gap, at 108.5.
        mDayTopOffset = mTopTotalOffset + height / 2 + SystemInfo.dpToPx(getContext(), DAY_TOP_TO_BG_TOP);
        mLunarCalendarTopOffset = mDayTopOffset + textHeight + SystemInfo.dpToPx(getContext(), LUNAR_TOP_TO_DAY_BOTTOM);
    }

    @Override
    public void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        if (canvas == null || calendar == null) {
            return;
        }
        // The background is drawn first so both text lines paint over it.
        drawSelectBg(canvas, calendar, x, y, isSelected);
        drawDay(canvas, calendar, x, y, isSelected);
        drawLunarCalendar(canvas, calendar, x, y, isSelected);
    }

    private void drawSelectBg(Canvas canvas, Calendar calendar, int x, int y, boolean isSelect) {
        final float cx = x + mHorizontalOffset;
        // The background starts mTopTotalOffset below the cell top and runs to the cell bottom,
        // inset by mHorizontalOffset on the left and right.
        final float cy = y + mTopTotalOffset;
        final float cw = x + mItemWidth - mHorizontalOffset;
        final float ch = y + mItemHeight;

        // Selected today gets a filled background and any other selected day a 1 dp outline.
        // Unselected today gets the mCurrentUnSelectBg fill, and every other day gets none.
        if (isSelect) {
            if (calendar.isCurrentDay()) {
                canvas.drawRoundRect(cx, cy, cw, ch, mRound, mRound, mSelectedBgPaint);
            } else {
                canvas.drawRoundRect(cx, cy, cw, ch , mRound, mRound, mSelectOtherPaint);
            }
        } else {
            if (calendar.isCurrentDay()) {
                canvas.drawRoundRect(cx, cy, cw, ch, mRound, mRound, mCurrentUnSelectBg);
            }
        }
    }

    private void drawDay(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
    /*
        1. calendar.isCurrentDay(): this day is today.
        2. calendar.isWeekend(): is weekend or not.
        3. *InCurrent*: is in current month or not.
     */
        Paint paint = null;
        // Selected today overrides the weekend and month checks; otherwise the weekend flag and
        // then the in-month flag pick one of four paints.
        if (isSelected && calendar.isCurrentDay()) {
            paint = mDayWhenSelectInCurrentDay;
        } else {
            if (calendar.isWeekend()) {
                if (calendar.isCurrentMonth()) {
                    paint = mWeekendInCurrentMonthPaint;
                } else {
                    paint = mWeekendOutMonthPaint;
                }
            } else {
                if (calendar.isCurrentMonth()) {
                    paint = mNormalInCurrentMonthPaint;
                } else {
                    paint = mNormalOutCurrentMonthPaint;
                }
            }
        }

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        String day = String.valueOf(calendar.getDay());
        float drawX = x + mItemWidth / 2f - paint.measureText(day) / 2;
        // FontMetrics.top is negative, so subtracting it puts the glyph top at mDayTopOffset; with
        // top at -22 and mDayTopOffset at 56.5, the baseline sits 78.5 below y.
        float drawY = y + mDayTopOffset - fontMetrics.top;
        canvas.drawText(day, drawX, drawY, paint);
    }

    private void drawLunarCalendar(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected) {
        Paint paint = null;
        // A solar term wins over any festival, and a festival wins over the lunar date, so a day
        // with both a solar term and a festival shows only the solar term.
        if (!TextUtils.isEmpty(calendar.getSolarTerm())) {
            // 二十四节气
            if (isSelected && calendar.isCurrentDay()) {
                paint = mLunarCalendarSelectInCurrentDayPaint;
            } else {
                if (calendar.isCurrentMonth()) {
                    paint = m24SolarTermsInCurrentPaint;
                } else {
                    paint = m24SolarTermsOutCurrentPaint;
                }
            }
            realDrawLunarCalendar(canvas, calendar.getSolarTerm(), paint, x, y);
        } else if (!TextUtils.isEmpty(calendar.getGregorianFestival()) || !TextUtils.isEmpty(calendar.getTraditionFestival())) {
            // 节日
            if (isSelected && calendar.isCurrentDay()) {
                paint = mLunarCalendarSelectInCurrentDayPaint;
            } else {
                if (calendar.isCurrentMonth()) {
                    paint = mFestivalInCurrentPaint;
                } else {
                    paint = mFestivalOutCurrentPaint;
                }
            }
            // The Gregorian festival is preferred; the traditional one shows only when the
            // Gregorian one is null or empty.
            realDrawLunarCalendar(canvas, emptyIf(calendar.getGregorianFestival(), calendar.getTraditionFestival()), paint, x, y);
        } else {
            // 农历
            if (isSelected && calendar.isCurrentDay()) {
                paint = mLunarCalendarSelectInCurrentDayPaint;
            } else {
                if (calendar.isCurrentMonth()) {
                    paint = mInCurrentMonthLunarCalendarPaint;
                } else {
                    paint = mOutCurrentMonthLunarCalendarPaint;
                }
            }
            realDrawLunarCalendar(canvas, calendar.getLunar(), paint, x, y);
        }
    }

    private void realDrawLunarCalendar(Canvas canvas, String text, Paint paint, int x, int y) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float drawX = x + mItemWidth / 2f - paint.measureText(text) / 2;
        // Same vertical rule as the day text, but anchored at mLunarCalendarTopOffset.
        float drawY = y + mLunarCalendarTopOffset + -fontMetrics.top;
        canvas.drawText(text, drawX, drawY, paint);
    }

    private String emptyIf(String text, String backupText) {
        // This is reached only when at least one of the two is non-empty, so a non-empty text
        // always comes back here.
        if (TextUtils.isEmpty(text)) {
            return backupText;
        }
        return text;
    }

    /**
     * No scheme marker is drawn here.
     */
    @Override
    public void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
    }

    /**
     * Draws nothing; the selected look comes from onDrawText through its isSelected flag.
     */
    @Override
    public boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        return true;
    }
}
