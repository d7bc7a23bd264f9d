/*
 * Drives each financial calculator screen through the app as a user would, and checks its
 * formatted result. open starts the main screen through TestHost, taps drawer row 3 and then the
 * calculator's row, and returns the screen that opens. calculate types its inputs into the
 * numbered fields in order, taps compute and reads the result text. TestHost.setUp and tearDown
 * wrap every test. The expected figures carry thousands separators and two decimals, so each
 * assertion also checks the screen's number format.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.AmortizationActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.AutoLoanActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.CarLeaseActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.InterestOnlyActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.LoanAffordabilityActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.LoanComparisonActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.MortgageActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.NPVCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.NetWorthCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.PresentValueCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.ROIActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.RentalYieldCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.SimpleInterestActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.adapter.MonthAdapter;
import com.norlero.ekhata.ledger.khatamodule.finCal.model.MonthModel;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric supplies the Android framework on the JVM, so real activities, views and clicks run
 * inside a plain unit test.
 */
@RunWith(RobolectricTestRunner.class)
public class FinCalculatorsTest {

    @Before
    public void setUp() {
        TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    /** Starts the app, opens the drawer's Financial Calculator page and taps the calculator's row there. */
    private static <T extends Activity> T open(Class<T> screen, int row) {
        MainActivityDrawer main = TestHost.start();
        TestHost.tapDrawerRow(main, 3);
        // The row id is looked up on the main activity, so the drawer page must already be showing
        // when the click happens.
        main.findViewById(row).performClick();
        // The click starts the calculator from the main activity; next hands that screen back so
        // the test can read its views.
        return TestHost.next(main, screen);
    }

    /** Opens the calculator, types the inputs into its fields in order, taps compute, returns the result text. */
    private static String calculate(Class<? extends Activity> screen, int row, String... inputs) {
        return calculate(open(screen, row), inputs);
    }

    private static String calculate(Activity activity, String... inputs) {
        // Inputs map to et1 to et6 by position, so a screen takes at most six values; a seventh
        // would index past the array, and fewer leave the later fields untouched.
        int[] ids = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};
        for (int i = 0; i < inputs.length; i++) {
            ((EditText) activity.findViewById(ids[i])).setText(inputs[i]);
        }
        activity.findViewById(R.id.btnCalculate).performClick();
        // The result is read back as plain text, so tests match substrings of the formatted lines
        // rather than parsing numbers.
        return TestHost.text(activity, R.id.txtResult);
    }

    @Test
    public void mortgage() {
        // The inputs 250,000 and 50,000 finance 200,000 at 6% for 30 years; 1,199.10 × 360
        // payments gives about 431,676.38, and subtracting the 200,000 leaves 231,676.38 of
        // interest.
        String result = calculate(MortgageActivity.class, R.id.mortageCal, "250000", "50000", "6", "30");
        assertTrue(result, result.contains("Monthly payment: 1,199.10"));
        assertTrue(result, result.contains("Total interest: 231,676.38"));
        assertTrue(result, result.contains("Total paid: 431,676.38"));
    }

    @Test
    public void emptyFieldShowsPleaseEnter() {
        Activity activity = open(MortgageActivity.class, R.id.mortageCal);
        // A blank second field stops the calculation, leaving the result empty, and puts the error
        // on that field instead.
        assertEquals("", calculate(activity, "250000", "", "6", "30"));
        assertEquals("Please enter Down payment", ((EditText) activity.findViewById(R.id.et2)).getError().toString());
    }

    @Test
    public void autoLoan() {
        // 25,000 less 5,000 leaves 20,000 at 6% over 60 months; 20,000 × 0.005 / (1 − 1.005^−60)
        // gives 386.66.
        String result = calculate(AutoLoanActivity.class, R.id.autoloan, "25000", "5000", "6", "60");
        assertTrue(result, result.contains("Monthly payment: 386.66"));
    }

    @Test
    public void amortizationByMonthAndYear() {
        // The activity is opened separately here because the test later reads its RecyclerView and
        // taps its radio button.
        AmortizationActivity activity = open(AmortizationActivity.class, R.id.amortization);
        String result = calculate(activity, "100000", "12", "1");
        assertTrue(result, result.contains("Monthly payment: 8,884.88"));
        MonthAdapter adapter = (MonthAdapter) ((RecyclerView) activity.findViewById(R.id.recycler)).getAdapter();
        assertEquals(12, adapter.getMonthModels().size());
        // At 12% a year, the monthly rate is 1%, so month one's interest is 1,000 and the rest of
        // 8,884.88, 7,884.88, goes to principal; the twelfth row's balance must reach zero.
        assertEquals(1000.00, adapter.getMonthModels().get(0).getInterest(), 0.005);
        assertEquals(7884.88, adapter.getMonthModels().get(0).getPrincipalAmount(), 0.005);
        assertEquals(0, adapter.getMonthModels().get(11).getBalance(), 0.005);

        // The adapter fetched before the click is reused, so the test passes only if the yearly
        // rows appear in that same adapter; their principal must still add up to the full 100,000.
        activity.findViewById(R.id.radioYearly).performClick();
        double principal = 0;
        for (MonthModel year : adapter.getMonthModels()) {
            principal += year.getPrincipalAmount();
        }
        assertEquals(100000, principal, 0.01);
    }

