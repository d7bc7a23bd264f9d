/*
 * A tap goes from RowHolder.onClick to select, which changes the isSelected flags in the shared
 * list and redraws every row. Only then does it call the callback, so the listener already sees
 * the new state. The flags live in the caller's SelectionRowModel objects, so the caller reads the
 * choice back from its own list.
 */
package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowSelectionItemBinding;
import com.norlero.ekhata.ledger.khatamodule.models.selection.SelectionRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows the choices of a selection dialog from the caller's live list. A tap marks the row
 * selected (the only one when isSingleChoice, toggled otherwise) before it is reported as
 * CLICK_TYPE_ROW.
 */
public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.RowHolder> {
    private Context context;
    private boolean isSingleChoice;
    private ArrayList<SelectionRowModel> list;
    private OnRecyclerItemClick itemClick;

    public SelectionAdapter(Context context, boolean isSingleChoice, ArrayList<SelectionRowModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.isSingleChoice = isSingleChoice;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RowHolder(RowSelectionItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setRowModel(list.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Single choice clears every flag and then sets the tapped one, so tapping the chosen row
     * again keeps it chosen. Multi choice flips only the tapped row. For example, with rows A
     * (selected) and B, a single-choice tap on B leaves only B selected, while a multi-choice tap
     * leaves both selected.
     */
    private void select(int position) {
        if (isSingleChoice) {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setSelected(false);
            }
            list.get(position).setSelected(true);
        } else {
            list.get(position).setSelected(!list.get(position).isSelected());
        }
        // Refreshes the whole list because, in single choice, any other row may have lost its
        // mark.
        notifyDataSetChanged();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowSelectionItemBinding binding;

        RowHolder(RowSelectionItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // A row that is being removed or is not yet laid out has no position; returning early
            // keeps list.get from receiving -1.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            select(position);
            itemClick.onClick(position, Constants.CLICK_TYPE_ROW);
        }
    }
}
