package com.norlero.ekhata.ledger.khatamodule.notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

/**
 * Schedules the reminder broadcasts that AlarmReceiver dispatches on. The request code is both the
 * PendingIntent id and the int extra, so scheduling a code again replaces its earlier alarm. The
 * cycle is 1124 after 24 hours, which posts the notification (1111) and sets 1103 three hours
 * later, which sets 1124 again. The alarms are inexact, so no exact-alarm permission is needed.
 */
public class AlarmUtil {
    private static final long HOUR = 60 * 60 * 1000L;

    public static void remind24(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_24, System.currentTimeMillis() + 24 * HOUR);
    }

    public static void remind3hour(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_3, System.currentTimeMillis() + 3 * HOUR);
    }

    public static void setAlarmNotification(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_SET_ALARM, System.currentTimeMillis());
    }

    private static void setAlarm(Context context, int requestCode, long triggerAtMillis) {
        Intent intent = new Intent(context, AlarmReceiver.class);
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        // From Android 12 a PendingIntent must declare mutability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, flags);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Below Android 6 there is no doze, and set is already allowed to fire.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAtMillis, pendingIntent);
        }
    }
}
