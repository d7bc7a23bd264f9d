/*
 * Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime; no registry serves it):
 * the base of the checked-in *Binding classes. It finds the views of an inflated layout by their
 * tags and ids (mapBindings), binds included layouts, re-runs the bindings when an observed model
 * notifies, and runs a requested rebind on the main thread after the code that asked for it, as
 * the library does on the next frame (several requests give one rebind).
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;

public abstract class ViewDataBinding extends BaseObservable {

    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * The included layouts of a binding, by the index of the view that holds each include: the
     * included layout names, their binding indexes and their layout ids.
     */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    private final View mRoot;
    /**
     * One listener per local field id (updateRegistration).
     */
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * The binding whose layout includes this one: it runs this binding's rebinds.
     */
    private ViewDataBinding mContainingBinding;
    private boolean mIsExecuting;
    private boolean mRebindPosted;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract void executeBindings();

    /**
     * Called when the object registered under localFieldId notifies fieldId; true asks for a
     * rebind.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /**
     * The bindings observe no LiveData, so the owner is not needed; rebinds do not wait for it.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    }

    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
        } else if (!mRebindPosted) {
            mRebindPosted = true;
            mMainHandler.post(() -> {
                mRebindPosted = false;
                executeBindingsInternal();
            });
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecuting = true;
        try {
            executeBindings();
        } finally {
            mIsExecuting = false;
        }
    }

    /**
     * Observes the object under localFieldId in place of the one observed before (none for null).
     * Returns true when a new object was registered.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null) {
            if (listener.target == observable) {
                return false;
            }
            listener.target.removeOnPropertyChangedCallback(listener);
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return false;
        }
        listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    /**
     * Holds the binding weakly, so a long-lived model does not keep a dropped binding and its
     * views.
     */
    private static class FieldListener extends Observable.OnPropertyChangedCallback {
        private final WeakReference<ViewDataBinding> binding;
        private final int localFieldId;
        final Observable target;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        @Override
        public void onPropertyChanged(Observable sender, int fieldId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                sender.removeOnPropertyChangedCallback(this);
            } else if (owner.mLocalFieldObservers[localFieldId] == this
                    && owner.onFieldChange(localFieldId, sender, fieldId)) {
                owner.requestRebind();
            }
        }
    }

    /**
     * Marks the root as bound (DataBindingUtil.getBinding); the Impl classes have cleared the
     * layout tag before.
     */
    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        included.mContainingBinding = this;
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        return view.getContext().getColor(resourceId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Finds the views of an inflated layout: index 0 is the root, a view tagged "binding_N" is
     * index N, an untagged view whose id is in viewsWithIds gets that index. A child of a view at
     * index P whose tag is "layout/<name>_0" for a layout that includes lists at P is bound through
     * the mapper, and its binding takes the include's index; its views are its own and not searched
     * here.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith(BINDING_TAG_PREFIX)) {
            index = Integer.parseInt(((String) tag).substring(BINDING_TAG_PREFIX.length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = -1;
            for (int j = 0; included != null && j < included.length && k < 0; j++) {
                if (bindings[includes.indexes[index][j]] == null
                        && ("layout/" + included[j] + "_0").equals(child.getTag())) {
                    k = j;
                }
            }
            if (k >= 0) {
                bindings[includes.indexes[index][k]] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[index][k]);
            } else {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }
}
