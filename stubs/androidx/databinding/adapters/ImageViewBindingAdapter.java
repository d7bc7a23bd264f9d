/*
 * Stand-in for androidx.databinding.adapters.ImageViewBindingAdapter (data-binding adapters; no
 * registry serves them): the adapter the checked-in bindings call for android:src.
 */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewBindingAdapter {

    public static void setImageDrawable(ImageView view, Drawable drawable) {
        view.setImageDrawable(drawable);
    }
}
