/*
 * Binds each UserRowModel to a profile row. One RowHolder listens on both the row root and
 * imgSelect, and onClick tells them apart by the view that was tapped. The adapter only reports
 * the index and click type; the owner changes the profiles in the shared list and notifies the
 * adapter.
 */
package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.databinding.RowUserBinding;
import com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Shows the user profiles of the caller's live list. A tap on the active switch is reported as
 * CLICK_TYPE_BTN (make this profile active), a tap elsewhere on the row as CLICK_TYPE_ROW (edit).
 */
public class UserAdapter extends RecyclerView.Adapter<UserAdapter.RowHolder> {
    private Context context;
    private ArrayList<UserRowModel> list;
    private OnRecyclerItemClick itemClick;

    public UserAdapter(Context context, ArrayList<UserRowModel> list, OnRecyclerItemClick itemClick) {
        this.context = context;
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row.
        return new RowHolder(RowUserBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RowHolder holder, int position) {
        holder.binding.setRowModel(list.get(position));
        // Applied now so a reused row shows this profile before it is drawn.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class RowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        RowUserBinding binding;

        RowHolder(RowUserBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
            // imgSelect sits inside the root but handles its own taps, so a tap there reaches
            // onClick once, with v set to imgSelect.
            binding.imgSelect.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Identity check on the tapped view: imgSelect gives CLICK_TYPE_BTN, and anything else
            // gives the row type.
            itemClick.onClick(getAdapterPosition(), v == binding.imgSelect ? Constants.CLICK_TYPE_BTN : Constants.CLICK_TYPE_ROW);
        }
    }
}
