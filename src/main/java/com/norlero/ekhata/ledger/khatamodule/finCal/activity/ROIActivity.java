/*
 * onCreate labels the invested and returned amounts and hooks the compute button; each tap shows
 * the gain and the percent.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Return on investment: the gain (returned - invested) and that gain as a percent of the amount
 * invested.
 */
public class ROIActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_roi, v -> calculate(),
                R.string.fincal_amount_invested, R.string.fincal_amount_returned);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means a field was empty or non-numeric and is already flagged.
        if (v == null) {
            return;
        }
        // The gain is returned less invested, so a loss comes out negative.
        double gain = v[1] - v[0];
        // The percent is taken of the invested amount: 1000 in and 1250 back gives a gain of
        // 250.00 and 25.00.
        Utils.showResults(this, new int[]{R.string.fincal_gain, R.string.fincal_roi_result},
                gain, gain / v[0] * 100);
    }
}
