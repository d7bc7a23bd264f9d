package com.norlero.ekhata.ledger;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import host.ContactsProvider;
import host.MediaStoreProvider;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's part for the tests and the start runner: the system providers that Robolectric lacks,
 * Rx work run at once, the app started from its launcher, and the next screen an activity opens.
 */
public final class TestHost {

    private TestHost() {
    }

    /**
     * Registers the MediaStore and Contacts stand-ins as the device has them, and makes work on
     * the io scheduler run at once; what it hands to the main thread runs when the main looper is
     * idled, after the code that started it, as on a device.
     */
    public static void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts");
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * The database singleton outlives a test's files: it is closed and dropped so the next test
     * opens its own.
     */
    public static void tearDown() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Starts the launcher activity that the manifest names and follows it to the home screen.
     */
    public static MainActivityDrawer start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        try {
            Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            return next(Robolectric.buildActivity(type, launch).setup().get(), MainActivityDrawer.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Builds the activity that the given one started last, as the system would.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
