package com.norlero.ekhata.ledger.khatamodule.finCal.util;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;

import java.text.DecimalFormat;

/**
 * Helpers shared by the financial calculator screens, which all show the form of
 * activity_fin_calculator: toolbar, up to six number fields, a compute button and the result lines.
 */
public class Utils {

    /** Formats every amount the calculators show, schedule rows included. */
    public static DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");

    private static final int[] INPUT_IDS = {R.id.input1, R.id.input2, R.id.input3, R.id.input4, R.id.input5, R.id.input6};
    private static final int[] FIELD_IDS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5, R.id.et6};

    /**
     * Sets the toolbar title, lets the back image close the screen, shows one field per label
     * (the label is also the field's name in the "Please enter" error) and hides the rest, and sends
     * the compute button's taps to onCalculate. Returns the shown fields in label order.
     */
    public static EditText[] setUp(final Activity activity, int titleRes, View.OnClickListener onCalculate, int... labelRes) {
        ((TextView) activity.findViewById(R.id.txtTitle)).setText(titleRes);
        activity.findViewById(R.id.imgBack).setOnClickListener(v -> activity.finish());
        activity.findViewById(R.id.btnCalculate).setOnClickListener(onCalculate);
        EditText[] fields = new EditText[labelRes.length];
        for (int i = 0; i < labelRes.length; i++) {
            TextInputLayout input = activity.findViewById(INPUT_IDS[i]);
            input.setHint(activity.getString(labelRes[i]));
            input.setVisibility(View.VISIBLE);
            fields[i] = activity.findViewById(FIELD_IDS[i]);
        }
        return fields;
    }

    /**
     * Reads every field as a number. At the first one that is empty or not a number it shows
     * "Please enter <field name>" on that field and returns null.
     */
    public static double[] readNumbers(Activity activity, EditText... fields) {
        double[] values = new double[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                values[i] = Double.parseDouble(fields[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                showEnterError(activity, fields[i]);
                return null;
            }
        }
        return values;
    }

    /** Focuses the field and shows "Please enter <field name>" on it. */
    public static void showEnterError(Activity activity, EditText field) {
        AppConstants.requestFocusAndError(activity, field, activity.getString(R.string.please_enter) + " " + field.getHint());
    }

    /**
     * Monthly payment that repays principal over months at annualRate percent a year:
     * P*r / (1 - (1+r)^-n) with r = annualRate / 1200, or P/n when the rate is 0.
     */
    public static double monthlyPayment(double principal, double annualRate, int months) {
        double r = annualRate / 1200;
        if (r == 0) {
            return principal / months;
        }
        return principal * r / (1 - Math.pow(1 + r, -months));
    }

    /** Writes one "label: amount" line per label into the result view. */
    public static void showResults(Activity activity, int[] labelRes, double... amounts) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < labelRes.length; i++) {
            if (i > 0) {
                text.append('\n');
            }
            text.append(activity.getString(labelRes[i])).append(": ").append(decimalFormat.format(amounts[i]));
        }
        ((TextView) activity.findViewById(R.id.txtResult)).setText(text);
    }
}
