package com.norlero.ekhata.ledger.khatamodule.utilities;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters the layouts use.
 */
public class CustomBindingAdapter {

    /**
     * Shows the drawable of the given res id; 0 clears the image.
     */
    @BindingAdapter("setImage")
    public static void setImage(ImageView view, int drawableRes) {
        if (drawableRes == 0) {
            view.setImageDrawable(null);
        } else {
            view.setImageResource(drawableRes);
        }
    }
}
