/*
 * Binds one UserRowModel to a list row: an icon chosen by user type, a switch image chosen by the
 * active state, the user's name and a type label. Setting the model, or a property change on it,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * updates only the views whose mask matches. Bit 0x1 means the whole model changed, 0x2 type, 0x4
 * name, 0x8 active and 0x10 a full invalidation, and every flag access happens under the instance
 * lock.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class RowUserBindingImpl extends RowUserBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no extra id-mapped views for
     * this row.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * mapBindings collects the row's five bound views into an array: root layout, icon, name text,
     * label text and select image, at positions 0 to 4.
     */
    public RowUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields; the only one is the row model, registered as
        // local field 0 in setRowModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Each view is held in a field from here on, so its binding tag is cleared once it has
        // been captured.
        this.imgIcon.setTag(null);
        this.imgSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the row shows default values before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x10 is part of every view mask in
                // executeBindings, so it alone refreshes all four views on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that the field
            // holds before invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the rowModel variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel RowModel) {
        // Moves the change listener onto the new model as local field 0, so its property
        // notifications reach onFieldChange.
        updateRegistration(0, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // 0x1 is in every view mask, so a new model, or null, refreshes the icon, switch, name
            // and label together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the row model; no other field is registered, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel RowModel, int fieldId) {
        // Maps the model's notifications to bits: _all to 0x1, type to 0x2, name to 0x4, active to
        // 0x8. Any other property id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing the flags in one locked step means a change raised while views are
        // being set marks the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when rowModel is null: type 0, name and label null, active false, which
        // shows the switch_off image.
        boolean isTypeBusiness = false;
        int rowModelType = 0;
        android.graphics.drawable.Drawable rowModelTypeJavaLangObjectNullImgIconAndroidDrawableBusinessmanImgIconAndroidDrawablePersonal = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.user.UserRowModel rowModel = mRowModel;
        java.lang.String rowModelName = null;
        boolean rowModelIs_active = false;
        android.graphics.drawable.Drawable rowModelIs_activeJavaLangObjectNullImgSelectAndroidDrawableSwitchOnImgSelectAndroidDrawableSwitchOff = null;
        java.lang.String rowModelTypeLabel = null;

        // 0x1f covers all five dirty bits, so the model is read only when at least one of them is
        // set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The icon depends on type: mask 0x13 matches a type change, a whole-model change
                // or a full invalidation.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (rowModel != null) {
                            // read rowModel.type
                            rowModelType = rowModel.getType();
                        }

                        // read (rowModel.type) == (Constants.USER_TYPE_BUSINESS)
                        isTypeBusiness = (rowModelType) == (Constants.USER_TYPE_BUSINESS);
                        if(isTypeBusiness) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }


                        // read (rowModel.type) == (Constants.USER_TYPE_BUSINESS) ? @drawable/businessman : @drawable/personal
                        rowModelTypeJavaLangObjectNullImgIconAndroidDrawableBusinessmanImgIconAndroidDrawablePersonal = ((isTypeBusiness) ? (AppCompatResources.getDrawable(imgIcon.getContext(), R.drawable.businessman)) : (AppCompatResources.getDrawable(imgIcon.getContext(), R.drawable.personal)));
                }
                // Example: a name-only notification sets 0x4. It passes here (0x4 & 0x15 = 0x4)
                // but fails the 0x13, 0x19 and 0x11 checks, so only the name text is rebound.
                if ((dirtyFlags & 0x15L) != 0) {

                        if (rowModel != null) {
                            // read rowModel.name
                            rowModelName = rowModel.getName();
                        }
                }
                // The switch image follows the active property: mask 0x19 matches an active
                // change, a whole-model change or a full invalidation.
                if ((dirtyFlags & 0x19L) != 0) {


                        if (rowModel != null) {
                            // read rowModel.active
                            rowModelIs_active = rowModel.isActive();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(rowModelIs_active) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                        // read rowModel.active ? @drawable/switch_on : @drawable/switch_off
                        rowModelIs_activeJavaLangObjectNullImgSelectAndroidDrawableSwitchOnImgSelectAndroidDrawableSwitchOff = ((rowModelIs_active) ? (AppCompatResources.getDrawable(imgSelect.getContext(), R.drawable.switch_on)) : (AppCompatResources.getDrawable(imgSelect.getContext(), R.drawable.switch_off)));
                }
                // typeLabel has no property bit of its own. Mask 0x11 refreshes it only on a
                // whole-model change or a full invalidation, so a type notification alone (0x2)
                // updates the icon but leaves the label text as it was.
                if ((dirtyFlags & 0x11L) != 0) {

                        if (rowModel != null) {
                            // read rowModel.typeLabel
                            rowModelTypeLabel = rowModel.getTypeLabel();
                        }
                }
        }
        // Views are written only after all reads are done, using the same masks, so each view
        // changes only when one of its inputs was dirty.
        if ((dirtyFlags & 0x13L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgIcon, rowModelTypeJavaLangObjectNullImgIconAndroidDrawableBusinessmanImgIconAndroidDrawablePersonal);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.imgSelect, rowModelIs_activeJavaLangObjectNullImgSelectAndroidDrawableSwitchOnImgSelectAndroidDrawableSwitchOff);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, rowModelName);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, rowModelTypeLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
