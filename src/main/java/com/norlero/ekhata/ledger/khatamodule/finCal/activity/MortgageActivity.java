/*
 * onCreate labels four fields and hooks the compute button; each tap runs calculate, which borrows
 * the price less the down payment, prices it with Utils.monthlyPayment and shows three lines.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Mortgage: the home price less the down payment is borrowed at the yearly rate and repaid
 * monthly over the term in years.
 */
public class MortgageActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_mortgage, v -> calculate(),
                R.string.fincal_home_price, R.string.fincal_down_payment, R.string.fincal_rate, R.string.fincal_term_years);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means readNumbers has already flagged an empty or non-numeric field.
        if (v == null) {
            return;
        }
        double loan = v[0] - v[1];
        // The term is in years, multiplied by 12 and then rounded. For example, 300000 less 60000
        // at 6 over 30 years is 360 months, about 1438.92 a month.
        int months = (int) Math.round(v[3] * 12);
        double payment = Utils.monthlyPayment(loan, v[2], months);
        Utils.showResults(this, new int[]{R.string.fincal_monthly_payment, R.string.fincal_total_interest, R.string.fincal_total_paid},
                payment, payment * months - loan, payment * months);
    }
}
