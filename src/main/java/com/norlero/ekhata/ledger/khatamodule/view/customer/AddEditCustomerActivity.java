/*
 * Provides the screen that adds or edits one customer held in a CustomerDataModel taken from the
 * launching intent, and that deletes the customer together with its transactions. setBinding
 * inflates the layout and reads isEdit and the model; setToolbar, setOnClicks and initMethods read
 * binding and isEdit, so they rely on setBinding having run first. Saving trims and validates the
 * row, inserts or updates it, optionally records a carry-forward transaction, and returns the
 * model to the caller through openItemList. In add mode the toolbar icon instead asks for
 * READ_CONTACTS and fills name, mobile, email and address from a picked phone contact.
 */
package com.norlero.ekhata.ledger.khatamodule.view.customer;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.ActivityCustomerAddEditBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseActivityBinding;
import com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.AppDataBase;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnTwoButtonDialogClick;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements the EasyPermissions callbacks so that permission results forwarded from
 * onRequestPermissionsResult come back to this screen.
 */
public class AddEditCustomerActivity extends BaseActivityBinding implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    /**
     * True only when the intent carries EXTRA_IS_EDIT set to true. It chooses the toolbar icon,
     * the menu delete item, which views are visible and whether saving updates or inserts.
     */
    private boolean isEdit = false;
    private AppDataBase db;
    /**
     * Extra keys shared with the caller: read from the launching intent and written again into the
     * result intent by openItemList.
     */
    public static String EXTRA_IS_DELETED = "isDeleted";
    public static String EXTRA_IS_EDIT = "isEdit";
    public static String EXTRA_MODEL = "model";
    public static String EXTRA_POSITION = "position";
    public static String EXTRA_ID = "id";
    /**
     * Shared by the data-binding layout and every handler. It comes from EXTRA_MODEL, and
     * getParcelableExtra gives null when that extra is absent.
     */
    private CustomerDataModel model;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_add_edit);
        db = AppDataBase.getAppDatabase(this);
        // Must run before setDataModel so the layout binds the model that came with the intent.
        setModelDetail();
        binding.setDataModel(model);

    }

    private void setModelDetail() {
        // Guards against a null intent; a missing flag means add mode.
        isEdit = getIntent() != null && getIntent().getBooleanExtra(EXTRA_IS_EDIT, false);
        try {
            model = getIntent().getParcelableExtra(EXTRA_MODEL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private ActivityCustomerAddEditBinding binding;

    @Override
    protected void setToolbar() {
        toolbarModel = new ToolbarModel();
        toolbarModel.setTitle("Customer Detail");
        toolbarModel.setDelete(!isEdit);
        // imgDelete does double duty: a delete icon in edit mode and a phone-book icon in add
        // mode, matched by the isEdit branch in onClick.
        binding.includedToolbar.imgDelete.setImageResource(isEdit ? R.drawable.delete : R.drawable.phone_book);
        toolbarModel.setOtherMenu(true);
        binding.includedToolbar.imgOther.setImageResource(R.drawable.save);
        binding.includedToolbar.setModel(toolbarModel);
    }

    public ToolbarModel toolbarModel;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_add_edit, menu);
        // The delete menu item is shown only when editing an existing customer.
        menu.findItem(R.id.delete).setVisible(isEdit);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete) {
            deleteItem();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void deleteItem() {
        // The customer name is appended after a line-break tag, wrapped in bold markup, under the
        // delete message.
        String message = getString(R.string.delete_msg) + "<br /> <b>" + model.getRowModel().getName() + "</b>";
        AppConstants.showTwoButtonDialog(context, getString(R.string.app_name), message,
                true, true, getString(R.string.delete), getString(R.string.cancel),
                new OnTwoButtonDialogClick() {
                    @Override
                    public void onOk() {
                        // Only the confirm button deletes; cancel leaves everything untouched.
                        deleteData();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void deleteData() {
        showProgressBar();
        // Transactions are removed on the io scheduler first, and the customer row is removed in
        // the subscriber only after that callable finishes, so a customer is never gone while its
        // transactions are still being deleted. The callable returns true once deleteAll
        // succeeded; when it threw, the customer is kept and the screen stays open.
        disposable.add(Observable.fromCallable(() -> {
            try {
                // Removes every transaction stored under this customer's id before the customer
                // row itself is touched.
                db.transactionDao().deleteAll(model.getRowModel().getId());
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
            // The progress bar is hidden whether the transaction delete worked or not, so the form
            // becomes usable again.
            hideProgressBar();
            if (!b) {
                return;
            }
            try {
                db.customerDao().delete(model.getRowModel());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Passing true tells the caller that the row at EXTRA_POSITION was removed rather than
            // saved.
            openItemList(true);
        }));
    }

    /**
     * Enables or disables a view and, recursively, every descendant. For example, a container
     * holding a LinearLayout with two EditTexts changes four views: the container, the layout and
     * both fields.
     */
    private void setViewInteract(View view, boolean canDo) {
        view.setEnabled(canDo);
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                setViewInteract(viewGroup.getChildAt(i), canDo);
            }
        }
    }

    private void showProgressBar() {
        // Disables the whole form while the background delete runs, so no field or button reacts
        // until hideProgressBar re-enables it.
        setViewInteract(binding.rlContainer, false);
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        setViewInteract(binding.rlContainer, true);
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void setOnClicks() {
        // Every clickable view routes to onClick below, which switches on the view id.
        binding.includedToolbar.imgBack.setOnClickListener(this);
        binding.includedToolbar.imgDelete.setOnClickListener(this);
        binding.includedToolbar.imgOther.setOnClickListener(this);
        binding.linExistingCustomer.setOnClickListener(this);
        binding.txtCredit.setOnClickListener(this);
        binding.txtDebit.setOnClickListener(this);
        binding.linDelete.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgBack:
                onBackPressed();
                break;
            case R.id.imgDelete:
                // In edit mode this icon deletes the customer; in add mode it starts the
                // contact-permission and contact-pick flow.
                if (isEdit)
                    deleteItem();
                else
                    pickContactPerm();
                break;
            case R.id.imgOther:
                addUpdate();
                break;
            case R.id.linExistingCustomer:
                // Toggles whether an opening balance is recorded on save. txtCredit and txtDebit
                // only choose the transaction type used by addTransaction.
                model.setCarryForward(!model.isCarryForward());
                break;
            case R.id.txtCredit:
                model.setCarryForwardType(Constants.TRANSACTION_TYPE_CREDIT);
                break;
            case R.id.txtDebit:
                model.setCarryForwardType(Constants.TRANSACTION_TYPE_DEBIT);
                break;
            case R.id.linDelete:
                deleteItem();
                break;
        }
    }

    @Override
    protected void initMethods() {
        // The carry-forward card appears only when adding, and the delete row only when editing.
        binding.cardExistingCustomer.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        binding.linDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        setEditTextValue();
        setEditTextChange();
        binding.etAddress.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // While the address field has focus, the parent is told not to intercept touches,
                // so the multi-line field scrolls its own text. On ACTION_SCROLL interception is
                // allowed again and the event is consumed. Returning false otherwise lets the
                // EditText handle the touch normally.
                if (binding.etAddress.hasFocus()) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                return false;
            }
        });


    }

    private void setEditTextValue() {
        if (isEdit) {
            try {
                // Only in edit mode is the stored balance written into the field. A
                // NumberFormatException from formatting shows "0" instead.
                binding.etCarryForwardBalance.setText(AppConstants.getFormattedPriceEdit(model.getCarryForwardBal()));
            } catch (NumberFormatException e) {
                binding.etCarryForwardBalance.setText("0");
                e.printStackTrace();
            }
        }
    }

    private void setEditTextChange() {
        binding.etCarryForwardBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                try {
                    // Parses on every keystroke so the model always holds the typed amount. Text
                    // that is not a number, such as "" or "1,000", raises NumberFormatException
                    // and stores 0.0.
                    model.setCarryForwardBal(Double.parseDouble(charSequence.toString().trim()));
                } catch (NumberFormatException e) {
                    model.setCarryForwardBal(0.0);
                    e.printStackTrace();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void addUpdate() {
        if (isValid()) {
            try {
                // isEdit picks update for an existing row or insert for a new one, both through
                // the same customer row object.
                if (isEdit)
                    db.customerDao().update(model.getRowModel());
                else
                    db.customerDao().insert(model.getRowModel());
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
            // Runs only after the customer insert or update above succeeded, so the carry-forward
            // transaction takes the id of a row that the same call has just written.
            if (model.isCarryForward()) {
                addTransaction();
            }
            // Passing false reports a save rather than a delete to the caller.
            openItemList(false);
        }
    }

    /**
     * Records the opening balance as one transaction for this customer, using the type chosen with
     * txtCredit or txtDebit and the current time. model is the customer being saved.
     */
    private void addTransaction() {
        TransactionDataModel transactionModel = new TransactionDataModel();
        // The transaction gets its own unique id, separate from the customer id set below, which
        // links it to the customer.
        transactionModel.getRowModel().setId(AppConstants.getUniqueId());

        transactionModel.getRowModel().setCustomerId(model.getRowModel().getId());
        transactionModel.getRowModel().setTransactionType(model.getCarryForwardType());
        transactionModel.getRowModel().setAmount(model.getCarryForwardBal());
        transactionModel.getRowModel().setDateTimeInMillis(System.currentTimeMillis());
        transactionModel.getRowModel().setId(AppConstants.getUniqueId());
        transactionModel.getRowModel().setNote("Carry forward.");
        db.transactionDao().insert(transactionModel.getRowModel());
    }

    /**
     * Returns true only when the trimmed name is non-empty and, with carry-forward on, the balance
     * is above zero. A balance of 0.0, -5 or NaN (from typing "NaN") fails the !(x > 0) test, and
     * the error is shown on the balance field.
     */
    private boolean isValid() {
        trimAllValue();
        boolean isValid = false;
        if (AppConstants.isNotEmpty(context, binding.etName, getString(R.string.please_enter) + " " + getString(R.string.name))) {
            if (model.isCarryForward() && !(model.getCarryForwardBal() > 0)) {
                AppConstants.requestFocusAndError(context, binding.etCarryForwardBalance, getString(R.string.please_enter) + " " + getString(R.string.amount));
            } else {
                isValid = true;
            }
        }
        return isValid;
    }

    private void trimAllValue() {
        // Each of the four fields must be non-null here, because trim is called on it directly.
        model.getRowModel().setName(model.getRowModel().getName().trim());
        model.getRowModel().setMobileNo(model.getRowModel().getMobileNo().trim());
        model.getRowModel().setEmailId(model.getRowModel().getEmailId().trim());
        model.getRowModel().setAddress(model.getRowModel().getAddress().trim());
    }

    private void openItemList(boolean isDeleted) {
        // Builds the result for the caller. It echoes the original edit flag and list position (0
        // if absent), the deleted flag and the possibly changed model, then finishes with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_IS_DELETED, isDeleted);
        intent.putExtra(EXTRA_IS_EDIT, getIntent().getBooleanExtra(EXTRA_IS_EDIT, false));
        intent.putExtra(EXTRA_POSITION, getIntent().getIntExtra(EXTRA_POSITION, 0));
        intent.putExtra(EXTRA_MODEL, model);
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * Uses request code REQUEST_PERM_CONTACT. onPermissionsGranted checks that same code, so both values must stay
     * equal.
     */
    public void pickContactPerm() {
        // Only READ_CONTACTS is needed to query the picked contact's details.
        String[] permissions = new String[]{
                Manifest.permission.READ_CONTACTS};
        if (isHasPermissions(context, permissions)) {
            pickContact();
        } else {
            requestPermissions(context, getString(R.string.rationale_contact), Constants.REQUEST_PERM_CONTACT, permissions);
        }
    }

    private void pickContact() {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        // The picked contact is read only on RESULT_OK; backing out of the picker leaves the form
        // unchanged.
        activityLauncher.launch(intent, result -> {
            if (result.getResultCode() == RESULT_OK) {
                addDetailFromContact(result.getData());
            }
        });
    }

    private boolean isHasPermissions(Context context, String... permission) {
        return EasyPermissions.hasPermissions(context, permission);
    }

    private void requestPermissions(Context context, String rationale, int requestCode, String... permission) {
        // The context is cast to Activity, so callers must pass an Activity, as this class does
        // with its own context.
        EasyPermissions.requestPermissions((Activity) context, rationale, requestCode, permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions is what makes it call onPermissionsGranted or
        // onPermissionsDenied on this class.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        if (requestCode == Constants.REQUEST_PERM_CONTACT) {
            pickContact();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial opens the app-settings dialog; an ordinary denial does nothing,
        // and the user can tap the icon again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onRationaleAccepted(int requestCode) {

    }

    @Override
    public void onRationaleDenied(int requestCode) {

    }


    /**
     * Reads the picked contact's id and display name, then runs separate queries by that id for
     * phone, email, postal address and website, taking only the first row of each. Each lookup has
     * its own try, so one failure does not lose the others, and any value not found stays "".
     */
    private void addDetailFromContact(Intent data) {

        String name = "";
        String mobile = "";
        String emailId = "";
        String address = "";

        try {
            // If the picked URI has no row, moveToFirst is false and all four strings stay "".
            // They are still written below, which clears the form's fields.
            Cursor cursor = managedQuery(data.getData(), null, null, null, null);
            if (cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String contactName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                try {
                    // The phone table is queried only when the contact row reports at least one
                    // number.
                    if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                        // Each while loop with an immediate break runs at most once, taking the
                        // first matching row.
                        while (phones != null && phones.moveToFirst()) {
                            mobile = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            break;
                        }
                        if (phones != null) {
                            phones.close();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Cursor emails = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = ?", new String[]{contactId}, null);
                    while (emails != null && emails.moveToFirst()) {
                        emailId = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
                        break;
                    }
                    if (emails != null) {
                        emails.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Cursor addressCur = getContentResolver().query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=?", new String[]{contactId}, null);

                    while (addressCur != null && addressCur.moveToFirst()) {
                        address = addressCur.getString(addressCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.DATA));
                        break;
                    }
                    if (addressCur != null) {
                        addressCur.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    final String[] projection = new String[]{ContactsContract.CommonDataKinds.Website.DATA, ContactsContract.CommonDataKinds.Website.TYPE,};
                    // Filters generic Data rows by contact id and the website MIME type. The
                    // contact id goes in as a bound argument, and the type is a platform constant.
                    Cursor websiteCur = getContentResolver().query(ContactsContract.Data.CONTENT_URI, projection, ContactsContract.Data.CONTACT_ID + " = ? AND " + ContactsContract.Data.MIMETYPE + " = '" + ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE + "'", new String[]{contactId}, null);
                    while (websiteCur != null && websiteCur.moveToFirst()) {
                        websiteCur.getString(websiteCur.getColumnIndex(ContactsContract.CommonDataKinds.Website.URL));
                        break;
                    }
                    if (websiteCur != null) {
                        websiteCur.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The name is assigned only after every detail lookup has finished.
                name = contactName;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failure on the main contact query returns before the model is changed, so the form
            // keeps its current values.
            return;
        }
        try {
            // All four fields are overwritten, including with "" for details the contact lacks,
            // and the bound layout shows the new values.
            model.getRowModel().setName(name);
            model.getRowModel().setMobileNo(mobile);
            model.getRowModel().setEmailId(emailId);
            model.getRowModel().setAddress(address);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
