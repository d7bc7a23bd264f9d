/*
 * Maps Android layout resource IDs and view tags to the binding class for each layout, and maps
 * numeric bindable-property IDs to their names. A layout ID is first translated through a sparse
 * table to a dense local number from 1 to 43. A switch on that number then checks the passed
 * view's tag against the one expected string for that layout, and only after that builds the
 * matching binding object. Two nested holder classes keep the reverse tables, tag text to layout
 * ID and property ID to property name, and fill them in their own static initializers. The mapper
 * also returns one further mapper, from the data-binding base adapters library, as its dependency.
 */
package com.norlero.ekhata.ledger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.databinding.ActivityAllTransactionListBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityBackupTransferGuidBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityCustomerAddEditBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityCustomerTransactionListBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityMainDrawerBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityProductSelectionBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityReportsListBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityRestoreListBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivitySplashBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityTransactionAddEditBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityTransactionCustomerFilterAddEditBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityTransactionFilterAddEditBindingImpl;
import com.norlero.ekhata.ledger.databinding.ActivityUserAddEditBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogBackupBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogExportBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogRecyclerListBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogRestoreBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogTransactionDetailsBindingImpl;
import com.norlero.ekhata.ledger.databinding.AlertDialogTwoButtonBindingImpl;
import com.norlero.ekhata.ledger.databinding.AppBarMainBindingImpl;
import com.norlero.ekhata.ledger.databinding.DialogPaymentBindingImpl;
import com.norlero.ekhata.ledger.databinding.DialogSelectCustomerBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentAllTransactionBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentCalanderBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentCustomerListBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentExportReportBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentFinancialCalculatorBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentMainBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentManageProfileBindingImpl;
import com.norlero.ekhata.ledger.databinding.FragmentSettingBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemOpenBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemOpenValueBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomTabBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomerBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowCustomerTransactionBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowDashboardItemBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowDrawerItemBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowProductSelectionBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowSelectionItemBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowTransactionBindingImpl;
import com.norlero.ekhata.ledger.databinding.RowUserBindingImpl;
import com.norlero.ekhata.ledger.databinding.ToolbarBindingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized, so
 * one instance or many behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 43 with no gaps and no zero. Zero is kept free because
   * SparseIntArray.get returns 0 for a key it lacks, and getDataBinder reads 0 as an unknown
   * layout.
   */
  private static final int LAYOUT_ACTIVITYALLTRANSACTIONLIST = 1;

  private static final int LAYOUT_ACTIVITYBACKUPTRANSFERGUID = 2;

  private static final int LAYOUT_ACTIVITYCUSTOMERADDEDIT = 3;

  private static final int LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST = 4;

  private static final int LAYOUT_ACTIVITYMAINDRAWER = 5;

  private static final int LAYOUT_ACTIVITYPRODUCTSELECTION = 6;

  private static final int LAYOUT_ACTIVITYREPORTSLIST = 7;

  private static final int LAYOUT_ACTIVITYRESTORELIST = 8;

  private static final int LAYOUT_ACTIVITYSPLASH = 9;

  private static final int LAYOUT_ACTIVITYTRANSACTIONADDEDIT = 10;

  private static final int LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT = 11;

  private static final int LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT = 12;

  private static final int LAYOUT_ACTIVITYUSERADDEDIT = 13;

  private static final int LAYOUT_ALERTDIALOGBACKUP = 14;

  private static final int LAYOUT_ALERTDIALOGEXPORT = 15;

  private static final int LAYOUT_ALERTDIALOGRECYCLERLIST = 16;

  private static final int LAYOUT_ALERTDIALOGRESTORE = 17;

  private static final int LAYOUT_ALERTDIALOGTRANSACTIONDETAILS = 18;

  private static final int LAYOUT_ALERTDIALOGTWOBUTTON = 19;

  private static final int LAYOUT_APPBARMAIN = 20;

  private static final int LAYOUT_DIALOGPAYMENT = 21;

  private static final int LAYOUT_DIALOGSELECTCUSTOMER = 22;

  private static final int LAYOUT_FRAGMENTALLTRANSACTION = 23;

  private static final int LAYOUT_FRAGMENTCALANDER = 24;

  private static final int LAYOUT_FRAGMENTCUSTOMERLIST = 25;

  private static final int LAYOUT_FRAGMENTEXPORTREPORT = 26;

  private static final int LAYOUT_FRAGMENTFINANCIALCALCULATOR = 27;

  private static final int LAYOUT_FRAGMENTMAIN = 28;

  private static final int LAYOUT_FRAGMENTMANAGEPROFILE = 29;

  private static final int LAYOUT_FRAGMENTSETTING = 30;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEM = 31;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPEN = 32;

  private static final int LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE = 33;

  private static final int LAYOUT_ROWCUSTOMTAB = 34;

  private static final int LAYOUT_ROWCUSTOMER = 35;

  private static final int LAYOUT_ROWCUSTOMERTRANSACTION = 36;

  private static final int LAYOUT_ROWDASHBOARDITEM = 37;

  private static final int LAYOUT_ROWDRAWERITEM = 38;

  private static final int LAYOUT_ROWPRODUCTSELECTION = 39;

  private static final int LAYOUT_ROWSELECTIONITEM = 40;

  private static final int LAYOUT_ROWTRANSACTION = 41;

  private static final int LAYOUT_ROWUSER = 42;

  /**
   * Highest local number. It equals the layout count and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup. A new layout needs a new number here, an
   * entry in both tables, an import and a case in getDataBinder.
   */
  private static final int LAYOUT_TOOLBARBINDING = 43;

  /**
   * Translates the large, scattered R.layout resource IDs into the small local numbers that the
   * switch in getDataBinder uses. Capacity 43 is only a starting size; the array grows if more
   * entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(43);

  static {
    // Filled when the class is first initialized, before any method can read it, so a lookup never
    // sees a partly filled table. Entries are put in the same order as the constants, one per
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_all_transaction_list, LAYOUT_ACTIVITYALLTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_backup_transfer_guid, LAYOUT_ACTIVITYBACKUPTRANSFERGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_add_edit, LAYOUT_ACTIVITYCUSTOMERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_transaction_list, LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_drawer, LAYOUT_ACTIVITYMAINDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_selection, LAYOUT_ACTIVITYPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reports_list, LAYOUT_ACTIVITYREPORTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_restore_list, LAYOUT_ACTIVITYRESTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_add_edit, LAYOUT_ACTIVITYTRANSACTIONADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_customer_filter_add_edit, LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_transaction_filter_add_edit, LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_add_edit, LAYOUT_ACTIVITYUSERADDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_backup, LAYOUT_ALERTDIALOGBACKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_export, LAYOUT_ALERTDIALOGEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_recycler_list, LAYOUT_ALERTDIALOGRECYCLERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_restore, LAYOUT_ALERTDIALOGRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_transaction_details, LAYOUT_ALERTDIALOGTRANSACTIONDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_dialog_two_button, LAYOUT_ALERTDIALOGTWOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_payment, LAYOUT_DIALOGPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_customer, LAYOUT_DIALOGSELECTCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_transaction, LAYOUT_FRAGMENTALLTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_calander, LAYOUT_FRAGMENTCALANDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_customer_list, LAYOUT_FRAGMENTCUSTOMERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_export_report, LAYOUT_FRAGMENTEXPORTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_financial_calculator, LAYOUT_FRAGMENTFINANCIALCALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_profile, LAYOUT_FRAGMENTMANAGEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    // Three spinner-row layouts follow with distinct resource IDs and distinct local numbers 31,
    // 32 and 33. Each gets its own case and tag even though their names share a prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item, LAYOUT_ROWCUSTOMSPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open, LAYOUT_ROWCUSTOMSPINNERITEMOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_spinner_item_open_value, LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer, LAYOUT_ROWCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_customer_transaction, LAYOUT_ROWCUSTOMERTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dashboard_item, LAYOUT_ROWDASHBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_drawer_item, LAYOUT_ROWDRAWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_selection, LAYOUT_ROWPRODUCTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_selection_item, LAYOUT_ROWSELECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transaction, LAYOUT_ROWTRANSACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_user, LAYOUT_ROWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_binding, LAYOUT_TOOLBARBINDING);
  }

  /**
   * Builds the binding for a single-view layout. It returns a new binding object when layoutId is
   * one of the 43 layouts here and the view carries that layout's tag. It returns null when
   * layoutId is not in the table, and throws when the tag is missing or differs.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An ID that was never put yields 0, the SparseIntArray default; for example,
    // R.layout.activity_splash yields 9.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero skips the whole block and falls through to the null return, so the tag is not even read
    // for a layout this mapper does not know.
    if(localizedLayoutId > 0) {
      // The tag is compared with String.equals, so it must be a String with identical text. A tag
      // of any other type fails the comparison and leads to the IllegalArgumentException of its
      // case.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched, so this throws a plain RuntimeException rather than
      // the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local number with one expected tag and one binding class. Every case
      // either returns or throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Trace: R.layout.activity_all_transaction_list gives local number 1 and lands here. With
        // the tag "layout/activity_all_transaction_list_0" it returns a new
        // ActivityAllTransactionListBindingImpl built on this component and view.
        case  LAYOUT_ACTIVITYALLTRANSACTIONLIST: {
          if ("layout/activity_all_transaction_list_0".equals(tag)) {
            return new ActivityAllTransactionListBindingImpl(component, view);
          }
          // Reached when the layout is known but the tag text differs; the received tag goes into
          // the message so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_all_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUPTRANSFERGUID: {
          if ("layout/activity_backup_transfer_guid_0".equals(tag)) {
            return new ActivityBackupTransferGuidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_backup_transfer_guid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERADDEDIT: {
          if ("layout/activity_customer_add_edit_0".equals(tag)) {
            return new ActivityCustomerAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERTRANSACTIONLIST: {
          if ("layout/activity_customer_transaction_list_0".equals(tag)) {
            return new ActivityCustomerTransactionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_transaction_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAINDRAWER: {
          if ("layout/activity_main_drawer_0".equals(tag)) {
            return new ActivityMainDrawerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main_drawer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTSELECTION: {
          if ("layout/activity_product_selection_0".equals(tag)) {
            return new ActivityProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPORTSLIST: {
          if ("layout/activity_reports_list_0".equals(tag)) {
            return new ActivityReportsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reports_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESTORELIST: {
          if ("layout/activity_restore_list_0".equals(tag)) {
            return new ActivityRestoreListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_restore_list is invalid. Received: " + tag);
        }
        // Local number 9. The tag string must equal the key that InnerLayoutIdLookup maps to
        // R.layout.activity_splash. Editing one of the two strings without the other breaks the
        // round trip from tag to layout ID to binding.
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONADDEDIT: {
          if ("layout/activity_transaction_add_edit_0".equals(tag)) {
            return new ActivityTransactionAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONCUSTOMERFILTERADDEDIT: {
          if ("layout/activity_transaction_customer_filter_add_edit_0".equals(tag)) {
            // Local number 11. The check is exact, so the tag
            // "layout/activity_transaction_filter_add_edit_0" of the neighbouring layout is
            // rejected here with IllegalArgumentException, even though the two names differ by one
            // word.
            return new ActivityTransactionCustomerFilterAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_customer_filter_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRANSACTIONFILTERADDEDIT: {
          if ("layout/activity_transaction_filter_add_edit_0".equals(tag)) {
            return new ActivityTransactionFilterAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_transaction_filter_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERADDEDIT: {
          if ("layout/activity_user_add_edit_0".equals(tag)) {
            return new ActivityUserAddEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_add_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGBACKUP: {
          if ("layout/alert_dialog_backup_0".equals(tag)) {
            return new AlertDialogBackupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_backup is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGEXPORT: {
          if ("layout/alert_dialog_export_0".equals(tag)) {
            return new AlertDialogExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRECYCLERLIST: {
          if ("layout/alert_dialog_recycler_list_0".equals(tag)) {
            return new AlertDialogRecyclerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_recycler_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGRESTORE: {
          if ("layout/alert_dialog_restore_0".equals(tag)) {
            return new AlertDialogRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTRANSACTIONDETAILS: {
          if ("layout/alert_dialog_transaction_details_0".equals(tag)) {
            return new AlertDialogTransactionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_transaction_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ALERTDIALOGTWOBUTTON: {
          if ("layout/alert_dialog_two_button_0".equals(tag)) {
            return new AlertDialogTwoButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for alert_dialog_two_button is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPAYMENT: {
          if ("layout/dialog_payment_0".equals(tag)) {
            return new DialogPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTCUSTOMER: {
          if ("layout/dialog_select_customer_0".equals(tag)) {
            return new DialogSelectCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLTRANSACTION: {
          if ("layout/fragment_all_transaction_0".equals(tag)) {
            return new FragmentAllTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALANDER: {
          if ("layout/fragment_calander_0".equals(tag)) {
            return new FragmentCalanderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calander is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMERLIST: {
          if ("layout/fragment_customer_list_0".equals(tag)) {
            return new FragmentCustomerListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_customer_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPORTREPORT: {
          if ("layout/fragment_export_report_0".equals(tag)) {
            return new FragmentExportReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_export_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINANCIALCALCULATOR: {
          if ("layout/fragment_financial_calculator_0".equals(tag)) {
            return new FragmentFinancialCalculatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_financial_calculator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEPROFILE: {
          if ("layout/fragment_manage_profile_0".equals(tag)) {
            return new FragmentManageProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEM: {
          // The tag "layout/row_custom_spinner_item_open_0" fails here even though it starts with
          // this layout's name; it passes only in case 32.
          if ("layout/row_custom_spinner_item_0".equals(tag)) {
            return new RowCustomSpinnerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPEN: {
          if ("layout/row_custom_spinner_item_open_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMSPINNERITEMOPENVALUE: {
          if ("layout/row_custom_spinner_item_open_value_0".equals(tag)) {
            return new RowCustomSpinnerItemOpenValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_spinner_item_open_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMTAB: {
          if ("layout/row_custom_tab_0".equals(tag)) {
            return new RowCustomTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMER: {
          if ("layout/row_customer_0".equals(tag)) {
            return new RowCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCUSTOMERTRANSACTION: {
          if ("layout/row_customer_transaction_0".equals(tag)) {
            return new RowCustomerTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_customer_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDASHBOARDITEM: {
          if ("layout/row_dashboard_item_0".equals(tag)) {
            return new RowDashboardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_dashboard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDRAWERITEM: {
          if ("layout/row_drawer_item_0".equals(tag)) {
            return new RowDrawerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_drawer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPRODUCTSELECTION: {
          if ("layout/row_product_selection_0".equals(tag)) {
            return new RowProductSelectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_product_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSELECTIONITEM: {
          if ("layout/row_selection_item_0".equals(tag)) {
            return new RowSelectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_selection_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTION: {
          if ("layout/row_transaction_0".equals(tag)) {
            return new RowTransactionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_transaction is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWUSER: {
          if ("layout/row_user_0".equals(tag)) {
            return new RowUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_user is invalid. Received: " + tag);
        }
        // Last case, local number 43. A local number without a case would leave the switch without
        // returning or throwing and would reach the null return below, even after the tag check
        // passed.
        case  LAYOUT_TOOLBARBINDING: {
          if ("layout/toolbar_binding_0".equals(tag)) {
            return new ToolbarBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_binding is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout ID.
    return null;
  }

  /**
   * Multi-view form of getDataBinder, taking an array of views. It returns null for a null or
   * empty array. For a known layout it requires the first view to have a tag, throwing if it has
   * none, and then returns null, since this form has no per-layout cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and empty checks come before views[0] is read, so an empty array returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view form: 0 means unknown and skips the tag read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other elements of the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag text to R.layout ID, the inverse of the tag check in getDataBinder:
   * "layout/row_user_0" returns R.layout.row_user. A null or unknown tag returns 0, which is not a
   * valid resource ID.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns at once with the same 0 that an unknown tag gets, without touching
    // InnerLayoutIdLookup, so that holder is not initialized for a null tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 43-entry map is
    // built on the first call and reused afterward.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is unboxed only after the null test, because unboxing null would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric bindable-property ID into its name: 31 gives "name", 0 gives "_all", and any
   * ID outside 0 to 53 gives null, the SparseArray default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first use initializes InnerBrLookup and fills all 54 entries before this get runs.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one newly created base adapters mapper; nothing is
   * cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because its simple name is the same as this class's own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property ID to name. A nested class's static initializer runs on first use, so the
   * table is built only when convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * Keys 0 to 53 are put in rising order, so SparseArray appends each entry at the end without
     * shifting; the 54 entries fill the initial capacity exactly.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(54);

    static {
      // ID 0 maps to "_all", and IDs 1 to 53 map to names in alphabetical order; for example, 13
      // is "currentBalance" and 53 is "viewType".
      sKeys.put(0, "_all");
      sKeys.put(1, "active");
      sKeys.put(2, "add");
      sKeys.put(3, "addNotes");
      sKeys.put(4, "address");
      sKeys.put(5, "amount");
      sKeys.put(6, "arrayList");
      sKeys.put(7, "back");
      sKeys.put(8, "carryForward");
      sKeys.put(9, "carryForwardBal");
      sKeys.put(10, "carryForwardType");
      sKeys.put(11, "credit");
      sKeys.put(12, "creditsCount");
      sKeys.put(13, "currentBalance");
      sKeys.put(14, "currentBalanceType");
      sKeys.put(15, "customerDataModel");
      sKeys.put(16, "customerId");
      sKeys.put(17, "customerRowModel");
      sKeys.put(18, "dataModel");
      sKeys.put(19, "dateFilter");
      sKeys.put(20, "dateTimeInMillis");
      sKeys.put(21, "debit");
      sKeys.put(22, "delete");
      sKeys.put(23, "emailId");
      sKeys.put(24, "filterModel");
      sKeys.put(25, "filterType");
      sKeys.put(26, "fromDateInMillis");
      sKeys.put(27, "home");
      sKeys.put(28, "lastTransactionTime");
      sKeys.put(29, "mobileNo");
      sKeys.put(30, "model");
      sKeys.put(31, "name");
      sKeys.put(32, "note");
      sKeys.put(33, "otherEt");
      sKeys.put(34, "otherEtHint");
      sKeys.put(35, "otherEtText");
      sKeys.put(36, "otherMenu");
      sKeys.put(37, "paymentsCount");
      sKeys.put(38, "pdf");
      sKeys.put(39, "productRowModel");
      sKeys.put(40, "progressMenu");
      sKeys.put(41, "rowModel");
      sKeys.put(42, "searchMenu");
      sKeys.put(43, "selected");
      sKeys.put(44, "share");
      sKeys.put(45, "showSummary");
      sKeys.put(46, "sortType");
      sKeys.put(47, "spinnerMenu");
      sKeys.put(48, "title");
      sKeys.put(49, "toDateInMillis");
      sKeys.put(50, "total");
      sKeys.put(51, "transactionType");
      sKeys.put(52, "type");
      sKeys.put(53, "viewType");
    }
  }

  /**
   * Holder for tag text to R.layout ID, the inverse of the tag checks in getDataBinder. It is
   * built on the first getLayoutId call with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity 43 up to a table of 64 with a resize threshold of 48, so
     * the 43 entries fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(43);

    static {
      // Each key is the same exact string that getDataBinder requires for the layout it maps to. A
      // tag accepted there resolves here to the matching R.layout ID, and the reverse also holds.
      sKeys.put("layout/activity_all_transaction_list_0", R.layout.activity_all_transaction_list);
      sKeys.put("layout/activity_backup_transfer_guid_0", R.layout.activity_backup_transfer_guid);
      sKeys.put("layout/activity_customer_add_edit_0", R.layout.activity_customer_add_edit);
      sKeys.put("layout/activity_customer_transaction_list_0", R.layout.activity_customer_transaction_list);
      sKeys.put("layout/activity_main_drawer_0", R.layout.activity_main_drawer);
      sKeys.put("layout/activity_product_selection_0", R.layout.activity_product_selection);
      sKeys.put("layout/activity_reports_list_0", R.layout.activity_reports_list);
      sKeys.put("layout/activity_restore_list_0", R.layout.activity_restore_list);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_transaction_add_edit_0", R.layout.activity_transaction_add_edit);
      sKeys.put("layout/activity_transaction_customer_filter_add_edit_0", R.layout.activity_transaction_customer_filter_add_edit);
      sKeys.put("layout/activity_transaction_filter_add_edit_0", R.layout.activity_transaction_filter_add_edit);
      sKeys.put("layout/activity_user_add_edit_0", R.layout.activity_user_add_edit);
      sKeys.put("layout/alert_dialog_backup_0", R.layout.alert_dialog_backup);
      sKeys.put("layout/alert_dialog_export_0", R.layout.alert_dialog_export);
      sKeys.put("layout/alert_dialog_recycler_list_0", R.layout.alert_dialog_recycler_list);
      sKeys.put("layout/alert_dialog_restore_0", R.layout.alert_dialog_restore);
      sKeys.put("layout/alert_dialog_transaction_details_0", R.layout.alert_dialog_transaction_details);
      sKeys.put("layout/alert_dialog_two_button_0", R.layout.alert_dialog_two_button);
      sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
      sKeys.put("layout/dialog_payment_0", R.layout.dialog_payment);
      sKeys.put("layout/dialog_select_customer_0", R.layout.dialog_select_customer);
      sKeys.put("layout/fragment_all_transaction_0", R.layout.fragment_all_transaction);
      sKeys.put("layout/fragment_calander_0", R.layout.fragment_calander);
      sKeys.put("layout/fragment_customer_list_0", R.layout.fragment_customer_list);
      sKeys.put("layout/fragment_export_report_0", R.layout.fragment_export_report);
      sKeys.put("layout/fragment_financial_calculator_0", R.layout.fragment_financial_calculator);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_manage_profile_0", R.layout.fragment_manage_profile);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/row_custom_spinner_item_0", R.layout.row_custom_spinner_item);
      sKeys.put("layout/row_custom_spinner_item_open_0", R.layout.row_custom_spinner_item_open);
      sKeys.put("layout/row_custom_spinner_item_open_value_0", R.layout.row_custom_spinner_item_open_value);
      sKeys.put("layout/row_custom_tab_0", R.layout.row_custom_tab);
      sKeys.put("layout/row_customer_0", R.layout.row_customer);
      sKeys.put("layout/row_customer_transaction_0", R.layout.row_customer_transaction);
      sKeys.put("layout/row_dashboard_item_0", R.layout.row_dashboard_item);
      sKeys.put("layout/row_drawer_item_0", R.layout.row_drawer_item);
      sKeys.put("layout/row_product_selection_0", R.layout.row_product_selection);
      sKeys.put("layout/row_selection_item_0", R.layout.row_selection_item);
      sKeys.put("layout/row_transaction_0", R.layout.row_transaction);
      sKeys.put("layout/row_user_0", R.layout.row_user);
      // Last entry; the map ends with 43 keys, one for each case in getDataBinder.
      sKeys.put("layout/toolbar_binding_0", R.layout.toolbar_binding);
    }
  }
}
