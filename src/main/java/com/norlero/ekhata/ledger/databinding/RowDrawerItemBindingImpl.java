/*
 * Shows one drawer row from a DrawerRowModel: an icon, a name, a content LinearLayout and a plain
 * View whose visibilities swap on consPosition, and a linMain background that follows the selected
 * state. Three dirty bits drive it: 0x1 when the model is replaced or reports a whole change, 0x2
 * when only its selected property changes, and 0x4 for full invalidation. executeBindings takes
 * and clears the bits under the lock. It refreshes the icon, text and visibilities for 0x1 or 0x4,
 * but the background for any bit, so toggling selection updates only the background.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public RowDrawerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots, all found by tag: 0 is linMain (the root), 1 the content layout,
        // 2 the icon, 3 the name text and 4 the plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[4]
            );
        this.imgIcon.setTag(null);
        // linMain is both the root and a bound view, so its tag is cleared like the others.
        this.linMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x7 masks, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel RowModel) {
        // Slot 0 moves the change listener to the new model so its selected and whole-object
        // notifications reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel RowModel, int fieldId) {
        // BR._all marks the whole model dirty (0x1) and BR.selected marks only 0x2; any other
        // property returns false and no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.selected) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so changes made during the pass set
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelName = null;
        int rowModelImgResId = 0;
        boolean rowModelSelected = false;
        com.norlero.ekhata.ledger.khatamodule.models.drawer.DrawerRowModel rowModel = mRowModel;
        int rowModelConsPosition = 0;
        boolean rowModelConsPositionInt5 = false;
        int rowModelConsPositionInt5ViewGONEViewVISIBLE = 0;
        int rowModelConsPositionInt5ViewVISIBLEViewGONE = 0;
        int rowModelSelectedColorAlphaColorTransparent = 0;

        if ((dirtyFlags & 0x7L) != 0) {


                // Mask 0x5 means the model was replaced or fully invalidated. A selected-only
                // change gives 0x2 & 0x5 = 0 and skips this block, so name, icon and visibilities
                // stay as they were.
                if ((dirtyFlags & 0x5L) != 0) {

                        // With a null model consPosition stays 0, so the test below is false: the
                        // content layout shows and the plain View is hidden.
                        if (rowModel != null) {
                            // read rowModel.consPosition
                            rowModelConsPosition = rowModel.getConsPosition();
                            // read rowModel.name
                            rowModelName = rowModel.getName();
                            // read rowModel.imgResId
                            rowModelImgResId = rowModel.getImgResId();
                        }
                    // Only a position of exactly 5 counts; 4 or 6 both give false.
                    rowModelConsPositionInt5 = rowModelConsPosition == 5;
                        if((dirtyFlags & 0x5L) != 0) {
                            if(rowModelConsPositionInt5) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        // the header row hides the item content and shows the divider view instead
                        rowModelConsPositionInt5ViewGONEViewVISIBLE = ((rowModelConsPositionInt5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        rowModelConsPositionInt5ViewVISIBLEViewGONE = ((rowModelConsPositionInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                        // Read on every pass through the outer block, including selected-only
                        // changes; a null model leaves it false.
                        if (rowModel != null) {
                            // read rowModel.selected
                            rowModelSelected = rowModel.isSelected();
                        }
                    if((dirtyFlags & 0x7L) != 0) {
                        if(rowModelSelected) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }

                    // read getColorFromResource(linMain, rowModel.selected ? @color/alpha : @android:color/transparent)
                    rowModelSelectedColorAlphaColorTransparent = getColorFromResource(linMain, ((rowModelSelected) ? (R.color.alpha) : (android.R.color.transparent)));
        }
        // Guarded by 0x5 like the block that computed these values. With only 0x2 set they still
        // hold their defaults, and writing them would blank the name and reset the visibilities.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.imgIcon, rowModelImgResId);
            // mboundView1 and view always get opposite visibilities, one GONE and the other
            // VISIBLE.
            this.mboundView1.setVisibility(rowModelConsPositionInt5ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelName);
            this.view.setVisibility(rowModelConsPositionInt5ViewVISIBLEViewGONE);
        }
        // Mask 0x7 runs for any change, because the selected state can differ after a new model, a
        // selected notification or an invalidation.
        if ((dirtyFlags & 0x7L) != 0) {

            // convertColorToDrawable wraps the resolved color in a drawable. A true selected state
            // uses R.color.alpha, and false uses the platform transparent color, which also
            // applies when the model is null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.linMain, androidx.databinding.adapters.Converters.convertColorToDrawable(rowModelSelectedColorAlphaColorTransparent));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowModel
        flag 1 (0x2L): rowModel field 43
        flag 2 (0x4L): null
        flag 3 (0x8L): rowModel.selected is false
        flag 4 (0x10L): rowModel.selected is true
        flag 5 (0x20L): rowModel.consPosition == 5 is false
        flag 6 (0x40L): rowModel.consPosition == 5 is true
        flag 7 (0x80L): rowModel.consPosition == 5 is false
        flag 8 (0x100L): rowModel.consPosition == 5 is true
    flag mapping end*/
}
