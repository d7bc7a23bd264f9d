/*
 * Binds each TransactionDataModel to a transaction row and reports a tap anywhere on the row by
 * its index. The one flag given at construction decides, for every row, whether the customer name
 * is visible. This lets the same layout serve both a list across all customers and a list where
 * the name is not wanted.
 */
package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowTransactionBinding;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.transaction.TransactionDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows transactions of all customers from the caller's live list; a row tap is reported as
 * CLICK_TYPE_ROW.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.RowHolder> {
    private Context context;
    /**
     * Fixed for the adapter's life; there is no setter.
     */
    private boolean isShowCustomer;
    private ArrayList<TransactionDataModel> list;
    private OnRecyclerItemClick itemClick;

    /**
     * isShowCustomer shows each row's customer name.
     */
    public TransactionAdapter(Context context, boolean isShowCustomer, ArrayList<TransactionDataModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.isShowCustomer = isShowCustomer;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // RecyclerView attaches the row itself, hence false.
        return new RowHolder(RowTransactionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setDataModel(list.get(position));
        holder.binding.executePendingBindings();
        // Set after executePendingBindings, so the binding pass runs first and this visibility is
        // the last change made to the view.
        holder.binding.txtName.setVisibility(isShowCustomer ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowTransactionBinding binding;

        RowHolder(RowTransactionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is taken when the tap happens, so it matches the current list.
            itemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
