/*
 * Binds each CustomerDataModel to a selection row and reports a tap by its index through the
 * callback. It changes no selection state itself, so the owner updates the chosen customer in the
 * shared list and notifies the adapter for the mark to move.
 */
package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowProductSelectionBinding;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows the customers to pick from, marking the selected one, from the caller's live list; a row
 * tap is reported as CLICK_TYPE_ROW.
 */
public class ProductSelectionAdapter extends RecyclerView.Adapter<ProductSelectionAdapter.RowHolder> {
    /**
     * Only needed for the LayoutInflater.
     */
    private Context context;
    private ArrayList<CustomerDataModel> list;
    private OnRecyclerItemClick itemClick;

    public ProductSelectionAdapter(Context context, ArrayList<CustomerDataModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is not attached to the parent here; RecyclerView does that when it lays the row
        // out.
        return new RowHolder(RowProductSelectionBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setDataModel(list.get(position));
        // Pushes the model into the views now, so a recycled row shows this customer and its mark
        // before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowProductSelectionBinding binding;

        RowHolder(RowProductSelectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The index is read at tap time, so it reflects any inserts and removals made since
            // the row was bound.
            itemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
