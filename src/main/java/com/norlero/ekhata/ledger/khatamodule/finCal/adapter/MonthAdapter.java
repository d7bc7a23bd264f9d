/*
 * Shows a list of MonthModel entries as table rows in a RecyclerView. Each row shows a period
 * label, then principal, interest, total paid and balance, formatted with Utils.decimalFormat. The
 * isMonthly flag, set in the constructor or in setList, picks whether the label is the model's
 * date text or its year. Rows alternate between two background colors by position.
 */
package com.norlero.ekhata.ledger.khatamodule.finCal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.finCal.model.MonthModel;
import com.norlero.ekhata.ledger.khatamodule.finCal.util.Utils;

import java.util.ArrayList;

public class MonthAdapter extends RecyclerView.Adapter<MonthAdapter.ViewHolder> {

    ArrayList<MonthModel> monthModels;
    Context context;
    /**
     * True shows getDate() in the label column; false shows getYear() turned into text.
     */
    boolean isMonthly;

    public MonthAdapter(Context context, ArrayList<MonthModel> monthModels, boolean isMonthly) {
        this.context = context;
        this.monthModels = monthModels;
        this.isMonthly = isMonthly;
    }

    /**
     * The list and the label mode are swapped together and every row is rebound, because a mode
     * change alters rows even when the list itself is unchanged.
     */
    public void setList(ArrayList<MonthModel> monthModels, boolean isMonthly) {
        this.isMonthly = isMonthly;
        this.monthModels = monthModels;
        notifyDataSetChanged();
    }

    public ArrayList<MonthModel> getMonthModels() {
        return monthModels;
    }

    @NonNull
    @Override
    public MonthAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies its layout params, while RecyclerView
        // adds the view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_month, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MonthAdapter.ViewHolder holder, int position) {
        if (isMonthly) {
            holder.txtMonth.setText(monthModels.get(position).getDate());
        } else {
            holder.txtMonth.setText(String.valueOf(monthModels.get(position).getYear()));
        }

        holder.txtPrincipal.setText(Utils.decimalFormat.format(monthModels.get(position).getPrincipalAmount()));
        holder.txtInterest.setText(Utils.decimalFormat.format(monthModels.get(position).getInterest()));
        holder.txtPaid.setText(Utils.decimalFormat.format(monthModels.get(position).getTotalPaid()));
        holder.txtBalance.setText(Utils.decimalFormat.format(monthModels.get(position).getBalance()));

        // Both branches set a color because recycled holders keep their old background. For
        // example, position 0 is white, 1 is lihtsub and 2 is white.
        if (position % 2 == 0) {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.white));
        } else {
            holder.llMain.setBackgroundColor(context.getResources().getColor(R.color.lihtsub));
        }

    }

    @Override
    public int getItemCount() {
        return monthModels.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtMonth, txtPrincipal, txtInterest, txtPaid, txtBalance;
        LinearLayout llMain;

        public ViewHolder(View itemView) {
            super(itemView);

            llMain = itemView.findViewById(R.id.llMain);
            txtMonth = itemView.findViewById(R.id.txtMonth);
            txtPrincipal = itemView.findViewById(R.id.txtPrincipal);
            txtInterest = itemView.findViewById(R.id.txtInterest);
            txtPaid = itemView.findViewById(R.id.txtPaid);
            txtBalance = itemView.findViewById(R.id.txtBalance);

        }
    }
}
