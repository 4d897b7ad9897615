/*
 * Shows the calendar page: a month grid drawn by CrpCusMonthView with a year-and-month title, plus
 * the detail for the selected day. Selecting a day, or a new entity list arriving from the view
 * model, looks that day up with findEntity and passes the result to updateDetail. onViewCreated
 * binds the view model, configures the calendar and starts observing, and only then asks the view
 * model to load.
 */
package com.brarovo.server.evnoro.function.calendar;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.evnoro.binding.CalendarBinding;
import app.ui.BaseBindingFragment;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.brarovo.server.evnoro.R;
import com.brarovo.server.evnoro.function.calendar.widget.CrpCusMonthView;
import com.lbe.matrix.SystemInfo;

import java.util.List;

import nano.Weather$LMLiveCalendarEntity;

import analytics.Analytics;

public class CrpCalendarFragment extends BaseBindingFragment<CrpCalendarViewModel, CalendarBinding> {

    public static CrpCalendarFragment newInstance() {
        return new CrpCalendarFragment();
    }

    public final void observeViewModel() {
        viewModel.getCalendarEntities().observe(getViewLifecycleOwner(), this::refreshSelection);
    }

    // for update UI info
    private void refreshSelection(List<Weather$LMLiveCalendarEntity> entities) {
        onCalendarSelected(binding.calendarView.getSelectedCalendar());
    }

    public final void setupCalendarView() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        CalendarView calendarView = binding.calendarView;
        float margin = SystemInfo.dpToPx(context, CrpCusMonthView.ITEM_MARGIN_HORIZONTAL);
        // Eight margins of ITEM_MARGIN_HORIZONTAL are removed from the screen width before it is
        // split into seven columns.
        float marginHorizontalTotal = margin * 4 * 2;
        float topToDayBottom = SystemInfo.dpToPx(context, CrpCusMonthView.ITEM_MARGIN_TOP_IN_DP);
        int screenWidth = SystemInfo.getScreenWidth(context);
        float itemWidth = (screenWidth - marginHorizontalTotal) / 7;
        float pixelInDp = SystemInfo.dpToPx(context, 6);
        // The height is the column width plus the month view's top offset plus 6 dp. For example,
        // with 6 dp at 18 px, 10 dp at 30 px and a 1080 px screen, the width is (1080 - 144) / 7 =
        // 133.7, and 133.7 + 30 + 18 truncates to a height of 181.
        calendarView.setCalendarItemHeight((int) (itemWidth + topToDayBottom + pixelInDp));
        calendarView.setMonthView(CrpCusMonthView.class);
        calendarView.scrollToCurrent();

        updateMonthTitle(calendarView.getCurYear(), calendarView.getCurMonth());

        calendarView.setOnMonthChangeListener(this::updateMonthTitle);
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // A null calendar is ignored, and out-of-range days are ignored too, since
                // onCalendarOutOfRange does nothing.
                if (calendar != null) {
                    onCalendarSelected(calendar);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }

    public final void updateMonthTitle(int year, int month) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(String.valueOf(year));
        builder.append("年").append(" ");
        // Months below 10 are zero-padded, so month 3 shows as 03 and month 11 as 11.
        builder.append((month < 10 ? "0" + month : String.valueOf(month)));
        builder.append("月");
        binding.dateText.setText(builder);
    }

    public final void onCalendarSelected(Calendar calendar) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        Weather$LMLiveCalendarEntity info = viewModel.findEntity(calendar);
        if (info == null) {
            // A day with no entity still reaches updateDetail, as null, after the toast.
            Toast.makeText(context, "仅可查看最近15天信息", Toast.LENGTH_SHORT).show();
        }
        viewModel.updateDetail(info);
    }

    @Override
    public Class<CrpCalendarViewModel> getViewModelClass() {
        return CrpCalendarViewModel.class;
    }

    @Override
    public int getLayoutId() {
        return R.layout.crp_fragment_calendar;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getContext();
        if (context != null) {
            Analytics
                    .getInstance(context)
                    .onEvent("event_calendar_page_show");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(viewModel);
        setupCalendarView();
        observeViewModel();

        viewModel.loadCalendar();
    }
}
