package com.norlero.ekhata.ledger;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * README's start command, not a test (surefire's default includes leave the name out): runs the
 * app in Robolectric from the launcher the manifest names to the home screen and prints what that
 * screen shows. Run it with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void showHome() throws Exception {
        TestHost.setUp();
        MainActivityDrawer main = TestHost.start();
        System.out.println("Toolbar:   " + texts(main.findViewById(R.id.textTitle)));
        System.out.println("Profile:   " + texts(main.findViewById(R.id.profileName)));
        for (View row : rows(main.findViewById(R.id.recyclerDrawer))) {
            System.out.println("Drawer:    " + texts(row));
        }
        if (main.findViewById(R.id.linNoData).getVisibility() == View.VISIBLE) {
            System.out.println("Customers: " + texts(main.findViewById(R.id.linNoData)));
        }
        for (View row : rows(main.findViewById(R.id.recycler))) {
            System.out.println("Customer:  " + texts(row));
        }
        TestHost.tearDown();
    }

    private static View[] rows(View list) {
        RecyclerView recycler = TestHost.laidOut(list);
        View[] rows = new View[recycler.getChildCount()];
        for (int i = 0; i < rows.length; i++) {
            rows[i] = recycler.getChildAt(i);
        }
        return rows;
    }

    /**
     * The visible texts under a view, joined with " | "; a separator row shows "---".
     */
    private static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.length() == 0 ? "---" : text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(text.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
