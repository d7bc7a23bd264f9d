package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Car lease: the monthly payment is the depreciation (price - residual value) spread over the
 * term in months plus the finance charge (price + residual value) * money factor, with the money
 * factor = yearly rate / 2400.
 */
public class CarLeaseActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_car_lease, v -> calculate(),
                R.string.fincal_car_price, R.string.fincal_residual_value, R.string.fincal_rate, R.string.fincal_term_months);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        double moneyFactor = v[2] / 2400;
        double payment = (v[0] - v[1]) / Math.round(v[3]) + (v[0] + v[1]) * moneyFactor;
        Utils.showResults(this, new int[]{R.string.fincal_lease_payment},
                payment);
    }
}
