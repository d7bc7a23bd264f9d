/*
 * onCreate labels four fields of the shared form and hooks the compute button; each tap runs
 * calculate, which reads them, prices the loan with Utils.monthlyPayment and shows three lines.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

/**
 * Auto loan: the car price less the down payment or trade-in is borrowed at the yearly rate and
 * repaid monthly over the term in months.
 */
public class AutoLoanActivity extends AppCompatActivity {

    private EditText[] fields;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fin_calculator);
        fields = Utils.setUp(this, R.string.fincal_auto_loan, v -> calculate(),
                R.string.fincal_car_price, R.string.fincal_down_or_trade_in, R.string.fincal_rate, R.string.fincal_term_months);
    }

    private void calculate() {
        double[] v = Utils.readNumbers(this, fields);
        // Null means readNumbers has already flagged an empty or non-numeric field.
        if (v == null) {
            return;
        }
        double loan = v[0] - v[1];
        // Months are typed directly, so they are only rounded. For example, 25000 less 5000 at 6
        // over 60 months gives about 386.66 a month and about 23199.60 paid in all.
        int months = (int) Math.round(v[3]);
        double payment = Utils.monthlyPayment(loan, v[2], months);
        Utils.showResults(this, new int[]{R.string.fincal_monthly_payment, R.string.fincal_total_interest, R.string.fincal_total_paid},
                payment, payment * months - loan, payment * months);
    }
}
