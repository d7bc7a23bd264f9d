/*
 * Robolectric tests of the all-transactions screen opened from the home menu: its list tab with
 * the summary card, the filter screen and its customer sheet, a row's details sheet, and the
 * calendar tab. Each test seeds five entries through TestHost. Four are for customers of the
 * current profile and one, of 999, is for the customer of the second profile u2. All are timed
 * relative to now through at(), so the day-based checks hold on any run date. The helpers walk the
 * view tree by child position and read dialogs through ShadowDialog, so they depend on the
 * layouts' structure. A filter result reaches the list only when save passes it back through
 * returnResult.
 */
package com.norlero.ekhata.ledger.khatamodule.view.transaction;

import static com.norlero.ekhata.ledger.TestHost.customer;
import static com.norlero.ekhata.ledger.TestHost.laidOut;
import static com.norlero.ekhata.ledger.TestHost.menu;
import static com.norlero.ekhata.ledger.TestHost.returnResult;
import static com.norlero.ekhata.ledger.TestHost.tap;
import static com.norlero.ekhata.ledger.TestHost.text;
import static com.norlero.ekhata.ledger.TestHost.textViews;
import static com.norlero.ekhata.ledger.TestHost.transaction;
import static com.norlero.ekhata.ledger.TestHost.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.AllTransaction;
import com.norlero.ekhata.ledger.khatamodule.view.Fragment.CalanderFragment;
import com.norlero.ekhata.ledger.khatamodule.view.calenders.SheduleCanderView;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * All transactions of the current profile "Shop": Asha and Ravi, four entries on three days; the
 * other profile's entry must never show.
 */
@RunWith(RobolectricTestRunner.class)
public class AllTransactionsTest {

    /**
     * Application context, used to resolve strings and colours for the expected values.
     */
    private Context app;

