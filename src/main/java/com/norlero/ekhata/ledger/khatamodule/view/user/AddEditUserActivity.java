package com.norlero.ekhata.ledger.khatamodule.view.user;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityUserAddEditBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;
import com.norlero.ekhata.ledger.khatamodule.view.main.MainActivityDrawer;

/**
 * Adds or edits one profile: its name and whether it is personal or business. The caller passes
 * the row (a new one already has its id), its list position and the mode, and gets them back with
 * RESULT_OK, as ManageProfile.updateList reads them. A new profile becomes the current one.
 */
public class AddEditUserActivity extends BaseActivityBinding {

    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    private boolean isEdit = false;
    private AppDataBase db;
    private UserRowModel model;
    private ActivityUserAddEditBinding binding;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_add_edit);
        db = AppDataBase.getAppDatabase(this);
        isEdit = getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        model = getIntent().getParcelableExtra(EXTRA_MODEL);
        // A new row has no type yet, so it starts as personal.
        if (model.getType() == 0) {
            model.setType(Constants.USER_TYPE_PERSONAL);
        }
        binding.setRowModel(model);
    }

    @Override
    protected void setToolbar() {
        ToolbarModel toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("User Detail");
        binding.includedToolbar.setModel(toolbarModel);
    }

    @Override
    protected void setOnClicks() {
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.txtPersonal.setOnClickListener(this);
        binding.txtBusiness.setOnClickListener(this);
        binding.done.setOnClickListener(this);
        binding.delete.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {
        // The currency is set in Settings for the whole app, so the profile has no currency card.
        binding.cardCurrency.setVisibility(View.GONE);
        // The current profile cannot be deleted, so one profile always stays current.
        binding.delete.setVisibility(isEdit && !model.isActive() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.txtPersonal:
                model.setType(Constants.USER_TYPE_PERSONAL);
                break;
            case R.id.txtBusiness:
                model.setType(Constants.USER_TYPE_BUSINESS);
                break;
            case R.id.done:
                addUpdate();
                break;
            case R.id.delete:
                deleteItem();
                break;
        }
    }

    private void addUpdate() {
        if (!AppConstants.isNotEmpty(context, binding.etName, getString(R.string.please_enter) + " " + getString(R.string.name))) {
            return;
        }
        model.setName(binding.etName.getText().toString().trim());
        try {
            if (isEdit) {
                db.userDao().update(model);
            } else {
                db.userDao().setDeActiveAll();
                model.setActive(true);
                db.userDao().insert(model);
                AppPref.setCurrentUserId(context, model.getId());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        openItemList(false);
    }

    private void deleteItem() {
        String message = getString(R.string.delete_msg) + "<br /> <b>" + model.getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message,
                true, true, getString(R.string.delete), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        try {
                            // As a customer's delete, the profile's customers and their entries go first.
                            for (CustomerDataModel customer : db.customerDao().getAll(model.getId())) {
                                db.transactionDao().deleteAll(customer.getRowModel().getId());
                                db.customerDao().delete(customer.getRowModel());
                            }
                            db.userDao().delete(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openItemList(true);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void openItemList(boolean isDeleted) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, isEdit);
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        // Settings' users card opens this screen after closing the others, with nobody to take
        // the result: home then starts again, on the current profile.
        if (getCallingActivity() == null) {
            startActivity(new Intent(context, MainActivityDrawer.class));
        }
        finish();
    }
}
