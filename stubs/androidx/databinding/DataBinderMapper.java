/*
 * Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime; no registry serves it):
 * maps an inflated, tagged layout root to its binding class.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    /**
     * Returns the binding for a root view inflated from layoutId, or null if this mapper does not
     * know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /**
     * Layouts with a merge root: none here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    public int getLayoutId(String tag) {
        return 0;
    }

    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The mappers this one relies on for layouts it does not know.
     */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
