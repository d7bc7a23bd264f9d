package com.norlero.ekhata.ledger.khatamodule.eadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemBinding;
import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemOpenBinding;
import com.norlero.ekhata.ledger.databinding.RowCustomSpinnerItemOpenValueBinding;
import com.norlero.ekhata.ledger.khatamodule.models.spinner.SpinnerRowModel;

import java.util.ArrayList;

/**
 * Spinner adapter over the caller's live list: the closed spinner shows the chosen label, the
 * drop-down shows each label with a mark on the selected row, and also the value when
 * isShowValue is set.
 */
public class CustomSpinnerAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<SpinnerRowModel> list;
    private boolean isShowValue;

    public CustomSpinnerAdapter(Context context, ArrayList<SpinnerRowModel> list, boolean isShowValue) {
        this.context = context;
        this.list = list;
        this.isShowValue = isShowValue;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public SpinnerRowModel getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RowCustomSpinnerItemBinding binding = convertView == null
                ? RowCustomSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setRowModel(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /**
     * The two drop-down rows are different layouts, but one adapter always uses the same one, so
     * a recycled view is always of the right kind.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (isShowValue) {
            RowCustomSpinnerItemOpenValueBinding binding = convertView == null
                    ? RowCustomSpinnerItemOpenValueBinding.inflate(LayoutInflater.from(context), parent, false)
                    : DataBindingUtil.getBinding(convertView);
            binding.setRowModel(list.get(position));
            binding.executePendingBindings();
            return binding.getRoot();
        }
        RowCustomSpinnerItemOpenBinding binding = convertView == null
                ? RowCustomSpinnerItemOpenBinding.inflate(LayoutInflater.from(context), parent, false)
                : DataBindingUtil.getBinding(convertView);
        binding.setRowModel(list.get(position));
        binding.executePendingBindings();
        return binding.getRoot();
    }
}
