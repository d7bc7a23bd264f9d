package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowCustomerTransactionBinding;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows the transactions of one customer's ledger from the caller's live list; a row tap is
 * reported as CLICK_TYPE_BTN, which opens the transaction for editing.
 */
public class CustomerTransactionAdapter extends RecyclerView.Adapter<CustomerTransactionAdapter.RowHolder> {
    private Context context;
    private ArrayList<TransactionDataModel> list;
    private OnRecyclerItemClick itemClick;

    /**
     * isShowCustomer matches TransactionAdapter's; these rows belong to one customer and have no
     * customer name view, so it changes nothing here.
     */
    public CustomerTransactionAdapter(Context context, boolean isShowCustomer, ArrayList<TransactionDataModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(RowCustomerTransactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setDataModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowCustomerTransactionBinding binding;

        RowHolder(RowCustomerTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.mainCard.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            itemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_BTN);
        }
    }
}
