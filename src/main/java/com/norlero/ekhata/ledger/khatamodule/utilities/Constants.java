/*
 * Groups app-wide constants: database name and version, backup and report folder names and file
 * prefixes, support mail text, integer codes for actions, drawer items, request codes,
 * transaction, sort, user and view types, shared date formats, and policy URLs with disclosure
 * text. Values are distinct within each group, but separate groups reuse numbers. For example,
 * TRANSACTION_TYPE_CREDIT and TRANSACTION_TYPE_IN are both 1, so a code only means something next
 * to its group.
 */
package com.norlero.ekhata.ledger.khatamodule.utilities;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class Constants {

    public static final String APP_DB_NAME = "ekhata.db";
    public static final int APP_DB_VERSION = 1;

    public static final String DB_BACKUP_DIRECTORY = "KhataBackup";
    public static final String DB_BACKUP_FILE_NAME_PRE = "Backup";

    public static final String REPORT_DIRECTORY = "KhataReport";
    public static final String REPORT_FILE_NAME_PRE = "Report";

    public static final String APP_EMAIL_ID = "support@mail.example";
    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - eKhata : Ledger Accounts, Financial Calculator";
    /**
     * Ends with "id=", so an application id has to be appended to make a complete store link.
     */
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";


    public static final String DEFAULT_NOTIFICATION_DETAIL_TEXT = "Log daily credit-debit ledger entries.";

    /**
     * Action codes 1 to 3 for insert, edit and delete.
     */
    public static final int INSERT = 1;
    public static final int EDIT = 2;

    public static final int DELETE = 3;

    public static final int CLICK_TYPE_ROW = 1;
    public static final int CLICK_TYPE_BTN = 2;

    /**
     * Drawer positions run from 0 to 10 with no gaps, including DRAWER_ITEM_LINE between setting
     * and rating.
     */
    public static final int DRAWER_ITEM_HOME = 0;
    public static final int DRAWER_ITEM_MANAGE_PROFILE = 1;
    public static final int DRAWER_ITEM_FINANCIAL_CAL = 2;
    public static final int DRAWER_ITEM_CUSTOMER_REPORT = 3;


    public static final int DRAWER_ITEM_SETTING = 4;
    public static final int DRAWER_ITEM_LINE = 5;

    public static final int DRAWER_ITEM_RATTING = 6;
    public static final int DRAWER_ITEM_FEEDBACK = 7;

    public static final int DRAWER_ITEM_SHARE = 8;
    public static final int DRAWER_ITEM_PRIVACY_POLICY = 9;
    public static final int DRAWER_ITEM_TERMS_OF_SERVICE= 10;

    /**
     * Activity request codes 1001 to 1006; they do not collide with the permission codes from 1051
     * or the contact and alarm codes from 1101 further down.
     */
    public static final int REQUEST_CODE_LIST = 1001;
    public static final int REQUEST_CODE_DETAIL = 1002;
    public static final int REQUEST_CODE_ADD_EDIT = 1003;
    public static final int REQUEST_CODE_FILTER = 1004;
    public static final int REQUEST_CODE_SETTING = 1005;
    public static final int REQUEST_CODE_SIGN_IN = 1006;


    /**
     * Plain static ints rather than finals. 0 selects all transactions, 1 credit and 2 debit, and
     * TRANSACTION_TYPE_IN and TRANSACTION_TYPE_OUT reuse 1 and 2.
     */
    public static int TRANSACTION_TYPE_CREDIT = 1;
    public static int TRANSACTION_TYPE_DEBIT = 2;
    public static int TRANSACTION_TYPE_All = 0;

    public static int TRANSACTION_TYPE_IN = 1;
    public static int TRANSACTION_TYPE_OUT = 2;

    /**
     * Sort filter codes 1 to 9; SORT_TYPE_BETWEEN_DATES and the two monthly codes sit after the
     * fixed-range ones.
     */
    public static int SORT_TYPE_ALL = 1;
    public static int SORT_TYPE_TODAY = 2;
    public static int SORT_TYPE_YESTERDAY = 3;

    public static int SORT_TYPE_LAST_WEEK = 4;
    public static int SORT_TYPE_THIS_MONTH= 5;
    public static int SORT_TYPE_LAST_MONTH = 6;
    public static int SORT_TYPE_BETWEEN_DATES = 7;

    public static int SORT_TYPE_MONTHLY_REPORT = 8;
    public static int SORT_TYPE_MONTHLY_APPLIED = 9;

    public static int USER_TYPE_PERSONAL = 1;
    public static int USER_TYPE_BUSINESS = 2;

    /**
     * Display labels: a credit is shown as "Due" and a debit as "Advance".
     */
    public static final String CREDIT_TEXT = "Due";
    public static final String DEBIT_TEXT = "Advance";


    /**
     * Three view types, for a header, a row and a bottom item.
     */
    public static final int VIEW_TYPE_HEADER = 1;
    public static final int VIEW_TYPE_ROW = 2;
    public static final int VIEW_TYPE_BOTTOM = 3;

    /**
     * These SimpleDateFormat objects are shared statics and SimpleDateFormat is not thread-safe,
     * so any use from several threads at once needs outside synchronization. No locale is passed,
     * so the device default locale applies.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_DATE_TIME = new SimpleDateFormat("dd, MMMM, yyyy,EEE - HH:mm:ss.SSS a");
    public static final DateFormat DATE_FORMAT_TIME = new SimpleDateFormat("hh:mm a");
    /**
     * Year-first with zero-padded fields, so strings in this format sort in date order when
     * compared as text.
     */
    public static final DateFormat DATE_FORMAT_DATE_DB = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * LLL gives the stand-alone abbreviated month name, and EEE the abbreviated weekday.
     */
    public static final SimpleDateFormat SIMPLE_DATE_FORMAT_EEELLLDD = new SimpleDateFormat("EEE, LLL dd yyyy");

    public static final SimpleDateFormat FILE_DATE_FORMAT = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss");
    /**
     * Pattern strings rather than formatter objects, so each caller builds its own formatter from
     * them.
     */
    public static final String showDatePatternDDMMYYYY = "dd/MM/yyyy";
    public static String showTimePattern = "hh:mm a";

    public static final String CAT_TYPE_ACTIVITIES = "ACTIVITIES";
    public static final String CAT_TYPE_TRANSPORTATION = "TRANSPORTATION";

    public static final String ORDER_TYPE_MOST_RECENT = "Most Recent";
    public static final String ORDER_TYPE_AMOUNT_LEAST = "Amount Least";
    public static final String ORDER_TYPE_AMOUNT_MOST = "Amount Most";
    public static final String ORDER_TYPE_NAME = "By Name";

    /**
     * Permission request codes from 1051 to 1053 are kept apart from the contact-pick and alarm
     * codes that follow.
     */
    public static final int REQUEST_PERM_CONTACT = 1051;
    public static final int REQUEST_PERM_CONTACT_PARTNER = 1052;
    public static final int REQUEST_PICK_CONTACT = 1101;
    public static final int REQUEST_CODE_SET_ALARM = 1111;
    public static final int REQUEST_CODE_REMIND_3 = 1103;
    public static final int REQUEST_CODE_REMIND_24 = 1124;
    public static final int REQUEST_CODE_ALARM_ID = 11104;
    /**
     * Intent extra keys whose values are the same as their own names.
     */
    public static final String REQUEST_CODE_ALARM_NAME_ID = "REQUEST_CODE_ALARM_NAME_ID";
    public static final String REQUEST_CODE_ALARM_NAME = "REQUEST_CODE_ALARM_NAME";

    public static String SM_DIRECTORY = "pdf Reports";

    public static String TERMS_OF_SERVICE_URL = "https://policies.example/terms-of-service";
    public static String PRIVACY_POLICY_URL = "https://policies.example/privacy-policy";
    /**
     * Plain text whose paragraphs are separated by "\n\n".
     */
    public static String DISCLOSURE_DIALOG_DESC = "We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nTo backup and restore ledger account data into local phone, allow access to storage permission.\n\nTo set customer Contacts, allow contact permission.\n\nWe store your data on your device only, we don’t store them on our server.";

    public static final int REQUEST_PERM_FILE=1053;

    public static final String RATTING_BAR_TITLE = "How was your experience with us?";

}
