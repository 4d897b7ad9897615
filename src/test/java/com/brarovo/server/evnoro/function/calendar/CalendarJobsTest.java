/*
 * Robolectric tests of the calendar tab, reached through the bottom navigation's item_chat entry
 * at fragment index 2. openCalendarTab waits until the view model's entity list has loaded,
 * because every test reads that list or views built from it. The tests drive the month grid with
 * synthetic touches, record the colours it paints through an overriding Canvas, and check the view
 * model's lookup of an entry by date. tap maps a date onto the six-row, seven-column grid, whose
 * weeks start on Sunday.
 */
package com.brarovo.server.evnoro.function.calendar;

import static com.brarovo.server.evnoro.AppTestSupport.idle;
import static com.brarovo.server.evnoro.AppTestSupport.openHome;
import static com.brarovo.server.evnoro.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.brarovo.server.evnoro.AppTestSupport;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.main.CrpMainActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import app.evnoro.binding.CalendarFragmentBinding;
import nano.Weather$LMLiveCalendarEntity;

@RunWith(RobolectricTestRunner.class)
public class CalendarJobsTest {

    @Before
    public void setUp() {
        AppTestSupport.freshProcess();
        AppTestSupport.returningUser();
    }

    private static CrpCalendarFragment openCalendarTab() {
        CrpMainActivity main = (CrpMainActivity) openHome().requireActivity();
        main.binding.bottomNavigation.setSelectedItemId(R.id.item_chat);
        idle();
        CrpCalendarFragment calendar = (CrpCalendarFragment) main.getFragment(2);
        waitFor(() -> calendar.viewModel.getCalendarEntities().getValue() != null);
        return calendar;
    }

    /** Taps the grid cell of the given day of the month shown. */
    private static void tap(CalendarView view, LocalDate day) {
        // The first child is the month grid that takes the cell touches.
        View month = view.getChildAt(0);
        LocalDate first = day.withDayOfMonth(1);
        // Counts days from the Sunday on or before the 1st: getDayOfWeek gives 1 for Monday up to
        // 7 for Sunday, and % 7 turns Sunday into 0. If the 1st is a Wednesday (3), the grid
        // starts 3 days earlier, so the 10th is index 12, which is row 1, column 5.
        int index = (int) (day.toEpochDay() - first.minusDays(first.getDayOfWeek().getValue() % 7).toEpochDay());
        // Touches the centre of the cell: the column plus one half, times the cell width.
        float x = (index % 7 + 0.5f) * month.getWidth() / 7f;
        // The height is split into six rows.
        float y = (index / 7 + 0.5f) * month.getHeight() / 6f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart count as a tap.
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // idle runs the click callbacks the tap queued.
        idle();
    }

    @Test
    public void theTabShowsThisMonthAndASwipeMovesToTheNext() {
        CrpCalendarFragment calendar = openCalendarTab();
        LocalDate today = LocalDate.now();
        assertEquals(String.format("%d年 %02d月", today.getYear(), today.getMonthValue()), calendar.binding.dateText.getText().toString());
        // A non-zero height shows the grid has been laid out, which tap and the drawing test rely
        // on.
        assertTrue(calendar.binding.calendarView.getChildAt(0).getHeight() > 0);

        View month = calendar.binding.calendarView;
        long now = SystemClock.uptimeMillis();
        // A 40 ms drag from near the right edge to 10 px from the left is a leftward swipe, which
        // pages forward one month.
        float y = month.getHeight() / 2f;
        month.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, month.getWidth() - 10f, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, month.getWidth() / 2f, y, 0));
        month.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 10f, y, 0));

        // Going from the 1st keeps the date valid, and December rolls over into January of the
        // next year.
        LocalDate next = today.withDayOfMonth(1).plusMonths(1);
        assertEquals(String.format("%d年 %02d月", next.getYear(), next.getMonthValue()), calendar.binding.dateText.getText().toString());
    }

    @Test
    public void aNeighbouringMonthsWeekdayIsDrawnDarkOnTheLightPage() {
        CrpCalendarFragment calendar = openCalendarTab();
        View month = calendar.binding.calendarView.getChildAt(0);
        List<Integer> colours = new ArrayList<>();
        // Only this drawText overload is recorded, so list positions follow the order in which
        // text is drawn.
        month.draw(new Canvas(Bitmap.createBitmap(month.getWidth(), month.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                colours.add(paint.getColor());
            }
        });

        // Each cell draws its day, then its lunar text. The grid's weeks start on Sunday, so cell 40,
        // the last row's Friday, always falls in the next month.
        int cell = 40;
        // A red channel below 0x80, about half of 255, is taken as dark.
        assertTrue(Color.red(colours.get(2 * cell)) < 0x80);
        assertTrue(Color.red(colours.get(2 * cell + 1)) < 0x80);
    }

    @Test
    public void tappingADayWithAnEntryShowsItsAlmanacAndADayWithoutOneSaysSo() {
        CrpCalendarFragment calendar = openCalendarTab();
        CalendarFragmentBinding detail = (CalendarFragmentBinding) calendar.binding;
        LocalDate today = LocalDate.now();
        // The test relies on the first entry being today's, which the tap below checks.
        Weather$LMLiveCalendarEntity entry = calendar.viewModel.getCalendarEntities().getValue().get(0);

        tap(calendar.binding.calendarView, today);
        // container holds the almanac detail, shown when the tapped day has an entry.
        assertEquals(View.VISIBLE, detail.container.getVisibility());
        assertEquals(entry.lunarDate, detail.dateText2.getText().toString());
        assertTrue(detail.titleText2.getText().toString().contains(entry.weekday));
        assertTrue(detail.titleText2.getText().toString().contains(entry.almanac));
        // weekText shows the suitable list and titleText the avoid list.
        assertEquals(entry.suitable, detail.weekText.getText().toString());
        assertEquals(entry.avoid, detail.titleText.getText().toString());

        // The 1st is before today unless today is the 1st; then the month's end is weeks ahead.
        tap(calendar.binding.calendarView, today.getDayOfMonth() > 1 ? today.withDayOfMonth(1) : today.withDayOfMonth(today.lengthOfMonth()));
        // A day without an entry raises a toast about the 15-day window and hides the detail
        // again.
        assertEquals("仅可查看最近15天信息", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, detail.container.getVisibility());
    }

    @Test
    public void aDaysEntryIsFoundByItsDate() {
        CrpCalendarFragment calendar = openCalendarTab();
        LocalDate inAWeek = LocalDate.now().plusDays(7);
        // A week ahead falls within the loaded entries.
        Calendar day = new Calendar(inAWeek, inAWeek.getYear(), inAWeek.getMonthValue());

        Weather$LMLiveCalendarEntity found = calendar.viewModel.findEntity(day);

        assertNotNull(found);
        // Entries store their dates in yyyy-MM-dd form, as LocalDate.toString writes them.
        assertEquals(inAWeek.toString(), found.date);
        // A date 37 days ahead has no entry, so the lookup gives null.
        assertNull(calendar.viewModel.findEntity(new Calendar(inAWeek.plusDays(30), inAWeek.getYear(), inAWeek.getMonthValue())));
        assertFalse(day.getLunar().isEmpty());
    }
}
