/*
 * Turns each DrawerRowModel into a bound row and reports taps through the callback given at
 * construction, leaving the owner to act on the entry. The list is held by reference, so the owner
 * changes entries in place and then notifies the adapter.
 */
package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowDrawerItemBinding;
import com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows the drawer entries of the caller's live list; a row tap is reported as CLICK_TYPE_ROW.
 */
public class DrawerAdapter extends RecyclerView.Adapter<DrawerAdapter.RowHolder> {
    private Context context;
    private ArrayList<DrawerRowModel> list;
    private OnRecyclerItemClick itemClick;

    public DrawerAdapter(Context context, ArrayList<DrawerRowModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The false flag leaves adding the row to the parent to RecyclerView.
        return new RowHolder(RowDrawerItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setRowModel(list.get(position));
        // Binds at once so a reused row does not briefly show another entry's text.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowDrawerItemBinding binding;

        RowHolder(RowDrawerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // linMain listens instead of the row root, so only a tap inside that view counts.
            binding.linMain.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it matches the list as it is now, not as it was
            // when the row was bound.
            itemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
        }
    }
}
