/*
 * Handles reminder alarms: onReceive reads the request code from the firing intent and decides
 * which steps run. The set-alarm code posts a low-importance notification that opens
 * SplashActivity. The three-hour and twenty-four-hour codes each hand off to AlarmUtil, so the two
 * reminders schedule each other in turn. The fields carry state from onReceive into
 * setNotification within one delivery.
 */
package com.norlero.ekhata.ledger.khatamodule.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.SplashActivity;

public class AlarmReceiver extends BroadcastReceiver {
    public static final String NOTIFICATION_CHANNEL_ID = "com.norlero.ekhata.ledger";
    public static final String NOTIFICATION_CHANNEL_NAME = "eKhata";
    /**
     * Builder, request code and message are filled during each onReceive rather than passed as
     * arguments, so setNotification relies on onReceive running first.
     */
    Notification.Builder nBuilder;

    int requestCode = 0;
    String notificationMsg = "";

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra yields 0. That value is acted on only if it equals one of the three
        // checked constants; otherwise nothing happens.
        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        Log.i("AlarmUtil request code", "" + requestCode);

        // REQUEST_CODE_SET_ALARM posts the notification, and since this is a separate if, it can
        // also fall through to the checks below.
        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }
        // With else-if, at most one of the two reminder branches runs per broadcast.
        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {
            AlarmUtil.remind24(context);
        } else if (requestCode == Constants.REQUEST_CODE_REMIND_24) {
            // REQUEST_CODE_REMIND_24 reschedules its own three-hour reminder and also sets the
            // notification alarm.
            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }

    private void setNotification(Context context) {
        // The text is the same fixed default on every call; the earlier value of the field is
        // overwritten.
        notificationMsg = Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT;
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = new Intent(context, SplashActivity.class);
        // The extra travels to the launched SplashActivity. CLEAR_TOP makes an instance already in
        // the task come forward with the activities above it removed.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent pendingIntent;
        // Android 12 and later reject PendingIntents that do not declare mutability, hence
        // FLAG_IMMUTABLE there. Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent
        // and refreshes its extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        // From Android 8 a notification needs a channel. Creating a channel that already exists
        // does not change its importance, so a changed IMPORTANCE_LOW takes effect only on fresh
        // installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(Color.BLUE);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(channel);
            nBuilder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        } else {
            // This chain repeats the one above apart from the channel, so any change to the
            // notification's look must be made in both.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setContentText(notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(pendingIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));
        }
        // The fixed ID makes each new reminder replace the previous one instead of stacking.
        notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }
}
