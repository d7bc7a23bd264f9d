/*
 * Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper of the
 * data-binding adapters library (no registry serves it). That library has no layouts, so this
 * mapper knows none.
 */
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }
}
