/*
 * Draws a month calendar entirely in code and reports taps and month changes to a
 * RobotoCalendarListener. Its state is shownMonth, the midnight of the month's first day, and
 * selectedDay. A change to either one, or to the model list, goes through showMonth, which refills
 * all 42 cells starting from the week that holds the first of the month. Each cell's day is kept
 * in dayMillis so a tap maps back to a date. getDayText finds the day's entry with indexOf on a
 * CalanderModel built from that midnight and adds its coloured dots.
 */
package com.norlero.ekhata.ledger.khatamodule.view.calenders;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.CalanderModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Month grid built in code: previous and next buttons around the month title, a row of weekday
 * names and six weeks of day cells. A day found in the CalanderModel list shows a red dot when it
 * holds credits and a green dot when it holds payments. Days are local midnights, the same keys
 * CalanderFragment groups by, so a tapped day matches its CalanderModel.
 */
public class SheduleCanderView extends LinearLayout {

    /**
     * Callbacks of the view; every date or millis it passes is a local midnight.
     */
    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        /**
         * The millis are those of the first day of the month now shown.
         */
        void onRightButtonClick(long milleseconds);

        void onLeftButtonClick(long milleseconds);
    }

    private RobotoCalendarListener robotoCalendarListener;
    /**
     * Starts empty, so days show no dots until a list is set; the setter keeps the caller's list
     * object itself.
     */
    private ArrayList<CalanderModel> calanderModelArrayList = new ArrayList<>();
    /**
     * Local midnight of the first day of the shown month.
     */
    private final Calendar shownMonth = Calendar.getInstance();
    /**
     * Midnight of the highlighted day; it can lie outside the shown month, and then no cell is
     * highlighted.
     */
    private long selectedDay;
    private final TextView txtMonth;
    /**
     * Six rows of seven cover any month; a 31-day month that starts on the last weekday spans six
     * weeks.
     */
    private final TextView[] dayViews = new TextView[42];
    /**
     * Local midnight of each cell's day; 0 for the cells outside the shown month, which stay blank.
     */
    private final long[] dayMillis = new long[42];

    public SheduleCanderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        // The step is -1 for previous and 1 for next; moveMonth uses its sign to pick the listener
        // call.
        header.addView(createButton("<", -1));
        txtMonth = createCell("");
        txtMonth.setTypeface(Typeface.DEFAULT_BOLD);
        header.addView(txtMonth);
        header.addView(createButton(">", 1));
        addView(header);

        LinearLayout week = new LinearLayout(context);
        String[] names = new DateFormatSymbols().getShortWeekdays();
        for (int i = 0; i < 7; i++) {
            // getShortWeekdays is 1-based from Sunday, so the names rotate to start at the
            // locale's first weekday: with Monday first (2), i = 0 gives (2 - 1 + 0) % 7 + 1 = 2,
            // and i = 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
            week.addView(createCell(names[(shownMonth.getFirstDayOfWeek() - 1 + i) % 7 + 1]));
        }
        addView(week);

        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                final int index = row * 7 + column;
                dayViews[index] = createCell("");
                // Two lines leave room for the dot line under the day number.
                dayViews[index].setLines(2);
                // Each listener captures its own cell index, which is fixed for the life of the
                // view.
                dayViews[index].setOnClickListener(v -> onDayTap(index, false));
                dayViews[index].setOnLongClickListener(v -> onDayTap(index, true));
                line.addView(dayViews[index]);
            }
            addView(line);
        }
        // Starts on today's month with today selected.
        setDate(new Date());
    }

    private TextView createCell(String text) {
        TextView textView = new TextView(getContext());
        // Zero width with weight 1 shares the row equally among the seven cells.
        textView.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, 8, 0, 8);
        textView.setText(text);
        return textView;
    }

    private Button createButton(String text, final int months) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> moveMonth(months));
        return button;
    }

    public void setRobotoCalendarListener(RobotoCalendarListener robotoCalendarListener) {
        this.robotoCalendarListener = robotoCalendarListener;
    }

    public void setCalanderModelArrayList(ArrayList<CalanderModel> calanderModelArrayList) {
        this.calanderModelArrayList = calanderModelArrayList;
        // Redraws at once so the dots match the new list.
        showMonth();
    }

    /**
     * Shows the month of date and selects its day.
     */
    public void setDate(Date date) {
        shownMonth.setTime(date);
        // The time is cut to local midnight before selectedDay is taken, so it equals the cell
        // millis that showMonth computes.
        shownMonth.set(Calendar.HOUR_OF_DAY, 0);
        shownMonth.set(Calendar.MINUTE, 0);
        shownMonth.set(Calendar.SECOND, 0);
        shownMonth.set(Calendar.MILLISECOND, 0);
        selectedDay = shownMonth.getTimeInMillis();
        // The date moves to the first of the month only after selectedDay has been saved.
        shownMonth.set(Calendar.DAY_OF_MONTH, 1);
        showMonth();
    }

    private void moveMonth(int months) {
        // Calendar.add rolls the year when needed: January plus -1 gives December of the year
        // before, and the day stays 1.
        shownMonth.add(Calendar.MONTH, months);
        showMonth();
        if (robotoCalendarListener == null) {
            return;
        }
        if (months < 0) {
            robotoCalendarListener.onLeftButtonClick(shownMonth.getTimeInMillis());
        } else {
            robotoCalendarListener.onRightButtonClick(shownMonth.getTimeInMillis());
        }
    }

    private boolean onDayTap(int index, boolean isLong) {
        // A blank cell holds 0 and does nothing; the same happens when no listener is set, so no
        // selection is made then either. Returning false leaves a long click unconsumed.
        if (dayMillis[index] == 0 || robotoCalendarListener == null) {
            return false;
        }
        // A long click reports the day without moving the selection.
        if (isLong) {
            robotoCalendarListener.onDayLongClick(new Date(dayMillis[index]));
        } else {
            selectedDay = dayMillis[index];
            // Redrawn before the listener runs so the highlight has already moved when it does.
            showMonth();
            robotoCalendarListener.onDayClick(new Date(dayMillis[index]));
        }
        return true;
    }

    private void showMonth() {
        txtMonth.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        // The grid starts on the first day of the week holding the first of the month.
        Calendar day = AppConstants.getWeekFirstDate(shownMonth.getTimeInMillis(), shownMonth.getFirstDayOfWeek());
        for (int i = 0; i < dayViews.length; i++) {
            // Matching the month alone is enough, because 42 days never reach the same month of
            // another year.
            boolean inMonth = day.get(Calendar.MONTH) == shownMonth.get(Calendar.MONTH);
            // A 0 here marks a blank cell for onDayTap.
            dayMillis[i] = inMonth ? day.getTimeInMillis() : 0;
            dayViews[i].setText(inMonth ? getDayText(day) : "");
            dayViews[i].setBackgroundColor(ContextCompat.getColor(getContext(),
                    inMonth && dayMillis[i] == selectedDay ? R.color.alpha : R.color.transparent));
            // Adding one calendar day keeps the local time of day, so each cell stays at midnight
            // across daylight-saving changes.
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private CharSequence getDayText(Calendar day) {
        SpannableStringBuilder text = new SpannableStringBuilder(day.get(Calendar.DAY_OF_MONTH) + "\n");
        // A day with no entry in the list shows only its number.
        int index = calanderModelArrayList.indexOf(new CalanderModel(day.getTimeInMillis()));
        if (index >= 0) {
            // A day can show both dots, the credit dot first and then the debit dot.
            if (calanderModelArrayList.get(index).isCredit()) {
                appendDot(text, R.color.credit);
            }
            if (calanderModelArrayList.get(index).isDebit()) {
                appendDot(text, R.color.debit);
            }
        }
        return text;
    }

    private void appendDot(SpannableStringBuilder text, int colorRes) {
        int start = text.length();
        // The span covers only the appended dot, so the day number keeps its default colour.
        text.append("●");
        text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), colorRes)), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
