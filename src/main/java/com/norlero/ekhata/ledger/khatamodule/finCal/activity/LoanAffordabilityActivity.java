package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Loan affordability: the loan that a monthly payment repays at the yearly rate over the term in
 * years, M*(1 - (1+r)^-n)/r, or M*n when the rate is 0.
 */
public class LoanAffordabilityActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_loan_affordability, v -> calculate(),
                R.string.fincal_affordable_payment, R.string.fincal_rate, R.string.fincal_term_years);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        double r = v[1] / 1200;
        int months = (int) Math.round(v[2] * 12);
        double loan = r == 0 ? v[0] * months : v[0] * (1 - Math.pow(1 + r, -months)) / r;
        Utils.showResults(this, new int[]{R.string.fincal_affordable_loan},
                loan);
    }
}
