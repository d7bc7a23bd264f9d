package com.norlero.ekhata.ledger.khatamodule.baseClass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.norlero.ekhata.ledger.khatamodule.utilities.BetterActivityResult;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the plain screens. onCreate sets context and disposable, then runs setBinding,
 * setToolbar, setOnClicks and initMethods in that order; onDestroy disposes the subscriptions.
 */
public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    protected Context context;
    protected CompositeDisposable disposable;
    /**
     * Registered while the instance is being constructed, before the activity is STARTED.
     */
    protected BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        disposable = new CompositeDisposable();
        setBinding();
        setToolbar();
        setOnClicks();
        beforeInit();
        initMethods();
    }

    @Override
    protected void onDestroy() {
        disposable.dispose();
        super.onDestroy();
    }

    protected abstract void setBinding();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    /**
     * Runs between setOnClicks and initMethods; the list bases set up and fill their list here.
     */
    void beforeInit() {
    }
}