    @Before
    public void setUp() {
        // TestHost.setUp runs before seeding so that the seeded rows land in the state it
        // prepares.
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // Only c9 belongs to u2, so t5 is the entry that must never appear. Ordered newest first,
        // the shop's entries are t2 (Ravi, today 18:00), t1 (Asha, today 09:00), t3 (Asha, two
        // days ago) and t4 (Ravi, five days ago).
        TestHost.seed(user("u2", "Home", Constants.USER_TYPE_BUSINESS, false), customer("c1", "Asha", "u1", ""),
                customer("c2", "Ravi", "u1", ""), customer("c9", "Other", "u2", ""),
                transaction("t1", "c1", Constants.TRANSACTION_TYPE_CREDIT, 100, at(0, 9), ""),
                transaction("t2", "c2", Constants.TRANSACTION_TYPE_DEBIT, 40, at(0, 18), "cash"),
                transaction("t3", "c1", Constants.TRANSACTION_TYPE_DEBIT, 250, at(-2, 10), ""),
                transaction("t4", "c2", Constants.TRANSACTION_TYPE_CREDIT, 70, at(-5, 11), ""),
                transaction("t5", "c9", Constants.TRANSACTION_TYPE_CREDIT, 999, at(0, 10), ""));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void listTabShowsProfileTransactionsAndSummary() {
        AllTransactionListActivity screen = openAllTransactions();
        TabLayout tabs = screen.findViewById(R.id.slidinglayout);
        // The two tabs use custom TextViews, so their labels are read from getCustomView rather
        // than from the tab text.
        assertEquals(app.getString(R.string.normalview), ((TextView) tabs.getTabAt(0).getCustomView()).getText().toString());
        assertEquals(app.getString(R.string.calanderview), ((TextView) tabs.getTabAt(1).getCustomView()).getText().toString());

        View page = page(screen, AllTransaction.class);
        // laidOut finds and lays out the page's RecyclerView, so that getChildAt returns real
        // rows.
        RecyclerView recycler = laidOut(page);
        // Newest first, each with its customer; the other profile's 999 is not among them.
        assertEquals(4, recycler.getAdapter().getItemCount());
        // t2 at 18:00 is today's latest entry, so Ravi comes first. t5 at 10:00 would sit between
        // the two rows of today if the profile were not filtered.
        assertEquals("Ravi", text(recycler.getChildAt(0), R.id.txtName));
        assertEquals("Asha", text(recycler.getChildAt(1), R.id.txtName));
        assertEquals("Asha", text(recycler.getChildAt(2), R.id.txtName));
        assertEquals("Ravi", text(recycler.getChildAt(3), R.id.txtName));
        assertEquals("All Transactions", label(page));

        // Credits 100 + 70, payments 40 + 250: the balance 120 is an advance, in the payments' colour.
        View summary = summary(page);
        // The counts and totals block starts hidden and only imgShow reveals it.
        assertEquals(View.GONE, summary.getVisibility());
        tap(page.findViewById(R.id.imgShow));
        assertEquals(View.VISIBLE, summary.getVisibility());
        List<TextView> card = textViews(page.findViewById(R.id.cardCustomer));
        // The balance is payments minus credits, 290 − 170 = 120. It takes the debit colour
        // because payments exceed credits.
        assertEquals(price("120.00"), card.get(0).getText().toString());
        assertEquals(app.getColor(R.color.debit), card.get(0).getCurrentTextColor());
        // The card alternates a count and its total: index 1 and 2 are the payments, index 3 and 4
        // are the credits.
        assertEquals("2 Payments", card.get(1).getText().toString());
        assertEquals(price("290.00"), card.get(2).getText().toString());
        assertEquals("2 Credits", card.get(3).getText().toString());
        assertEquals(price("170.00"), card.get(4).getText().toString());
    }

    @Test
    public void filterAppliesAndResetClearsIt() {
        AllTransactionListActivity screen = openAllTransactions();
        View page = page(screen, AllTransaction.class);

        AddEditTransactionFilterActivity filter = openFilter(screen);
        // Today, Income and customer Asha together leave only t1. Ravi's t2 is today but a debit,
        // and t5 is today but from the other profile.
        tap(filter.findViewById(R.id.radioSortToday));
        tap(filter.findViewById(R.id.radioTypeIncome));
        tap(filter.findViewById(R.id.cardProduct));
        ((SearchView) shownSheet().findViewById(R.id.search)).setQuery("as", false);
        // "as" matches Asha only when matching ignores case, and Ravi does not contain it. Other
        // is not offered because it belongs to u2.
        RecyclerView customers = laidOut(shownSheet());
        assertEquals(1, customers.getChildCount());
        tap(customers.getChildAt(0));
        // Choosing a customer closes the sheet and writes the name into the filter's card.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Asha", text(filter.findViewById(R.id.cardProduct), R.id.etName));
        // The filter screen's result is handed back to the list, which then refreshes its page.
        save(screen, filter, R.id.imgAdd);

        assertEquals(1, laidOut(page).getChildCount());
        assertEquals(price("100.00"), amount(laidOut(page).getChildAt(0)));
        // The label is built from the period, the type (Income shows as Credits) and the customer
        // name.
        assertEquals("Today's Credits Of Asha", label(page));
        List<TextView> card = textViews(page.findViewById(R.id.cardCustomer));
        assertEquals(app.getColor(R.color.credit), card.get(0).getCurrentTextColor());
        assertEquals("0 Payments", card.get(1).getText().toString());
        assertEquals("1 Credits", card.get(3).getText().toString());
        assertEquals(price("100.00"), card.get(4).getText().toString());
        // The menu icon switches to filter_2 while a filter is active, and back to filter after a
        // reset.
        assertEquals(R.drawable.filter_2, filterIcon(screen));

        // Reset asks first: Cancel keeps the screen, Reset returns the cleared filter at once.
        filter = openFilter(screen);
        // Delete first opens a confirmation dialog. Cancel only dismisses it, so the filter screen
        // stays open.
        tap(filter.findViewById(R.id.imgDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertFalse(filter.isFinishing());
        tap(filter.findViewById(R.id.imgDelete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // Button 0 because confirming the reset already finished the filter screen with its
        // result.
        save(screen, filter, 0);
        assertEquals(4, laidOut(page).getChildCount());
        assertEquals("All Transactions", label(page));
        assertEquals(R.drawable.filter, filterIcon(screen));
    }

    @Test
    public void rowOpensDetailsSheet() {
        AllTransactionListActivity screen = openAllTransactions();
        RecyclerView list = laidOut(page(screen, AllTransaction.class));
        // Row 0 is Ravi's debit t2, the only entry with a note.
        tap(list.getChildAt(0));
        View sheet = shownSheet();
        assertEquals("Ravi", text(sheet, R.id.headerText));
        TextView amount = sheet.findViewById(R.id.etAmount);
        // The amount field holds the bare number. The currency symbol is the first child of the
        // same parent, both in the debit colour.
        assertEquals("40.00", amount.getText().toString());
        assertEquals(app.getColor(R.color.debit), amount.getCurrentTextColor());
        TextView symbol = (TextView) ((ViewGroup) amount.getParent()).getChildAt(0);
        assertEquals(AppPref.getCurrencySymbol(app), symbol.getText().toString());
        assertEquals(app.getColor(R.color.debit), symbol.getCurrentTextColor());
        // Date and time follow the formats held in AppPref, so the expected strings are built with
        // the same formatter.
        assertEquals(AppConstants.getFormattedDate(at(0, 18), AppPref.getDateFormat(app)), text(sheet, R.id.etDate));
        assertEquals(AppConstants.getFormattedDate(at(0, 18), AppPref.getTimeFormat(app)), text(sheet, R.id.etTime));
        assertEquals("cash", text(sheet, R.id.etNote));
        // The note's container is checked rather than the note itself, since that container is
        // what hides when there is no note.
        assertEquals(View.VISIBLE, ((View) sheet.findViewById(R.id.etNote).getParent()).getVisibility());
        tap(sheet.findViewById(R.id.close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Asha's credit has no note: the note is hidden, the amount in the credits' colour.
        tap(list.getChildAt(1));
        sheet = shownSheet();
        assertEquals("Asha", text(sheet, R.id.headerText));
        // Row 1 is t1, Asha's credit of 100 with an empty note.
        assertEquals(app.getColor(R.color.credit), ((TextView) sheet.findViewById(R.id.etAmount)).getCurrentTextColor());
        assertEquals(View.GONE, ((View) sheet.findViewById(R.id.etNote).getParent()).getVisibility());
    }

    @Test
    public void calendarTabMarksDaysAndListsTheTappedDay() {
        AllTransactionListActivity screen = openAllTransactions();
        TabLayout tabs = screen.findViewById(R.id.slidinglayout);
        tabs.getTabAt(1).select();
        // Idling the main looper lets the fragment manager add the calendar fragment before page
        // looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        View page = page(screen, CalanderFragment.class);
        SheduleCanderView calendar = page.findViewById(R.id.robotoCalendarPicker);
        int credit = app.getColor(R.color.credit);
        int debit = app.getColor(R.color.debit);

        // On open: today is marked for both kinds and its two entries are listed.
        assertEquals(Arrays.asList(credit, debit), marks(calendar, at(0, 0)));
        // Today is selected on open, so the list shows t2 and t1 but not t5.
        RecyclerView list = laidOut(page);
        // Child count rather than adapter count, so this checks the rows that were actually laid
        // out.
        assertEquals(2, list.getChildCount());
        tap(list.getChildAt(0));
        assertEquals("Ravi", text(shownSheet(), R.id.headerText));
        tap(shownSheet().findViewById(R.id.close));

        // The month buttons move the month and clear the list.
        String month = month(calendar);
        // Index 0 of the header is the previous-month button and index 2 the next-month button.
        // Going back a month drops the selected day, so the list empties and centerlayout shows.
        tap(monthButton(calendar, 0));
        assertFalse(month.equals(month(calendar)));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, page.findViewById(R.id.centerlayout).getVisibility());
        tap(monthButton(calendar, 2));
        assertEquals(month, month(calendar));

        // A tapped day lists its own entries.
        showMonthOf(calendar, at(-2, 0));
        // Two days ago holds only t3, a debit, so the cell carries one mark in the debit colour.
        // If today is the 1st or 2nd, showMonthOf first steps back one month.
        assertEquals(Collections.singletonList(debit), marks(calendar, at(-2, 0)));
        tap(cell(calendar, at(-2, 0)));
        assertEquals(1, laidOut(page).getChildCount());
        assertEquals(price("250.00"), amount(list.getChildAt(0)));
        // Once the tapped day has entries, the empty-state centerlayout hides again.
        assertEquals(View.GONE, page.findViewById(R.id.centerlayout).getVisibility());
        showMonthOf(calendar, at(-5, 0));
        // Five days ago holds only t4, a credit.
        assertEquals(Collections.singletonList(credit), marks(calendar, at(-5, 0)));
    }

    @Test
    public void dateRangeStopsAtNowAndToNotBeforeFrom() {
        AllTransactionListActivity screen = openAllTransactions();
        View page = page(screen, AllTransaction.class);
        AddEditTransactionFilterActivity filter = openFilter(screen);
        // Choosing the date filter reveals the from/to container.
        tap(filter.findViewById(R.id.radioDateFilter));
        assertEquals(View.VISIBLE, ((View) filter.findViewById(R.id.linDates).getParent()).getVisibility());

        // Captured before the pickers open, so pickDate can bound their max date between this
        // instant and its own check.
        long now = System.currentTimeMillis();
        tap(filter.findViewById(R.id.linFromDate));
        pickDate(now, at(-3, 0));
        tap(filter.findViewById(R.id.linToDate));
        DatePickerDialog toPicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The to-picker's minimum is the chosen from-day at midnight, exactly at(-3, 0), so a
        // range cannot end before it starts.
        assertEquals(at(-3, 0), toPicker.getDatePicker().getMinDate());
        pickDate(now, at(-1, 0));
        tap(filter.findViewById(R.id.radioTypeExpense));
        save(screen, filter, R.id.imgAdd);

        // Only Asha's payment of two days ago lies in the range.
        assertEquals(1, laidOut(page).getChildCount());
        // From −3 to −1 days with Expense keeps t3 (−2 days). t2 is today and t4 five days ago, so
        // both fall outside.
        assertEquals(price("250.00"), amount(laidOut(page).getChildAt(0)));
        String format = AppPref.getDateFormat(app);
        // A date-range label takes the form "<from> - <to> <type>", each date in AppPref's date
        // format.
        assertEquals(AppConstants.getFormattedDate(at(-3, 0), format) + " - "
                + AppConstants.getFormattedDate(at(-1, 0), format) + " Payments", label(page));
    }

    @Test
    public void customerSheetSearchesAndMarksTheChosenOne() {
        AddEditTransactionFilterActivity filter = openFilter(openAllTransactions());
        tap(filter.findViewById(R.id.cardProduct));
        View sheet = shownSheet();
        ((SearchView) sheet.findViewById(R.id.search)).setQuery("zz", false);
        // No customer contains "zz", so the sheet swaps its data block for the empty-state block.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.linNoData).getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.linData).getVisibility());
        ((SearchView) sheet.findViewById(R.id.search)).setQuery("RA", false);
        // "RA" in upper case still finds Ravi, so matching ignores case.
        tap(laidOut(sheet).getChildAt(0));
        assertEquals("Ravi", text(filter.findViewById(R.id.cardProduct), R.id.etName));

        // Opened again, the sheet lists everyone and marks Ravi.
        tap(filter.findViewById(R.id.cardProduct));
        RecyclerView customers = laidOut(shownSheet());
        // The cleared query lists both customers of the current profile.
        assertEquals(2, customers.getChildCount());
        for (int i = 0; i < 2; i++) {
            View row = customers.getChildAt(i);
            // Each row's second child is the radio mark. Only the chosen customer shows radio_on.
            ImageView mark = (ImageView) ((ViewGroup) row).getChildAt(1);
            assertEquals("Ravi".equals(textViews(row).get(0).getText().toString()) ? R.drawable.radio_on : R.drawable.radio_off,
                    shadowOf(mark.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * The home screen's menu item "alltransaction".
     */
    private AllTransactionListActivity openAllTransactions() {
        // TestHost.start opens the home screen. next then builds the activity that the menu action
        // started.
        MainActivityDrawer main = TestHost.start();
        menu(main).performIdentifierAction(R.id.alltransaction, 0);
        return TestHost.next(main, AllTransactionListActivity.class);
    }

    /**
     * The list page's filter item.
     */
    private AddEditTransactionFilterActivity openFilter(AllTransactionListActivity screen) {
        menu(screen).performIdentifierAction(R.id.filter, 0);
        return TestHost.next(screen, AddEditTransactionFilterActivity.class);
    }

    /**
     * Taps the given toolbar button of the filter screen (none when it already closed) and hands
     * its result back to the list.
     */
    private void save(AllTransactionListActivity screen, AddEditTransactionFilterActivity filter, int button) {
        // Pass 0 when the filter screen has already finished itself, as after a confirmed reset.
        if (button != 0) {
            filter.findViewById(button).performClick();
        }
        // returnResult delivers the filter screen's result to the list, which is when the list
        // applies the filter.
        returnResult(screen, filter);
    }

    private static int filterIcon(AllTransactionListActivity screen) {
        // The icon is identified by the drawable resource it was created from, which distinguishes
        // filter from filter_2.
        return shadowOf(menu(screen).findItem(R.id.filter).getIcon()).getCreatedFromResId();
    }

    private String price(String amount) {
        // The list and card show amounts as currency symbol, a space, then the amount, for example
        // "<symbol> 120.00".
        return AppPref.getCurrencySymbol(app) + " " + amount;
    }

    /**
     * The list page's filter label: the first text of its data block.
     */
    private static String label(View page) {
        // trim removes padding around the label text so that it compares exactly.
        return textViews(page.findViewById(R.id.linData)).get(0).getText().toString().trim();
    }

    /**
     * The counts and totals block of the summary card, which imgShow toggles.
     */
    private static View summary(View page) {
        // Text 1 is the payments count. Its grandparent is the block that imgShow shows and hides.
        return (View) textViews(page.findViewById(R.id.cardCustomer)).get(1).getParent().getParent();
    }

    /**
     * A row's amount: its last text.
     */
    private static String amount(View row) {
        List<TextView> texts = textViews(row);
        // The amount is the row's last TextView, whatever the number of texts before it.
        return texts.get(texts.size() - 1).getText().toString();
    }

    /**
     * In the date picker just opened, which stops at now, picks the day of the given time.
     */
    private static void pickDate(long now, long millis) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The picker's max date is set when it opens, so it must lie between the caller's now and
        // this moment.
        long maxDate = picker.getDatePicker().getMaxDate();
        assertTrue(maxDate >= now && maxDate <= System.currentTimeMillis());
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        // Only year, month and day are set. The dialog callback then decides the time of day,
        // which dateRange checks through the to-picker's minimum.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static View shownSheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The decor view lets findViewById and laidOut search the whole sheet.
        return dialog.getWindow().getDecorView();
    }

    private static String month(SheduleCanderView calendar) {
        // The header's middle child, index 1, is the month title. Its text changes whenever the
        // shown month changes.
        return ((TextView) ((ViewGroup) calendar.getChildAt(0)).getChildAt(1)).getText().toString();
    }

    /**
     * The header's previous (0) or next (2) button.
     */
    private static View monthButton(SheduleCanderView calendar, int index) {
        return ((ViewGroup) calendar.getChildAt(0)).getChildAt(index);
    }

    /**
     * Goes back month by month to the month of the given time.
     */
    private static void showMonthOf(SheduleCanderView calendar, long millis) {
        // "MMMM yyyy" in the default locale has to match the header's own text, or the loop never
        // stops.
        String month = new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(new Date(millis));
        // at() only looks back, so stepping to earlier months always reaches the target. If the
        // month is already shown, nothing is tapped.
        while (!month.equals(month(calendar))) {
            tap(monthButton(calendar, 0));
        }
    }

    /**
     * The cell of the given day in the month shown; cells of other months are blank.
     */
    private static TextView cell(SheduleCanderView calendar, long millis) {
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(millis);
        for (TextView view : textViews(calendar)) {
            // A day cell's text starts with its number and a newline, followed by the marks. For
            // example, the 1st matches "1\n" and not "15\n". Blank cells of other months never
            // match.
            if (view.getText().toString().startsWith(day.get(Calendar.DAY_OF_MONTH) + "\n")) {
                return view;
            }
        }
        throw new AssertionError("no cell for " + new Date(millis));
    }

    /**
     * The colours of the marks on a day's cell.
     */
    private static List<Integer> marks(SheduleCanderView calendar, long millis) {
        Spanned text = (Spanned) cell(calendar, millis).getText();
        List<Integer> colors = new ArrayList<>();
        // Each ForegroundColorSpan on the cell is one mark, collected in the order getSpans
        // returns them. Today yields credit then debit.
        for (ForegroundColorSpan span : text.getSpans(0, text.length(), ForegroundColorSpan.class)) {
            colors.add(span.getForegroundColor());
        }
        return colors;
    }

    private static View page(AllTransactionListActivity screen, Class<? extends Fragment> type) {
        // Only fragments already added are searched. The calendar fragment appears only after its
        // tab is selected and the looper idles.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The given hour of the day that is days from today.
     */
    private static long at(int days, int hour) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year, so at(-2, 10) on the 1st falls in the previous
        // month.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Minutes, seconds and milliseconds are zeroed too, so at(-3, 0) equals the from-day's
        // midnight that the to-picker uses as its minimum.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
