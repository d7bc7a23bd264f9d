/*
 * Drives the toolbar from a ToolbarModel: a title, a hint and text for an extra EditText, and one
 * flag per action view that becomes VISIBLE or GONE through visibility. setModel observes the
 * model as field 0 and sets bit 0x1, and onChangeModel turns each property notification into bit
 * 0x1, 0x2 or 0x4. executeBindings reads and writes two groups: the title, hint and visibilities
 * when 0x1, 0x4 or 0x8 is set, and the EditText's text when 0x1, 0x2 or 0x8 is set. invalidateAll
 * uses 0x8, which belongs to both groups, so a full refresh covers every view.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

/**
 * Binds the toolbar to a ToolbarModel: the title text and the visibility of each action view.
 * imgBack sits in linBack, which shows while back is true; imgDrawer shows in its place otherwise.
 */
public class ToolbarBindingBindingImpl extends ToolbarBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are mapped by id after the twelve tagged views.
        sViewsWithIds = new SparseIntArray();
        // toolbar, imgBack and linMenu are never written in executeBindings; they are mapped only
        // so the parent can expose them as fields.
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.imgBack, 14);
        sViewsWithIds.put(R.id.linMenu, 15);
    }

    public ToolbarBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots: linMainTool 0, tagged views 1 to 12 in layout order, id views 13 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ToolbarBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the views in alphabetical order of field names, so the slot numbers do
        // not follow that order; etOther is slot 5 and imageHome slot 3, and any change in the
        // layout's tagged views shifts these indices.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[6]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            );
        // The three views found by id are not cleared here, since no binding tag was used to
        // locate them.
        this.etOther.setTag(null);
        this.imageHome.setTag(null);
        this.imgAdd.setTag(null);
        this.imgDelete.setTag(null);
        this.imgDrawer.setTag(null);
        this.imgOther.setTag(null);
        this.imgShare.setTag(null);
        this.linBack.setTag(null);
        this.linMainTool.setTag(null);
        this.progressbar.setTag(null);
        this.search.setTag(null);
        this.spinner.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        // Leaves 0x8 set, which passes both the 0xd and 0xb tests, so the first bind writes every
        // view; with no model only imgDrawer stays visible among the action views, and the title,
        // hint and EditText text are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, from any of the four sources, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other variable id returns false and leaves the current model in place.
        boolean variableSet = true;
        // Only variable id 30 (the model) is accepted.
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel Model) {
        // Observes the model, so a later setTitle or setBack on it rebinds the toolbar.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that model changed, separately from the rebind
        // request that follows.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel) object, fieldId);
        }
        // Field 0 is the only observed object, so no other local id can mark the toolbar dirty.
        return false;
    }
    /**
     * Maps a change on the model to a dirty bit: all sets 0x1, otherEtText sets 0x2, and
     * every other toolbar property sets 0x4. The EditText's text is rewritten only for 0x1 or 0x2,
     * so typing in it is not undone by a title change.
     */
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel Model, int fieldId) {
        switch (fieldId) {
            case BR._all :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            case BR.otherEtText :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            case BR.title :
            case BR.back :
            case BR.home :
            case BR.add :
            case BR.delete :
            case BR.share :
            case BR.otherMenu :
            case BR.searchMenu :
            case BR.progressMenu :
            case BR.spinnerMenu :
            case BR.otherEt :
            case BR.otherEtHint :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        // Unlisted property ids return false, so they schedule no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a notification that lands mid-bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.norlero.ekhata.ledger.khatamodule.models.toolbar.ToolbarModel model = mModel;
        java.lang.String modelTitle = null;
        boolean modelBack = false;
        boolean modelHome = false;
        boolean modelAdd = false;
        boolean modelDelete = false;
        boolean modelShare = false;
        boolean modelOtherMenu = false;
        boolean modelSearchMenu = false;
        boolean modelProgressMenu = false;
        boolean modelSpinnerMenu = false;
        boolean modelOtherEt = false;
        java.lang.String modelOtherEtHint = null;
        java.lang.String modelOtherEtText = null;

        // 0xd is 0x1|0x4|0x8; a back notification sets only 0x4, and 0x4 & 0xd is nonzero, so all
        // twelve display values are read again, not just back.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    modelTitle = model.getTitle();
                    modelBack = model.isBack();
                    modelHome = model.isHome();
                    modelAdd = model.isAdd();
                    modelDelete = model.isDelete();
                    modelShare = model.isShare();
                    modelOtherMenu = model.isOtherMenu();
                    modelSearchMenu = model.isSearchMenu();
                    modelProgressMenu = model.isProgressMenu();
                    modelSpinnerMenu = model.isSpinnerMenu();
                    modelOtherEt = model.isOtherEt();
                    modelOtherEtHint = model.getOtherEtHint();
                }
        }
        // 0xb is 0x1|0x2|0x8; bit 0x4 alone gives 0x4 & 0xb = 0, so the text is read only for a
        // new model, an otherEtText notification or invalidateAll.
        if ((dirtyFlags & 0xbL) != 0) {

                if (model != null) {
                    modelOtherEtText = model.getOtherEtText();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, modelTitle);
            // linBack and imgDrawer always receive opposite visibilities, so exactly one of the
            // two is shown.
            this.linBack.setVisibility(visibility(modelBack));
            this.imgDrawer.setVisibility(visibility(!modelBack));
            this.imageHome.setVisibility(visibility(modelHome));
            this.imgAdd.setVisibility(visibility(modelAdd));
            this.imgDelete.setVisibility(visibility(modelDelete));
            this.imgShare.setVisibility(visibility(modelShare));
            this.imgOther.setVisibility(visibility(modelOtherMenu));
            this.search.setVisibility(visibility(modelSearchMenu));
            this.progressbar.setVisibility(visibility(modelProgressMenu));
            this.spinner.setVisibility(visibility(modelSpinnerMenu));
            this.etOther.setVisibility(visibility(modelOtherEt));
            // The hint is set directly rather than through a binding adapter and becomes null when
            // there is no model.
            this.etOther.setHint(modelOtherEtHint);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The binding adapter skips the write when the text is unchanged, so a redundant bind
            // does not replace the EditText's contents.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOther, modelOtherEtText);
        }
    }

    /**
     * Hidden actions use GONE, so they take no space in the toolbar; INVISIBLE is never returned.
     */
    private static int visibility(boolean visible) {
        return visible ? View.VISIBLE : View.GONE;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.otherEtText
        flag 2 (0x4L): model, any other property
        flag 3 (0x8L): null
    flag mapping end*/
}
