/*
 * onCreate labels three fields and hooks the compute button; each tap reads them and shows one
 * discounted amount.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Present value: the future value discounted at the rate per period over the periods,
 * FV / (1+rate/100)^periods.
 */
public class PresentValueCalculatorActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_present_value, v -> calculate(),
                R.string.fincal_future_value, R.string.fincal_rate_per_period, R.string.fincal_periods);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means an input was rejected and is already flagged on its field.
        if (v == null) {
            return;
        }
        // Periods are not rounded, so Math.pow takes fractions. For example, 1000 at 10 over 2
        // periods is 1000 / 1.21, shown as 826.45; a rate of 0 returns the future value unchanged.
        Utils.showResults(this, new int[]{R.string.fincal_present_value_result},
                v[0] / Math.pow(1 + v[1] / 100, v[2]));
    }
}
