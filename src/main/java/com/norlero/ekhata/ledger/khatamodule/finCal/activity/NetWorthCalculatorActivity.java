/*
 * onCreate labels two fields and hooks the compute button; each tap reads both through Utils and
 * shows their difference as one line.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Net worth: total assets less total liabilities.
 */
public class NetWorthCalculatorActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_net_worth, v -> calculate(),
                R.string.fincal_assets, R.string.fincal_liabilities);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means readNumbers has already flagged the empty or non-numeric field.
        if (v == null) {
            return;
        }
        // Liabilities above assets give a negative result; for example, 20000 less 35000 shows
        // -15,000.00.
        Utils.showResults(this, new int[]{R.string.fincal_net_worth_result},
                v[0] - v[1]);
    }
}
