/*
 * onCreate labels principal, rate and years and hooks the compute button; each tap shows the
 * interest and the total.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Simple interest: principal * yearly rate * years / 100, and the principal plus that interest.
 */
public class SimpleInterestActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_simple_interest, v -> calculate(),
                R.string.fincal_principal, R.string.fincal_rate, R.string.fincal_time_years);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means readNumbers has already flagged the bad field.
        if (v == null) {
            return;
        }
        // The rate is a percent per year and years are not rounded. For example, 10000 at 5 over 3
        // gives 1500, so the total is 11500; 1.5 years would give 750.
        double interest = v[0] * v[1] * v[2] / 100;
        Utils.showResults(this, new int[]{R.string.fincal_interest, R.string.fincal_total_amount},
                interest, v[0] + interest);
    }
}
