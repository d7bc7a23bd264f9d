package com.norlero.ekhata.ledger.khatamodule;

import android.app.Application;

/**
 * The application; its instance is the Context that models and helpers without one use.
 */
public class MyApp extends Application {

    private static MyApp instance;

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
