/*
 * Follows the reminder alarms that the app's start path schedules, using Robolectric's
 * AlarmManager and NotificationManager shadows to read, fire and inspect them. One test walks the
 * chain from the first alarm through the posted notification and back to the first code again. The
 * other sends broadcasts with an unknown code and with no code, and expects neither a notification
 * nor an alarm. fire and code are shared helpers that run a receiver and read an alarm's code.
 */
package com.norlero.ekhata.ledger.khatamodule.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norlero.ekhata.ledger.TestHost;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

/**
 * The reminder cycle that the start schedules: 1124 a day later posts the notification (1111) and
 * sets 1103 three hours later, which sets 1124 again.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private static final long HOUR = 60 * 60 * 1000L;
    private Context app;
    private ShadowAlarmManager alarms;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        TestHost.setUp();
        app = RuntimeEnvironment.getApplication();
        // The shadows wrap the application's own services, so they see what the app's receivers
        // schedule and post.
        alarms = shadowOf(app.getSystemService(AlarmManager.class));
        notifications = shadowOf(app.getSystemService(NotificationManager.class));
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void startSchedulesDailyReminder() {
        TestHost.start();
        // now is read right after start; the one-minute tolerance below covers the gap between
        // scheduling and this reading.
        long now = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm day = alarms.peekNextScheduledAlarm();
        assertEquals(Constants.REQUEST_CODE_REMIND_24, code(day));
        assertTrue(Math.abs(day.getTriggerAtMs() - (now + 24 * HOUR)) < 60000);

        // Firing the first alarm posts nothing by itself and only schedules the next one.
        fire(day);
        assertEquals(0, notifications.size());
        ShadowAlarmManager.ScheduledAlarm post = alarms.peekNextScheduledAlarm();
        assertEquals(Constants.REQUEST_CODE_SET_ALARM, code(post));
        fire(post);
        // The notification is looked up under REQUEST_CODE_ALARM_ID, the same id the open intent
        // carries back to SplashActivity.
        Notification notification = notifications.getNotification(Constants.REQUEST_CODE_ALARM_ID);
        assertEquals("Log daily credit-debit ledger entries.", shadowOf(notification).getContentText().toString());
        assertEquals(AlarmReceiver.NOTIFICATION_CHANNEL_ID, notification.getChannelId());
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(Constants.REQUEST_CODE_ALARM_ID, open.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, 0));

        ShadowAlarmManager.ScheduledAlarm three = alarms.peekNextScheduledAlarm();
        assertEquals(Constants.REQUEST_CODE_REMIND_3, code(three));
        // The clock does not move when alarms are fired here, so the three-hour alarm is measured
        // from the same now.
        assertTrue(Math.abs(three.getTriggerAtMs() - (now + 3 * HOUR)) < 60000);
        fire(three);
        // One alarm is left scheduled, so the fired ones are gone and the chain restarts with the
        // daily code.
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(Constants.REQUEST_CODE_REMIND_24, code(alarms.peekNextScheduledAlarm()));
    }

    /**
     * A broadcast without a known code does nothing.
     */
    @Test
    public void unknownCodeDoesNothing() {
        // 1 is not one of the codes; the second broadcast has no code extra at all.
        app.sendBroadcast(new Intent(app, AlarmReceiver.class).putExtra(Constants.REQUEST_CODE_ALARM_NAME, 1));
        app.sendBroadcast(new Intent(app, AlarmReceiver.class));
        // Broadcasts are delivered on the main looper, so it must run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, notifications.size());
        assertEquals(0, alarms.getScheduledAlarms().size());
    }

    /**
     * Sends the alarm's broadcast as the system does when it goes off.
     */
    private void fire(ShadowAlarmManager.ScheduledAlarm alarm) {
        alarms.fireAlarm(alarm);
        // Idling the main looper lets the receiver handle the broadcast before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int code(ShadowAlarmManager.ScheduledAlarm alarm) {
        // Reads the code from the intent saved in the alarm's PendingIntent; an alarm without the
        // extra gives 0.
        return shadowOf(alarm.operation).getSavedIntent().getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
    }
}
