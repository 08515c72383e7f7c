/*
 * Feeds a RecyclerView twelve consecutive months starting at the helper's start month, one
 * MonthView per month. Each view forwards day clicks to onDayClicked, which hands the date to the
 * shared DatePickerHelper and rebinds every month when the selection changes, so range
 * highlighting redraws across months.
 */
package com.selvero.millenniumhotels.views.date;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selvero.millenniumhotels.R;
import com.selvero.millenniumhotels.ResourceHelper;

import java.util.Calendar;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.MonthViewHolder> {

    private DatePickerHelper controller;

    private int horizontalPadding;
    /**
     * Static because the static MonthViewHolder reads it in bind; each adapter construction
     * overwrites it.
     */
    private static int bottomMargin;

    /**
     * Constructor for all the months
     *
     * @param controller pass the datepicker
     */
    public MonthAdapter(DatePickerHelper controller) {
        this.controller = controller;
        // getItemId returns the position, so each month keeps a fixed id across refreshes.
        setHasStableIds(true);

        horizontalPadding = ResourceHelper.getDimensionPixelSize(R.dimen.dateSelect_horizon_padding);
        bottomMargin = ResourceHelper.getDimensionPixelSize(R.dimen.register_bottom_layout_size);
    }

    static class MonthViewHolder extends RecyclerView.ViewHolder {
        public MonthViewHolder(View itemView) {
            super(itemView);
        }

        public void bind(int position, DatePickerHelper controller, boolean isLast) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            // Only the last month gets bottom spacing; the else branch clears a margin left over
            // when a recycled view was previously bound as the last.
            if (isLast) {
                lp.setMargins(0, 0, 0, bottomMargin);
            } else {
                lp.setMargins(0, 0, 0, 0);
            }
            itemView.setLayoutParams(lp);

            // Cloned so adding months does not move the helper's shared start month; position 3
            // from a November start rolls into February of the next year.
            Calendar startDate = (Calendar) controller.getStartMonth().clone();
            startDate.add(Calendar.MONTH, position);
            int year = startDate.get(Calendar.YEAR);
            int month = startDate.get(Calendar.MONTH);
            // Passed as the weekStart argument; -1 makes the view use its calendar's own first day
            // of week.
            int selectedDay = -1;
            MonthView monthView = (MonthView) itemView;
            monthView.setMonthAndYear(year, month, selectedDay);
        }
    }

    /**
     * callback from BaseMonthView notifying us of a day being clicked
     *
     * @param view the base view
     * @param day  the day selection
     */
    private void onDayClicked(BaseMonthView view, BaseMonthView.DaySelection day) {
        // redraw only when the selection changed
        if (controller.selectDate(day.getYear(), day.getMonth(), day.getDay())) {
            // notifyDataSetChanged rebinds all twelve months, since a range can span several of
            // them.
            refresh();
        }
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MonthView mv = new MonthView(parent.getContext(), null, controller);
        mv.setOnDayClickListener((view, day) -> {
            onDayClicked(view, day);
        });

        mv.setLayoutParams(new RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));

        mv.setPadding(horizontalPadding, 0, horizontalPadding, 0);

        return new MonthViewHolder(mv);
    }

    /**
     * Redraw all the children in the view
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MonthViewHolder holder, int position) {
        holder.bind(position, controller, (position == getItemCount() - 1 ? true : false));
    }

    @Override
    public int getItemCount() {
        // a year's worth of months
        return 12;
    }

    @Override
    public long getItemId(int position) {
        // we depend on it being stable IDs
        return position;
    }
}
