/*
 * Shows transactions on a calendar and lists those of the picked day. The rows from the arguments
 * are grouped into one CalanderModel per local day in setInList, each flagged for whether it holds
 * credits and/or debits. That list is handed to SheduleCanderView, which calls back here through
 * RobotoCalendarListener. A day tap copies that day's group into sublist, which the recycler
 * adapter shows; moving left or right empties it. Tapping a row opens a reusable bottom-sheet with
 * that row's details.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.AlertDialogTransactionDetailsBinding;
import com.norlero.ekhata.ledger.databinding.FragmentCalanderBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentRecyclerBinding;
import com.norlero.ekhata.ledger.khatamodule.eadapters.TransactionAdapter;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.CalanderModel;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;
import com.norlero.ekhata.ledger.khatamodule.view.calenders.SheduleCanderView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CalanderFragment extends BaseFragmentRecyclerBinding implements SheduleCanderView.RobotoCalendarListener {
    public static String TRANSACTION_LIST;
    FragmentCalanderBinding binding;
    ArrayList<TransactionDataModel> mainList;
    /**
     * Rows for the selected day; it is the list the adapter holds, so it is cleared and refilled
     * in place, never replaced.
     */
    ArrayList<TransactionDataModel> sublist;
    /**
     * One entry per day that has transactions, looked up through contains and indexOf, i.e.
     * CalanderModel.equals.
     */
    ArrayList<CalanderModel> calanderModelList;
    /**
     * Reassigned on every setInList call and used only within that call.
     */
    CalanderModel calanderModel;
    private BottomSheetDialog dialogTransactionDetail;
    private AlertDialogTransactionDetailsBinding dialogTransactionDetailsBinding;

    @Override
    protected void callApi() {

    }

    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup parent) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calander, parent, false);
        init();
    }

    public static CalanderFragment newInstance(Context context, ArrayList<TransactionDataModel> mainList) {
        CalanderFragment fragment = new CalanderFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(TRANSACTION_LIST, mainList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mainList = new ArrayList<>();
            // Copies the parcelled rows into a list this fragment owns.
            mainList.addAll(getArguments().getParcelableArrayList(TRANSACTION_LIST));
        }
        setHasOptionsMenu(true);
    }

    private void init() {
        calanderModelList = new ArrayList<>();
        // Both lists are created here, before fillData builds the adapter over sublist.
        sublist = new ArrayList<>();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void setToolbar() {

    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void setRecycler() {

    }


    @Override
    protected void fillData() {
        binding.recycler.setLayoutManager(new LinearLayoutManager(context));
        // Click positions index into sublist, which holds only the selected day's rows.
        binding.recycler.setAdapter(new TransactionAdapter(context, true, sublist, new OnRecyclerItemClick() {
            @Override
            public void onClick(int pos, int type) {
                showDetailDialog(pos);
            }
        }));
    }


    @Override
    protected void initMethods() {
        // Grouping runs first because it also selects today via setData, which calls
        // notifyDataSetChanged and so needs the adapter from fillData to be set already.
        setCalendarData();
        initRobotoCalender();
        setDetailDialog();
    }

    private void initRobotoCalender() {
        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
    }

    private void setCalendarData() {
        for (int i = 0; i < mainList.size(); i++) {
            setInList(mainList.get(i));
        }
        binding.robotoCalendarPicker.setCalanderModelArrayList(calanderModelList);
        binding.robotoCalendarPicker.setDate(new Date());
        setData(new Date().getTime());
    }

    private void setInList(TransactionDataModel model) {
        // Keyed by the transaction's local-midnight time, so every transaction of one day maps to
        // the same key.
        calanderModel = new CalanderModel(clearTimes(model.getRowModel().getDateTimeInMillis()));
        if (calanderModelList.contains(calanderModel)) {
            CalanderModel existingDay = calanderModelList.get(calanderModelList.indexOf(calanderModel));
            ArrayList<TransactionDataModel> models = calanderModelList.get(calanderModelList.indexOf(calanderModel)).getTransactionDataModelArrayList();
            // The flags only ever go from false to true, so a day with both kinds keeps both. E.g.
            // a credit at 09:00 creates the day with the credit flag set; a debit at 18:00 the
            // same day finds that entry, sets the debit flag and makes its list two long.
            if(!existingDay.isCredit() && model.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT){
                existingDay.setCredit(true);
            }
            if(!existingDay.isDebit()&& model.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_DEBIT){
                existingDay.setDebit(true);
            }
            models.add(model);
            existingDay.setTransactionDataModelArrayList(models);
            calanderModelList.set(calanderModelList.indexOf(existingDay), existingDay);
        } else {
            ArrayList<TransactionDataModel> models = new ArrayList<>();
            // For a new day, any type other than credit sets the debit flag, while an existing day
            // sets it only for TRANSACTION_TYPE_DEBIT.
            if(model.getRowModel().getTransactionType() == Constants.TRANSACTION_TYPE_CREDIT){
                calanderModel.setCredit(true);
            }else {
                calanderModel.setDebit(true);
            }
            models.add(model);
            calanderModel.setTransactionDataModelArrayList(models);
            calanderModelList.add(calanderModel);
        }
    }

    /**
     * Drops the time of day in the device's default time zone; e.g. 14:35:20.500 on day D becomes
     * day D 00:00:00.000.
     */
    public long clearTimes(long milleseconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milleseconds);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    public void onDayClick(Date date) {
        setData(date.getTime());
    }

    private void setData(long milleseconds) {
        sublist.clear();
        CalanderModel calanderModel = new CalanderModel(clearTimes(milleseconds));
        // A day with no entry leaves sublist empty, which setCenterLayout then shows as the
        // empty-state layout.
        if (calanderModelList.contains(calanderModel)) {
            sublist.addAll(calanderModelList.get(calanderModelList.indexOf(calanderModel)).getTransactionDataModelArrayList());
        }
        setCenterLayout();
        binding.recycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick(long milleseconds) {
        // The timestamp is not used; the shown rows are cleared until a day is tapped again.
        clearList();
    }

    @Override
    public void onLeftButtonClick(long milleseconds) {
        clearList();
    }

    private void clearList() {
        sublist.clear();
        setCenterLayout();
        binding.recycler.getAdapter().notifyDataSetChanged();
    }



    private void setDetailDialog() {
        dialogTransactionDetail = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
        dialogTransactionDetailsBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.alert_dialog_transaction_details, null, false);
        dialogTransactionDetail.setContentView(dialogTransactionDetailsBinding.getRoot());
        dialogTransactionDetail.setCancelable(true);
        dialogTransactionDetail.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogTransactionDetailsBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDetailDialog();
            }
        });
    }

    private void showDetailDialog(int pos) {
        dialogTransactionDetailsBinding.setDataModel(sublist.get(pos));
        try {
            if (dialogTransactionDetail != null && !dialogTransactionDetail.isShowing()) {
                dialogTransactionDetail.show();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void dismissDetailDialog() {
        try {
            dialogTransactionDetail.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The center layout serves as the empty state: visible exactly when sublist has no rows.
     */
    public void setCenterLayout() {
        if (sublist.size() > 0) {
            binding.centerlayout.setVisibility(View.GONE);
        } else {
            binding.centerlayout.setVisibility(View.VISIBLE);
        }
    }
}
