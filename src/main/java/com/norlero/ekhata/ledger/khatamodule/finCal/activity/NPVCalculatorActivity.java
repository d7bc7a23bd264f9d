package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Net present value: the cash flows of years 1, 2, ... discounted at the yearly rate, less the
 * initial investment.
 */
public class NPVCalculatorActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_npv, v -> calculate(),
                R.string.fincal_discount_rate, R.string.fincal_initial_investment, R.string.fincal_cash_flows);
        // The cash flows are a comma separated list, which a number field would not accept.
        fields[2].setInputType(InputType.TYPE_CLASS_TEXT);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields[0], fields[1]);
        if (v == null) {
            return;
        }
        double npv = -v[1];
        String[] cashFlows = fields[2].getText().toString().split(",");
        try {
            for (int year = 1; year <= cashFlows.length; year++) {
                npv += Double.parseDouble(cashFlows[year - 1].trim()) / Math.pow(1 + v[0] / 100, year);
            }
        } catch (NumberFormatException e) {
            Utils.showEnterError(this, fields[2]);
            return;
        }
        Utils.showResults(this, new int[]{R.string.fincal_npv_result}, npv);
    }
}
