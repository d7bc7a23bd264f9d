package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Interest-only loan: only the interest is paid during the interest-only period, then the whole
 * loan is repaid monthly over the rest of the term (both in years).
 */
public class InterestOnlyActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_interest_only, v -> calculate(),
                R.string.fincal_loan_amount, R.string.fincal_rate, R.string.fincal_interest_only_years, R.string.fincal_term_years);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        double interestOnlyPayment = v[0] * v[1] / 1200;
        int monthsAfter = (int) Math.round((v[3] - v[2]) * 12);
        Utils.showResults(this, new int[]{R.string.fincal_interest_only_payment, R.string.fincal_payment_after},
                interestOnlyPayment, Utils.monthlyPayment(v[0], v[1], monthsAfter));
    }
}
