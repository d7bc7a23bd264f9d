package com.norlero.ekhata.ledger.khatamodule.utilities;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.core.text.HtmlCompat;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.AlertDialogTwoButtonBinding;
import com.norlero.ekhata.ledger.khatamodule.MyApp;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * Shared helpers: ids, number, date and size texts, input checks, dialogs and outside intents.
 */
public final class AppConstants {

    private AppConstants() {
    }

    public static String getUniqueId() {
        return UUID.randomUUID().toString();
    }

    public static String getFormattedDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * The current currency symbol, then the amount with grouping and two decimals: "$ 1,250.50".
     */
    public static String getFormattedPrice(double amount) {
        return AppPref.getCurrencySymbol(MyApp.getInstance()) + " " + getFormattedAmount(amount);
    }

    /**
     * The amount alone, for views that show the currency symbol beside it: "1,250.50".
     */
    public static String getFormattedAmount(double amount) {
        return new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * The amount as an EditText takes it back: no grouping, at most two decimals ("1250.5").
     */
    public static String getFormattedPriceEdit(double amount) {
        return new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US)).format(amount);
    }

    /**
     * A time stamp for file names (no ':' or spaces).
     */
    public static String getFileNameCurrentDateTime() {
        return new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
    }

    public static String getFileSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.#", DecimalFormatSymbols.getInstance(Locale.US)).format(size) + " " + units[unit];
    }

    /**
     * The first day (firstDayOfWeek, e.g. Calendar.SUNDAY) of the week holding millis, same time of
     * day.
     */
    public static Calendar getWeekFirstDate(long millis, int firstDayOfWeek) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        int daysBack = (calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        calendar.add(Calendar.DAY_OF_MONTH, -daysBack);
        return calendar;
    }

    /**
     * The last day (Saturday) of the Sunday-first week holding millis, same time of day.
     */
    public static Calendar getWeekLastDate(long millis) {
        Calendar calendar = getWeekFirstDate(millis, Calendar.SUNDAY);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return calendar;
    }

    public static void toastShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A confirm dialog; the message is HTML ("<br />", "<b>"). isCancelable lets back and an
     * outside tap close it, isShowCancel shows the cancel button.
     */
    public static void showTwoButtonDialog(Context context, String title, String message, boolean isCancelable,
                                           boolean isShowCancel, String okLabel, String cancelLabel,
                                           OnTwoButtonDialogClick click) {
        AlertDialogTwoButtonBinding binding = AlertDialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(isCancelable);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.txtTitle.setText(title);
        binding.txtDec.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
        binding.btnOk.setText(okLabel);
        binding.btnCancel.setText(cancelLabel);
        binding.btnCancel.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
        binding.btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            click.onOk();
        });
        binding.btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            click.onCancel();
        });
        dialog.show();
    }

    /**
     * True when the trimmed text is not empty; otherwise the field gets the focus and the error.
     */
    public static boolean isNotEmpty(Context context, EditText editText, String errorMessage) {
        if (editText.getText().toString().trim().length() > 0) {
            return true;
        }
        requestFocusAndError(context, editText, errorMessage);
        return false;
    }

    public static void requestFocusAndError(Context context, EditText editText, String errorMessage) {
        editText.requestFocus();
        editText.setError(errorMessage);
    }

    /**
     * True when the device has a screen lock (PIN, pattern, password).
     */
    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (keyguardManager == null) {
            return false;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? keyguardManager.isDeviceSecure() : keyguardManager.isKeyguardSecure();
    }

    public static void dialPhone(Context context, String number) {
        startActivity(context, new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    public static void emailUsFeedback(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{Constants.APP_EMAIL_ID});
        intent.putExtra(Intent.EXTRA_SUBJECT, Constants.APP_EMAIL_SUBJECT);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        startActivity(context, intent);
    }

    public static void shareApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, Constants.APP_PLAY_STORE_URL + context.getPackageName());
        startActivity(context, Intent.createChooser(intent, context.getString(R.string.drawerTitleShare)));
    }

    public static void openUrl(Context context, String url) {
        startActivity(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /**
     * Asks for a rating; OK opens storeUrlPrefix followed by this package name.
     */
    public static void showRattingDialog(Context context, String title, String storeUrlPrefix) {
        showTwoButtonDialog(context, title, "Rate this app on the store.", true, true,
                context.getString(R.string.drawerTitleRatting), context.getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        openUrl(context, storeUrlPrefix + context.getPackageName());
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Starts an outside app; without one that can take the intent, a toast says so.
     */
    private static void startActivity(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toastShort(context, "No app found to open this");
        }
    }
}
