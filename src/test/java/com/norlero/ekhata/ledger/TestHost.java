package com.norlero.ekhata.ledger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionRowModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowWebView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import host.ContactsProvider;
import host.MediaStoreProvider;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The host's part for the tests and the start runner: the system providers that Robolectric lacks,
 * Rx work run at once, the app started from its launcher, the next screen an activity opens, the
 * data the tests seed and what they read and tap on the screens.
 */
public final class TestHost {

    public static final long TIME = 1700000000000L;
    private static ContentProvider[] providers;

    private TestHost() {
    }

    /**
     * Registers the MediaStore and Contacts stand-ins as the device has them, and makes work on
     * the io scheduler run at once; what it hands to the main thread runs when the main looper is
     * idled, after the code that started it, as on a device.
     */
    public static void setUp() {
        providers = new ContentProvider[]{Robolectric.setupContentProvider(MediaStoreProvider.class, "media"),
                Robolectric.setupContentProvider(ContactsProvider.class, "com.android.contacts")};
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
    }

    /**
     * The database singleton outlives a test's files: it is closed and dropped so the next test
     * opens its own. The providers close their databases.
     */
    public static void tearDown() throws Exception {
        Field field = AppDataBase.class.getDeclaredField("instance");
        field.setAccessible(true);
        AppDataBase db = (AppDataBase) field.get(null);
        if (db != null) {
            db.close();
            field.set(null, null);
        }
        for (ContentProvider provider : providers) {
            provider.shutdown();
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
     * Builds the activity that the given one started last, as the system would, with the given one
     * as its caller when it was started for a result.
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        if (started != null && started.intent.filterEquals(intent) && started.requestCode >= 0) {
            shadowOf(activity).setCallingActivity(from.getComponentName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Hands a finished screen's result to the activity that launched it, as the system does, and
     * returns the result's data.
     */
    public static Intent returnResult(Activity caller, Activity finished) {
        assertTrue(finished.isFinishing());
        Intent data = shadowOf(finished).getResultIntent();
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), data);
        shadowOf(Looper.getMainLooper()).idle();
        return data;
    }

    /**
     * Stores the business profile "u1" "Shop", makes it current, then stores the given profiles,
     * customers and entries in order.
     */
    public static AppDataBase seed(Object... rows) {
        Context app = RuntimeEnvironment.getApplication();
        AppDataBase db = AppDataBase.getAppDatabase(app);
        db.userDao().insert(user("u1", "Shop", Constants.USER_TYPE_BUSINESS, true));
        AppPref.setCurrentUserId(app, "u1");
        for (Object row : rows) {
            if (row instanceof UserRowModel) {
                db.userDao().insert((UserRowModel) row);
            } else if (row instanceof CustomerRowModel) {
                db.customerDao().insert((CustomerRowModel) row);
            } else {
                db.transactionDao().insert((TransactionRowModel) row);
            }
        }
        return db;
    }

    /**
     * "Shop" with Asha (credit 100, payment 40: 60 due, newest entry at TIME + 5000), Ravi (payment
     * 70: 70 advance) and Meena (no entries).
     */
    public static void seedShop() {
        seed(customer("c2", "Ravi", "u1", "5550102"), customer("c3", "Meena", "u1", ""), customer("c1", "Asha", "u1", "5550101"),
                transaction("t1", "c1", Constants.TRANSACTION_TYPE_CREDIT, 100, TIME, ""),
                transaction("t2", "c1", Constants.TRANSACTION_TYPE_DEBIT, 40, TIME + 5000, ""),
                transaction("t3", "c2", Constants.TRANSACTION_TYPE_DEBIT, 70, TIME + 1000, ""));
    }

    public static UserRowModel user(String id, String name, int type, boolean active) {
        UserRowModel user = new UserRowModel();
        user.setId(id);
        user.setName(name);
        user.setType(type);
        user.setActive(active);
        return user;
    }

    public static CustomerRowModel customer(String id, String name, String userId, String mobile) {
        CustomerRowModel rowModel = new CustomerRowModel();
        rowModel.setId(id);
        rowModel.setName(name);
        rowModel.setUserId(userId);
        rowModel.setMobileNo(mobile);
        return rowModel;
    }

    public static TransactionRowModel transaction(String id, String customerId, int type, double amount, long millis, String note) {
        TransactionRowModel rowModel = new TransactionRowModel();
        rowModel.setId(id);
        rowModel.setCustomerId(customerId);
        rowModel.setTransactionType(type);
        rowModel.setAmount(amount);
        rowModel.setDateTimeInMillis(millis);
        rowModel.setNote(note);
        return rowModel;
    }

    /**
     * A tap, then the work it handed to the main thread.
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Opens the drawer as the toolbar button does and taps the row at the given index.
     */
    public static void tapDrawerRow(MainActivityDrawer main, int index) {
        tap(main.findViewById(R.id.imgDrawer));
        tap(laidOut(main.findViewById(R.id.recyclerDrawer)).getChildAt(index));
    }

    /**
     * The screen's toolbar menu, once the work that fills it has run.
     */
    public static Menu menu(Activity screen) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
    }

    public static RecyclerView laidOut(Activity screen) {
        return laidOut(screen.findViewById(R.id.recycler));
    }

    /**
     * The list, or the list "recycler" under the view, measured and laid out on a phone's screen
     * so that its rows are there.
     */
    public static RecyclerView laidOut(View view) {
        RecyclerView recycler = view instanceof RecyclerView ? (RecyclerView) view : view.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler;
    }

    /**
     * The first text of each row of the screen's list.
     */
    public static List<String> names(Activity screen) {
        RecyclerView recycler = laidOut(screen);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            names.add(texts(recycler.getChildAt(i)).get(0));
        }
        return names;
    }

    /**
     * The row of a laid out list that shows the given text.
     */
    public static View rowWithText(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            recycler.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /**
     * Every TextView under the view, in layout order.
     */
    public static List<TextView> textViews(View view) {
        List<TextView> list = new ArrayList<>();
        if (view instanceof TextView) {
            list.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return list;
    }

    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (TextView textView : textViews(view)) {
            texts.add(textView.getText().toString());
        }
        return texts;
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * The drawable resource an image shows.
     */
    public static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Robolectric renders no page: this WebView's print adapter writes a fixed document, so the
     * print after the page load (PdfPrint) runs to its end.
     */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {

        public static final String PDF = "%PDF-1.4\n%%EOF\n";

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter(String documentName) {
            return new PrintDocumentAdapter() {
                @Override
                public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal signal,
                                     LayoutResultCallback callback, Bundle extras) {
                    callback.onLayoutFinished(new PrintDocumentInfo.Builder(documentName).build(), true);
                }

                @Override
                public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal signal,
                                    WriteResultCallback callback) {
                    try {
                        new FileOutputStream(destination.getFileDescriptor()).write(PDF.getBytes());
                        callback.onWriteFinished(pages);
                    } catch (IOException e) {
                        callback.onWriteFailed(e.getMessage());
                    }
                }
            };
        }
    }
}
