/*
 * Binds each RestoreRowModel in the list it is given to a row_restore view and sends row taps to
 * the OnRecyclerItemClick with the row's position. The list is held by reference and not copied,
 * so its owner changes it in place and then calls notifyDataSetChanged.
 */
package com.norlero.ekhata.ledger.dataBackupRestore;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.eappPref.AppPref;
import com.norlero.ekhata.ledger.khatamodule.utilities.AppConstants;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;
import com.norlero.ekhata.ledger.khatamodule.utilities.OnRecyclerItemClick;

import java.util.ArrayList;

/**
 * Rows of the restore list: a backup's name and the date and time it was taken, in the formats
 * chosen in Settings. A tap reports the row with CLICK_TYPE_ROW.
 */
public class RestoreAdapter extends RecyclerView.Adapter<RestoreAdapter.ViewHolder> {

    private final Context context;
    /**
     * Shared with the caller; getItemCount and onBindViewHolder read it afresh each time, so the
     * adapter always reflects the list's current contents.
     */
    private final ArrayList<RestoreRowModel> arrayList;
    private final OnRecyclerItemClick recyclerItemClick;

    public RestoreAdapter(Context context, ArrayList<RestoreRowModel> arrayList, OnRecyclerItemClick recyclerItemClick) {
        this.context = context;
        this.arrayList = arrayList;
        this.recyclerItemClick = recyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_restore, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestoreRowModel rowModel = arrayList.get(position);
        holder.txtName.setText(rowModel.getName());
        // The pattern is the date format, a space, then the time format, read from AppPref on
        // every bind, so a format changed in Settings shows on the next rebind; getDate is in
        // milliseconds.
        holder.txtDate.setText(AppConstants.getFormattedDate(rowModel.getDate(),
                AppPref.getDateFormat(context) + " " + AppPref.getTimeFormat(context)));
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView txtName;
        private final TextView txtDate;

        public ViewHolder(View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate = itemView.findViewById(R.id.txtDate);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time rather than at bind time, so the
                    // index matches the list as it stands when the row is tapped; the owner looks
                    // the row up again with it.
                    recyclerItemClick.onClick(getAdapterPosition(), Constants.CLICK_TYPE_ROW);
                }
            });
        }
    }
}
