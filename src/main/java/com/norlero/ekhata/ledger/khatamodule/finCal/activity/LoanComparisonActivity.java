/*
 * Six fields hold two loans, three each in the same order. Each compute tap prices both loans with
 * Utils.monthlyPayment, takes interest as the total paid less the amount, and shows both loans and
 * the gaps between them.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Loan comparison: the monthly payment and total interest of two loans (amount, yearly rate,
 * term in years) and how far apart they are.
 */
public class LoanComparisonActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_loan_comparison, v -> calculate(),
                R.string.fincal_loan_amount_1, R.string.fincal_rate_1, R.string.fincal_term_years_1,
                R.string.fincal_loan_amount_2, R.string.fincal_rate_2, R.string.fincal_term_years_2);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        // Terms are in years and are rounded to whole months, so 2.5 years becomes 30 and 1.04
        // years becomes 12.
        int months1 = (int) Math.round(v[2] * 12);
        int months2 = (int) Math.round(v[5] * 12);
        double payment1 = Utils.monthlyPayment(v[0], v[1], months1);
        double payment2 = Utils.monthlyPayment(v[3], v[4], months2);
        // Interest is everything paid beyond the borrowed amount over the rounded term.
        double interest1 = payment1 * months1 - v[0];
        double interest2 = payment2 * months2 - v[3];
        // Both differences use Math.abs, so they are never negative and swapping the two loans
        // leaves them unchanged. The label array and the amounts must stay in the same order.
        Utils.showResults(this, new int[]{R.string.fincal_payment_1, R.string.fincal_interest_1,
                        R.string.fincal_payment_2, R.string.fincal_interest_2,
                        R.string.fincal_payment_difference, R.string.fincal_interest_difference},
                payment1, interest1, payment2, interest2, Math.abs(payment1 - payment2), Math.abs(interest1 - interest2));
    }
}
