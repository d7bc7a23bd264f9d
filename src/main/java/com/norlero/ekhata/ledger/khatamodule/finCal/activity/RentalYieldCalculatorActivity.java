package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Rental yield: the annual rent as a percent of the property price (gross), and the rent less
 * the annual costs as a percent of it (net).
 */
public class RentalYieldCalculatorActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_rental_yield, v -> calculate(),
                R.string.fincal_property_price, R.string.fincal_annual_rent, R.string.fincal_annual_costs);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        if (v == null) {
            return;
        }
        Utils.showResults(this, new int[]{R.string.fincal_gross_yield, R.string.fincal_net_yield},
                v[1] / v[0] * 100, (v[1] - v[2]) / v[0] * 100);
    }
}
