/*
 * Binds a TransactionListModel to the all-transactions fragment's views. It shows the balance
 * label and its color, the payment and credit counts and labels, a filter label, a collapsible
 * summary panel with its arrow icon, and either the data list or an empty-state panel. The model,
 * its total container and its filter model are observed in local slots 0, 1 and 2. Their change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the instance lock, recomputes only the value groups whose input bits are set,
 * and writes the results into the views.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

/**
 * In mDirtyFlags, bits 0x1 to 0x20 are inputs: 0x1 means the model was replaced or fully changed,
 * 0x2 the total container fully changed, 0x4 the filter model changed, 0x8 showSummary changed,
 * 0x10 total changed, and 0x20 is a full invalidation. Higher bits are set only inside
 * executeBindings, to record which branch of a conditional was taken in that pass.
 */
public class FragmentAllTransactionBindingImpl extends FragmentAllTransactionBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 14 to 18 of the bindings array, so views with no bound expression
        // are still found by id; slots 0 to 13 come from the tagged views that carry expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 14);
        sViewsWithIds.put(R.id.cardCustomer, 15);
        sViewsWithIds.put(R.id.recycler, 16);
        sViewsWithIds.put(R.id.fabAdd, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView9;

    public FragmentAllTransactionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a 19-slot array, and the private constructor
        // unpacks it by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAllTransactionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields (model, total container, filter model),
        // matching the three cases handled in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Bound views are located through their tags during mapping, so those tags are cleared
        // once each view has been captured.
        this.imgShow.setTag(null);
        this.linData.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContainer.setTag(null);
        // setRootTag lets a later bind call on the same root find this binding; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x20 alone; because every value group's mask includes
                // 0x20, the next executeBindings recomputes and rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.model belongs to this layout; any other id returns false and nothing is stored.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model) {
        // Moves the slot 0 observer from the previous model to this one, or drops it on null, so
        // the new model's property changes reach onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that its model property changed, and a rebind is then
        // requested so the views reflect the new model.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which observed object fired; the result tells the base class
        // whether a rebind is needed, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) object, fieldId);
            case 1 :
                return onChangeModelTotalContainer((com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer) object, fieldId);
            case 2 :
                return onChangeModelFilterModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change sets 0x1, which refreshes every group. showSummary (0x8) and
     * filterModel (0x4) refresh only their own views. Any other property returns false, leaving
     * the views as they are until a broader change arrives.
     */
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showSummary) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.filterModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits fall inside the 0x33 mask, so either kind of container change re-reads the total
     * and recolors mboundView1.
     */
    private boolean onChangeModelTotalContainer(com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer TotalContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.total) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notifications from the filter model are handled; they share bit 0x4 with
     * the model's filterModel property, so both refresh the filter label.
     */
    private boolean onChangeModelFilterModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel FilterModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are snapshotted and cleared under the lock, so a change that arrives while views
        // are being written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when model is null: null texts and icon 0.
        // listData stays false, so the empty-state panel shows and the list hides. showSummary
        // stays false, so the summary panel is hidden with the down arrow.
        java.lang.String modelCurrentBalanceLabel = null;
        java.lang.String modelPaymentsCountLabel = null;
        int modelNoDataIcon = 0;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer modelTotalContainer = null;
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel modelFilterModel = null;
        double modelTotalContainerTotal = 0;
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel model = mModel;
        boolean modelShowSummary = false;
        boolean modelListData = false;
        java.lang.String modelFilterModelFilterLabel = null;
        int linNoDataVisibility = 0;
        java.lang.String modelCreditsLabel = null;
        java.lang.String modelNoDataDetail = null;
        int linDataVisibility = 0;
        java.lang.String modelCreditsCountLabel = null;
        android.graphics.drawable.Drawable imgShowDrawable = null;
        java.lang.String modelNoDataText = null;
        java.lang.String modelPaymentsLabel = null;
        boolean modelTotalContainerTotalNonZero = false;
        int mboundView3Visibility = 0;
        boolean modelCurrentBalanceTypeIsCredit = false;
        int modelCurrentBalanceTypeColor = 0;
        int mboundView1TextColor = 0;

        // 0x3f covers all six input bits; the branch bits added below live only in this local copy
        // for the current pass.
        if ((dirtyFlags & 0x3f) != 0) {

            // Plain model reads run on 0x1 or 0x20. For example, a showSummary change sets only
            // 0x8, and 0x8 & 0x21 is 0, so none of these labels are re-read in that pass.
            if ((dirtyFlags & 0x21) != 0) {

                if (model != null) {
                    // read model.currentBalanceLabel
                    modelCurrentBalanceLabel = model.getCurrentBalanceLabel();
                    // read model.paymentsCountLabel
                    modelPaymentsCountLabel = model.getPaymentsCountLabel();
                    // read model.noDataIcon
                    modelNoDataIcon = model.getNoDataIcon();
                    // read model.creditsLabel
                    modelCreditsLabel = model.getCreditsLabel();
                    // read model.noDataDetail
                    modelNoDataDetail = model.getNoDataDetail();
                    // read model.listData
                    modelListData = model.isListData();
                    // read model.creditsCountLabel
                    modelCreditsCountLabel = model.getCreditsCountLabel();
                    // read model.noDataText
                    modelNoDataText = model.getNoDataText();
                    // read model.paymentsLabel
                    modelPaymentsLabel = model.getPaymentsLabel();
                }
                // Records which branch listData took (0x80 true, 0x40 false) in the local flags.
                if((dirtyFlags & 0x21) != 0) {
                    if(modelListData) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.listData ? VISIBLE : GONE
                linDataVisibility = modelListData ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x21) != 0) {
                    if(!modelListData) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read !model.listData ? VISIBLE : GONE
                linNoDataVisibility = !modelListData ? View.VISIBLE : View.GONE;
            }
            // Runs when the model, the container, or its total changed (0x1, 0x2, 0x10) or on full
            // invalidation.
            if ((dirtyFlags & 0x33) != 0) {

                if (model != null) {
                    // read model.totalContainer
                    modelTotalContainer = model.getTotalContainer();
                }
                // Points the slot 1 observer at whatever container the model returns now, so a
                // swapped container is observed and the old one dropped; null removes the
                // observer.
                updateRegistration(1, modelTotalContainer);

                if (modelTotalContainer != null) {
                    // read model.totalContainer.total
                    modelTotalContainerTotal = modelTotalContainer.getTotal();
                }

                // read model.totalContainer.total != 0
                modelTotalContainerTotalNonZero = (modelTotalContainerTotal != 0);
                // 0x2000 marks a nonzero total and gates the credit/debit color lookup below; a
                // zero total sets 0x1000 instead.
                if((dirtyFlags & 0x33) != 0) {
                    if(modelTotalContainerTotalNonZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Filter label group: model change, filter change (0x4) or full invalidation.
            if ((dirtyFlags & 0x25) != 0) {

                if (model != null) {
                    // read model.filterModel
                    modelFilterModel = model.getFilterModel();
                }
                // Same re-pointing as slot 1: slot 2 follows the model's current filter model, so
                // later filter changes arrive through onFieldChange case 2.
                updateRegistration(2, modelFilterModel);

                if (modelFilterModel != null) {
                    // read model.filterModel.filterLabel
                    modelFilterModelFilterLabel = modelFilterModel.getFilterLabel();
                }
            }
            // Summary group: model change, showSummary change (0x8) or full invalidation.
            if ((dirtyFlags & 0x29) != 0) {

                if (model != null) {
                    // read model.showSummary
                    modelShowSummary = model.isShowSummary();
                }
                if((dirtyFlags & 0x29) != 0) {
                    if(modelShowSummary) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

                // read model.showSummary ? VISIBLE : GONE
                mboundView3Visibility = modelShowSummary ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x29) != 0) {
                    if(!modelShowSummary) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read !model.showSummary ? @drawable/down : @drawable/up
                imgShowDrawable = AppCompatResources.getDrawable(imgShow.getContext(), !modelShowSummary ? R.drawable.down : R.drawable.up);
            }
        }
        // Reached only when the total is nonzero. For a total of 250.0, bit 0x2000 is set, and a
        // type equal to TRANSACTION_TYPE_CREDIT picks R.color.credit, otherwise R.color.debit. For
        // a total of 0 this block is skipped.
        if ((dirtyFlags & 0x2000) != 0) {

            // read model.currentBalanceTypeLabelType == TRANSACTION_TYPE_CREDIT
            modelCurrentBalanceTypeIsCredit = ((model != null ? model.getCurrentBalanceTypeLabelType() : 0) == (com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_CREDIT));
            if((dirtyFlags & 0x2000) != 0) {
                if(modelCurrentBalanceTypeIsCredit) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // read model.currentBalanceTypeLabelType == TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
            modelCurrentBalanceTypeColor = getColorFromResource(mboundView1, modelCurrentBalanceTypeIsCredit ? R.color.credit : R.color.debit);
        }

        if ((dirtyFlags & 0x33) != 0) {

            // model.totalContainer.total != 0 ? balance type color : @color/textColorBold
            mboundView1TextColor = ((modelTotalContainerTotalNonZero) ? (modelCurrentBalanceTypeColor) : (getColorFromResource(mboundView1, R.color.textColorBold)));
        }
        // Each block writes only the views whose group was recomputed, so an untouched group keeps
        // its current view state.
        if ((dirtyFlags & 0x29) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShow, imgShowDrawable);
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
        if ((dirtyFlags & 0x21) != 0) {

            this.linData.setVisibility(linDataVisibility);
            this.linNoData.setVisibility(linNoDataVisibility);
            // The balance text belongs to the 0x21 group, while its color is set in the 0x33
            // block, so a total change recolors mboundView1 without rewriting its text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelCurrentBalanceLabel);
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView11, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelNoDataDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelPaymentsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPaymentsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCreditsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCreditsLabel);
        }
        if ((dirtyFlags & 0x33) != 0) {

            this.mboundView1.setTextColor(mboundView1TextColor);
        }
        if ((dirtyFlags & 0x25) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelFilterModelFilterLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
