/*
 * Binds a TransactionListModel to the all-transactions screen. The constructor gathers 23 view
 * slots from the layout, setModel and the observable change callbacks raise bits in mDirtyFlags,
 * and executeBindings later reads only the model parts whose bits are set and pushes them to the
 * views. Four observation slots are used: 0 for the model, 1 for its filter model, 2 for the
 * included toolbar binding and 3 for its total container, and each onChange handler turns a
 * property change into dirty bits. The included toolbar binding is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this one. Every access to
 * mDirtyFlags is synchronized on this binding.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norlero.ekhata.ledger.BR;

public class ActivityAllTransactionListBindingImpl extends ActivityAllTransactionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the 23-slot binding array, the linMain layout, contains the toolbar_binding
        // include, whose binding is stored in slot 16.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {16},
            new int[] {com.norlero.ekhata.ledger.R.layout.toolbar_binding});
        // Views with ids are looked up by id and placed in slots 17 to 22. The other numbered
        // slots are views that mapBindings locates through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.slidinglayout, 17);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.viewpager, 18);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.cardCustomer, 19);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.recycler, 20);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.fabAdd, 21);
        sViewsWithIds.put(com.norlero.ekhata.ledger.R.id.progressBar, 22);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * Shows the current balance label. It is the only view whose text color is also bound, chosen
     * from the total and the balance type.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Visible only while model.showSummary is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root view once and returns an array of 23 views or include bindings,
     * indexed by the slot numbers used in the private constructor.
     */
    public ActivityAllTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAllTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observation slots exist, matching localFieldId 0 to
        // 3 in onFieldChange. Slots 0, 1, 4, 10, 12 and 16 to 22 become the public fields.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.ImageView) bindings[4]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[18]
            );
        // The tag on each bound view is cleared once the view is held in a field.
        this.imgShow.setTag(null);
        // Registers the toolbar binding as contained in this one, so its bindings run from this
        // binding's executeBindings.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContainer.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it instead of
        // creating a new one.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show model defaults
        // even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 alone is enough because every guard
                // mask in executeBindings (0x7b, 0x41, 0x43, 0x69, 0x51) includes it. For example,
                // 0x40 & 0x69 is nonzero, so the text color is recomputed too.
                mDirtyFlags = 0x40L;
        }
        // The toolbar is invalidated as well, so a full refresh covers the included layout.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work when any own dirty bit is set or when the toolbar binding still has
        // pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // the wrong type makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model) {
        // Moves observation slot 0 to the new model, so property changes on it reach
        // onChangeModel. Passing null leaves slot 0 observing nothing.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is in every guard mask, so the next pass re-reads every value from the new
            // model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's own model property that it changed.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A true result tells the base class
        // to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) object, fieldId);
            case 1 :
                return onChangeModelFilterModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
            case 3 :
                return onChangeModelTotalContainer((com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model, int fieldId) {
        // BR._all means the whole model changed. It sets bit 0x1, which re-reads everything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.filterModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and schedules nothing. The labels, listData and the
        // totalContainer reference are therefore refreshed only after an _all change or a setModel
        // call.
        return false;
    }
    private boolean onChangeModelFilterModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel ModelFilterModel, int fieldId) {
        // Any change of the filter model is reported as _all and sets 0x2, so the filter label is
        // read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTotalContainer(com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer ModelTotalContainer, int fieldId) {
        // A whole-container change sets 0x8 and a total change sets 0x20. Both are caught by mask
        // 0x69, which recomputes the zero test and the balance text color.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults, so a null model still yields defined values: null text, a 0
        // icon and false flags.
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel model = mModel;
        java.lang.String modelCurrentBalanceLabel = null;
        java.lang.String modelCreditsLabel = null;
        boolean modelListData = false;
        boolean modelListDataNot = false;
        java.lang.String modelCreditsCountLabel = null;
        java.lang.String modelCurrentBalanceTypeLabel = null;
        java.lang.String modelPaymentsCountLabel = null;
        int modelNoDataIcon = 0;
        java.lang.String modelNoDataDetail = null;
        java.lang.String modelNoDataText = null;
        java.lang.String modelPaymentsLabel = null;
        int modelListDataViewVISIBLEViewGONE = 0;
        int modelListDataNotViewVISIBLEViewGONE = 0;
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel modelFilterModel = null;
        java.lang.String modelFilterModelFilterLabel = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer modelTotalContainer = null;
        double modelTotalContainerTotal = 0d;
        boolean modelTotalContainerTotalNotZero = false;
        boolean modelShowSummary = false;
        boolean modelShowSummaryNot = false;
        int modelShowSummaryViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable modelShowSummaryNotImgShowDrawableDownImgShowDrawableUp = null;
        int modelCurrentBalanceTypeLabelType = 0;
        boolean modelCurrentBalanceTypeLabelTypeCredit = false;
        int modelCurrentBalanceTypeLabelTypeCreditColorCreditColorDebit = 0;
        int mboundView2TextColor = 0;

        // 0x7b is the union of the model-related bits 0x1, 0x2, 0x8, 0x10 and 0x20 and the
        // full-refresh bit 0x40. Only the toolbar bit 0x4 falls outside it.
        if ((dirtyFlags & 0x7bL) != 0) {


            // Mask 0x41 means the model was replaced or everything is being refreshed. With a null
            // model every label stays null and listData stays false, so linData gets GONE and
            // linNoData gets VISIBLE.
            if ((dirtyFlags & 0x41L) != 0) {
                if (model != null) {
                    // read model.currentBalanceLabel
                    modelCurrentBalanceLabel = model.getCurrentBalanceLabel();
                    // read model.creditsLabel
                    modelCreditsLabel = model.getCreditsLabel();
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.creditsCountLabel
                    modelCreditsCountLabel = model.getCreditsCountLabel();
                    // read model.currentBalanceTypeLabel
                    modelCurrentBalanceTypeLabel = model.getCurrentBalanceTypeLabel();
                    // read model.paymentsCountLabel
                    modelPaymentsCountLabel = model.getPaymentsCountLabel();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.paymentsLabel
                    modelPaymentsLabel = model.getPaymentsLabel();
                }
                // The branch bits recorded here only describe which way listData went in this
                // pass. They live in the local copy and are never written back to mDirtyFlags.
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelListData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read !model.listData
                modelListDataNot = !modelListData;
                // read model.listData ? View.VISIBLE : View.GONE
                modelListDataViewVISIBLEViewGONE = ((modelListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x41L) != 0) {
                    if(modelListDataNot) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read !model.listData ? View.VISIBLE : View.GONE
                modelListDataNotViewVISIBLEViewGONE = ((modelListDataNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (model != null) {
                    // read model.filterModel
                    modelFilterModel = model.getFilterModel();
                }
                // Slot 1 is pointed at the current filter model on each pass through this block,
                // so a replaced filter model is observed and the old one is dropped. A null filter
                // model leaves the label null.
                updateRegistration(1, modelFilterModel);
                if (modelFilterModel != null) {
                    // read model.filterModel.filterLabel
                    modelFilterModelFilterLabel = modelFilterModel.getFilterLabel();
                }
            }
            if ((dirtyFlags & 0x69L) != 0) {
                if (model != null) {
                    // read model.totalContainer
                    modelTotalContainer = model.getTotalContainer();
                }
                // Slot 3 follows the current total container the same way. With no container, the
                // total stays 0.0.
                updateRegistration(3, modelTotalContainer);
                if (modelTotalContainer != null) {
                    // read model.totalContainer.total
                    modelTotalContainerTotal = modelTotalContainer.getTotal();
                }


                // read model.totalContainer.total != 0
                modelTotalContainerTotalNotZero = (modelTotalContainerTotal) != (0.0);
                // Bit 0x400 marks a nonzero total for this pass and gates the balance-type lookup
                // below. The comparison is exact on a double, so 0.0 and -0.0 both count as zero,
                // while 0.004 counts as nonzero.
                if((dirtyFlags & 0x69L) != 0) {
                    if(modelTotalContainerTotalNotZero) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // Mask 0x51 means the model was replaced, showSummary changed or everything is
            // refreshing. A null model gives showSummary false, so the summary is hidden and
            // imgShow gets the down drawable.
            if ((dirtyFlags & 0x51L) != 0) {
                if (model != null) {
                    // read model.showSummary
                    modelShowSummary = model.isShowSummary();
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelShowSummary) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                // read !model.showSummary
                modelShowSummaryNot = !modelShowSummary;
                // read model.showSummary ? View.VISIBLE : View.GONE
                modelShowSummaryViewVISIBLEViewGONE = ((modelShowSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Both drawables are loaded through AppCompatResources with imgShow's context. The
                // down drawable is used when the summary is hidden and the up drawable when it is
                // shown.
                if((dirtyFlags & 0x51L) != 0) {
                    if(modelShowSummaryNot) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read !model.showSummary ? @drawable/down : @drawable/up
                modelShowSummaryNotImgShowDrawableDownImgShowDrawableUp = ((modelShowSummaryNot) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgShow.getContext(), com.norlero.ekhata.ledger.R.drawable.down)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgShow.getContext(), com.norlero.ekhata.ledger.R.drawable.up)));
            }
        }
        // 0x400 is set only by this pass's 0x69 block, so the balance type is read only when the
        // total is nonzero.
        if ((dirtyFlags & 0x400L) != 0) {

                if (model != null) {
                    // read model.currentBalanceTypeLabelType
                    modelCurrentBalanceTypeLabelType = model.getCurrentBalanceTypeLabelType();
                }


                // read model.currentBalanceTypeLabelType == Constants.TRANSACTION_TYPE_CREDIT
                modelCurrentBalanceTypeLabelTypeCredit = (modelCurrentBalanceTypeLabelType) == (com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_CREDIT);
            // Example: with a total of 150.0 and a balance type equal to
            // Constants.TRANSACTION_TYPE_CREDIT, the color is R.color.credit. Any other type value
            // gives R.color.debit.
            if((dirtyFlags & 0x400L) != 0) {
                if(modelCurrentBalanceTypeLabelTypeCredit) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read model.currentBalanceTypeLabelType == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
                modelCurrentBalanceTypeLabelTypeCreditColorCreditColorDebit = ((modelCurrentBalanceTypeLabelTypeCredit) ? (getColorFromResource(mboundView2, com.norlero.ekhata.ledger.R.color.credit)) : (getColorFromResource(mboundView2, com.norlero.ekhata.ledger.R.color.debit)));
        }

        // A nonzero total uses the credit or debit color chosen above. A zero or missing total
        // uses R.color.textColorBold whatever the balance type; in that case the type color was
        // never computed.
        if ((dirtyFlags & 0x69L) != 0) {

                // read model.totalContainer.total != 0 ? (credit or debit color) : @color/textColorBold
                mboundView2TextColor = ((modelTotalContainerTotalNotZero) ? (modelCurrentBalanceTypeLabelTypeCreditColorCreditColorDebit) : (getColorFromResource(mboundView2, com.norlero.ekhata.ledger.R.color.textColorBold)));
        }
        // The arrow drawable and mboundView5's visibility are applied together from the same
        // showSummary value, so they always agree.
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShow, modelShowSummaryNotImgShowDrawableDownImgShowDrawableUp);
            this.mboundView5.setVisibility(modelShowSummaryViewVISIBLEViewGONE);
        }
        // listData decides which of linData and linNoData is shown: one is always VISIBLE and the
        // other GONE. The no-data icon, text and detail and the balance, payment and credit labels
        // are set in the same pass.
        if ((dirtyFlags & 0x41L) != 0) {

            this.linData.setVisibility(modelListDataViewVISIBLEViewGONE);
            this.linNoData.setVisibility(modelListDataNotViewVISIBLEViewGONE);
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView13, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, modelNoDataDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCurrentBalanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelCurrentBalanceTypeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPaymentsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelPaymentsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelCreditsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelCreditsLabel);
        }
        // The filter label is set only when the model, its filter model or everything changed.
        if ((dirtyFlags & 0x43L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, modelFilterModelFilterLabel);
        }
        if ((dirtyFlags & 0x69L) != 0) {

            // The color is applied separately from the balance text, so a total change alone
            // recolors mboundView2 without resetting its text.
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // Runs the included toolbar's pending bindings at the end of every pass of this binding.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.filterModel
        flag 2 (0x4L): includedToolbar
        flag 3 (0x8L): model.totalContainer
        flag 4 (0x10L): model.showSummary
        flag 5 (0x20L): model.totalContainer.total
        flag 6 (0x40L): null
        flag 7 (0x80L): model.currentBalanceTypeLabelType != Constants.TRANSACTION_TYPE_CREDIT
        flag 8 (0x100L): model.currentBalanceTypeLabelType == Constants.TRANSACTION_TYPE_CREDIT
        flag 9 (0x200L): model.totalContainer.total == 0
        flag 10 (0x400L): model.totalContainer.total != 0
        flag 11 (0x800L): !model.listData
        flag 12 (0x1000L): model.listData
        flag 13 (0x2000L): model.showSummary (drawable)
        flag 14 (0x4000L): !model.showSummary (drawable)
        flag 15 (0x8000L): model.listData (no data visibility)
        flag 16 (0x10000L): !model.listData (no data visibility)
        flag 17 (0x20000L): !model.showSummary (summary visibility)
        flag 18 (0x40000L): model.showSummary (summary visibility)
    flag mapping end*/
}