    @Test
    public void loanComparison() {
        // Loan 1 matches the mortgage case, with 231,676.38 of interest; loan 2 pays 1,581.59 for
        // 180 months, about 84,685.71 of interest; the gap is 146,990.67.
        String result = calculate(LoanComparisonActivity.class, R.id.loancomparision, "200000", "6", "30", "200000", "5", "15");
        assertTrue(result, result.contains("Loan 1 monthly payment: 1,199.10"));
        assertTrue(result, result.contains("Loan 2 monthly payment: 1,581.59"));
        assertTrue(result, result.contains("Difference in total interest: 146,990.67"));
    }

    @Test
    public void interestOnly() {
        // 200,000 at 6% costs 1,000 a month in interest alone; after 10 such years, the remaining
        // 20 years of the 30 amortize the full 200,000 at 1,432.86.
        String result = calculate(InterestOnlyActivity.class, R.id.interestOnly, "200000", "6", "10", "30");
        assertTrue(result, result.contains("Interest-only payment: 1,000.00"));
        assertTrue(result, result.contains("Monthly payment after interest-only period: 1,432.86"));
    }

    @Test
    public void loanAffordability() {
        // A 1,000 payment is 1,000 / 1,199.10 of the mortgage case's payment, so it supports that
        // share of 200,000, about 166,791.61.
        String result = calculate(LoanAffordabilityActivity.class, R.id.loanafrodability, "1000", "6", "30");
        assertTrue(result, result.contains("Loan you can afford: 166,791.61"));
    }

    @Test
    public void carLease() {
        // 429.33 matches depreciation (30,000 − 18,000) / 36 = 333.33 plus a finance charge of
        // (30,000 + 18,000) × 4.8 / 2400 = 96.
        String result = calculate(CarLeaseActivity.class, R.id.carlease, "30000", "18000", "4.8", "36");
        assertTrue(result, result.contains("Monthly lease payment: 429.33"));
    }

    @Test
    public void simpleInterest() {
        // 10,000 × 5% × 3 years gives 1,500 of interest and 11,500 in total.
        String result = calculate(SimpleInterestActivity.class, R.id.simpleinterest, "10000", "5", "3");
        assertTrue(result, result.contains("Interest: 1,500.00"));
        assertTrue(result, result.contains("Total amount: 11,500.00"));
    }

    @Test
    public void netWorth() {
        String result = calculate(NetWorthCalculatorActivity.class, R.id.networth, "500000", "150000");
        assertTrue(result, result.contains("Net worth: 350,000.00"));
    }

    @Test
    public void netPresentValue() {
        // The cash flows go into one field as a comma list; 500/1.1 + 500/1.21 + 500/1.331 ≈
        // 1,243.43, less the 1,000 outlay, gives 243.43.
        String result = calculate(NPVCalculatorActivity.class, R.id.netpresent, "10", "1000", "500, 500, 500");
        assertTrue(result, result.contains("Net present value: 243.43"));
    }

    @Test
    public void presentValue() {
        // 1,000 / 1.05^10 ≈ 613.91.
        String result = calculate(PresentValueCalculatorActivity.class, R.id.precentvalue, "1000", "5", "10");
        assertTrue(result, result.contains("Present value: 613.91"));
    }

    @Test
    public void returnOnInvestment() {
        // A gain of 1,250 − 1,000 = 250 on 1,000 invested is 25%.
        String result = calculate(ROIActivity.class, R.id.returnofInvestment, "1000", "1250");
        assertTrue(result, result.contains("Gain: 250.00"));
        assertTrue(result, result.contains("Return on investment (%): 25.00"));
    }

    @Test
    public void rentalYield() {
        // Rent of 12,000 on 200,000 is a 6% gross yield; after 2,000 of costs, 10,000 / 200,000
        // gives 5% net.
        String result = calculate(RentalYieldCalculatorActivity.class, R.id.rentalYeild, "200000", "12000", "2000");
        assertTrue(result, result.contains("Gross yield (%): 6.00"));
        assertTrue(result, result.contains("Net yield (%): 5.00"));
    }
}
