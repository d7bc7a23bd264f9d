package com.norlero.ekhata.ledger.khatamodule.view;

import android.app.KeyguardManager;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.notification.AlarmUtil;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserDao;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AdConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

/**
 * The launcher, also opened by the reminder notification. While the app lock is on it asks for the
 * device credential first; then it makes sure a current profile exists, schedules the reminder
 * and opens the main screen.
 */
public class SplashActivity extends BaseActivityBinding {

    @Override
    protected void setBinding() {
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        if (!AppPref.isSystemLock(context)) {
            openMain();
            return;
        }
        // The intent is null when the device has no screen lock any more, so there is nothing to
        // confirm.
        Intent intent = ((KeyguardManager) getSystemService(KEYGUARD_SERVICE))
                .createConfirmDeviceCredentialIntent(getString(R.string.app_name), null);
        if (intent == null) {
            openMain();
            return;
        }
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                openMain();
            } else {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    private void openMain() {
        setCurrentUser();
        // The stored ad consent decides whether ad requests ask for non-personalised ads.
        AdConstants.setnpa(context);
        // Scheduled at every start, so the reminder comes a day after the app was last opened.
        AlarmUtil.remind24(context);
        startActivity(new Intent(context, MainActivityDrawer.class));
        finish();
    }

    /**
     * Keeps the current profile when it exists. Otherwise the active one, or else the first one,
     * becomes current; with no profile at all a personal one is created, as ManageProfile adds
     * one.
     */
    private void setCurrentUser() {
        UserDao userDao = AppDataBase.getAppDatabase(context).userDao();
        String currentId = AppPref.getCurrentUserId(context);
        UserRowModel user = null;
        for (UserRowModel row : userDao.getAll()) {
            if (row.getId().equals(currentId)) {
                return;
            }
            if (user == null || (row.isActive() && !user.isActive())) {
                user = row;
            }
        }
        if (user == null) {
            user = new UserRowModel();
            user.setId(AppConstants.getUniqueId());
            user.setName(getString(R.string.default_user_name));
            user.setType(Constants.USER_TYPE_PERSONAL);
            user.setActive(true);
            userDao.insert(user);
        } else if (!user.isActive()) {
            userDao.setActive(user.getId());
        }
        AppPref.setCurrentUserId(context, user.getId());
    }
}
