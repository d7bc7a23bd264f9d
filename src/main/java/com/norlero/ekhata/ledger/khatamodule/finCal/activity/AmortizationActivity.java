/*
 * Tapping the button set up by Utils.setUp runs calculate, which reads the three fields, shows the
 * payment and total interest, and rebuilds both schedule lists. showSchedule then hands the list
 * for the checked radio button to the single adapter. Changing the radio button only calls
 * showSchedule, so it switches views without recalculating, and before the first calculation it
 * shows an empty list.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.adapter.MonthAdapter;
import com.norlero.ekhata.ledger.khatamodule.finCal.model.MonthModel;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Amortization: the monthly payment of a loan (amount, yearly rate, term in years) and its
 * schedule, month by month from next month on, or summed per calendar year.
 */
public class AmortizationActivity extends AppCompatActivity {

    /**
     * Filled by Utils.setUp in label order, so index 0 is the loan amount, 1 is the yearly rate
     * and 2 is the term in years.
     */
    private EditText[] fields;
    private RadioGroup radioGroup;
    private MonthAdapter adapter;
    private ArrayList<MonthModel> monthList = new ArrayList<>();
    private ArrayList<MonthModel> yearList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amortization);
        fields = Utils.setUp(this, R.string.fincal_amortization, v -> calculate(),
                R.string.fincal_loan_amount, R.string.fincal_rate, R.string.fincal_term_years);
        adapter = new MonthAdapter(this, monthList, true);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(adapter);
        radioGroup = findViewById(R.id.radioGroup);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showSchedule());
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        // Converts a percent per year to a fraction per month: 12 becomes 12 / 1200 = 0.01.
        double r = v[1] / 1200;
        // Rounded rather than truncated, so a term of 2.5 years gives 30 months.
        int months = (int) Math.round(v[2] * 12);
        double payment = Utils.monthlyPayment(v[0], v[1], months);
        // Total interest is everything paid minus the loan: the payment times the number of
        // months, less the amount.
        Utils.showResults(this, new int[]{R.string.fincal_monthly_payment, R.string.fincal_total_interest},
                payment, payment * months - v[0]);

        monthList = new ArrayList<>();
        yearList = new ArrayList<>();
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM yyyy", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        double balance = v[0];
        double yearPrincipal = 0;
        double yearInterest = 0;
        for (int month = 1; month <= months; month++) {
            // Advancing the calendar before building the row makes the first row next month, not
            // the current one.
            calendar.add(Calendar.MONTH, 1);
            double interest = balance * r;
            double principal = payment - interest;
            // max(0, ..) keeps rounding residue from showing as -0.00 after the last payment.
            balance = Math.max(0, balance - principal);
            monthList.add(new MonthModel(dateFormat.format(calendar.getTime()), calendar.get(Calendar.YEAR),
                    principal, interest, payment, balance));
            yearPrincipal += principal;
            yearInterest += interest;
            // A year row closes in December or at the final month, so a partial first or last year
            // is summed on its own. For example, when the first row is October, the first year row
            // holds October to December and is labeled with December.
            if (calendar.get(Calendar.MONTH) == Calendar.DECEMBER || month == months) {
                yearList.add(new MonthModel(dateFormat.format(calendar.getTime()), calendar.get(Calendar.YEAR),
                        yearPrincipal, yearInterest, yearPrincipal + yearInterest, balance));
                yearPrincipal = 0;
                yearInterest = 0;
            }
        }
        showSchedule();
    }

    private void showSchedule() {
        // Any state other than radioMonthly, including none checked, counts as yearly.
        boolean isMonthly = radioGroup.getCheckedRadioButtonId() == R.id.radioMonthly;
        adapter.setList(isMonthly ? monthList : yearList, isMonthly);
    }
}
