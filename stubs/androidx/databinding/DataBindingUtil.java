/*
 * Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime; no registry serves it):
 * inflates a layout or sets it as an activity's content and binds the root through the merged
 * mapper (the app's DataBinderMapperImpl and its dependencies).
 */
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /**
     * No component is ever set: all adapters are static.
     */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    /**
     * When attached, inflate returns the parent, so the binding goes to the child just added.
     */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
        boolean attached = parent != null && attachToParent;
        int start = attached ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        return bind(bindingComponent, attached ? parent.getChildAt(start) : view, layoutId);
    }

    /**
     * Sets the layout as the activity's content; the content frame then holds the layout's root
     * alone.
     */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(getDefaultComponent(), content.getChildAt(0), layoutId);
    }

    /**
     * The binding that owns this root view (ViewDataBinding.setRootTag), or null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        Object tag = view.getTag();
        return tag instanceof ViewDataBinding ? (T) tag : null;
    }

    /**
     * An already bound root keeps its binding; otherwise the mapper checks the root tag
     * "layout/<name>_0" and builds the binding.
     */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        T binding = getBinding(root);
        return binding != null ? binding : (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
