package com.norlero.ekhata.ledger;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        TestHost.setUp();
    }

    @After
    public void tearDown() throws Exception {
        TestHost.tearDown();
    }

    @Test
    public void launcherOpensHome() {
        MainActivityDrawer main = TestHost.start();
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        assertEquals(11, drawer.getAdapter().getItemCount());
        System.out.println("home shows: " + ((android.widget.TextView) main.findViewById(R.id.textTitle)).getText());
        assertEquals(View.VISIBLE, main.findViewById(R.id.linNoData).getVisibility());
    }
}
