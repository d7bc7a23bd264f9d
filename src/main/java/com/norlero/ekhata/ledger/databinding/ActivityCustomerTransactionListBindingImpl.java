/*
 * Turns a TransactionListModel into view state for the transaction list screen. That state covers
 * the list and empty panels, the empty-state icon and texts, the payment and credit labels, the
 * summary arrow and section, and the balance label's text and color. Changes arrive from setModel,
 * from property callbacks on the model and its nested TotalContainer, and from the included
 * toolbar. Each change only ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and recomputes only the groups whose masks
 * match. The toolbar binding is invalidated, queried and executed together with this one.
 */
package com.norlero.ekhata.ledger.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;

public class ActivityCustomerTransactionListBindingImpl extends ActivityCustomerTransactionListBinding {

    /**
     * Reserves twenty binding slots. The toolbar_binding layout is included inside the view at
     * slot 1 (linMain) and is placed at slot 14.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {14},
            new int[] {com.norlero.ekhata.ledger.R.layout.toolbar_binding});
        // Views found by id take slots 15 to 19, while the views at slots 0 to 13 are located
        // through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textAcceptPayment, 15);
        sViewsWithIds.put(R.id.textGiveCredit, 16);
        sViewsWithIds.put(R.id.cardCustomer, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.progressBar, 19);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the current balance label; its text color comes from the balance rules in
     * executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds the summary section, which is shown or hidden by showSummary.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * Entry point used by the data binding framework: mapBindings walks root once and fills a
     * 20-slot array that the private constructor unpacks by index.
     */
    public ActivityCustomerTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed slots: 0 is the model, 1 is its TotalContainer and 2 is the included
        // toolbar. onFieldChange switches on the same numbers.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Binding tags are cleared once each view has been captured into its field.
        this.imgShow.setTag(null);
        // Makes the toolbar binding a child of this one, so the two rebind together.
        setContainedBinding(this.includedToolbar);
        this.linData.setTag(null);
        this.linMain.setTag(null);
        this.linNoData.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlContainer.setTag(null);
        // Marks root as belonging to this binding; invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every group mask in executeBindings includes
                // it, so the next pass recomputes everything. Plain assignment drops other pending
                // bits because the full refresh covers them.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the toolbar too, so both layouts refresh on the same pass.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if either this binding or the toolbar still has unprocessed
            // bits.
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
        // Only the model variable is accepted; any other id returns false so the caller knows
        // nothing was applied.
        if (BR.model == variableId) {
            setModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model) {
        // Moves observation slot 0 to the new model, dropping the listener on the previous one; a
        // null model only unregisters.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the whole-model bit and appears in every group mask, so a new model refreshes
            // every view group.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the constructor and updateRegistration calls. Returning true means a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel) object, fieldId);
            case 1 :
                return onChangeModelTotalContainer((com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel Model, int fieldId) {
        // BR._all means any property of the model may have changed, so it counts as a new model
        // (0x1). A showSummary change sets only 0x8, which refreshes just the arrow and the
        // summary section.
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
        return false;
    }
    private boolean onChangeModelTotalContainer(com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer ModelTotalContainer, int fieldId) {
        // A wholesale TotalContainer change sets 0x2 and a total change sets 0x10. Both fall in
        // mask 0x33, so only the total and the balance text color are recomputed, not the label
        // texts.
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
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Any toolbar change sets 0x4, which no group mask here includes; the toolbar applies its
        // own values through executeBindingsOn.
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
        // Takes the bits and clears them in one locked step. Changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsListData = false;
        java.lang.String modelCurrentBalanceLabel = null;
        java.lang.String modelPaymentsCountLabel = null;
        int modelNoDataIcon = 0;
        java.lang.String modelCreditsLabel = null;
        java.lang.String modelNoDataDetail = null;
        double modelTotalContainerTotal = 0.0;
        boolean modelShowSummary = false;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.container.TotalContainer modelTotalContainer = null;
        java.lang.String modelCreditsCountLabel = null;
        int modelCurrentBalanceTypeLabelTypeInt0 = 0;
        java.lang.String modelNoDataText = null;
        int modelIsListDataViewGoneViewVisible = 0;
        int modelIsListDataViewVisibleViewGone = 0;
        int modelShowSummaryViewVisibleViewGone = 0;
        java.lang.String modelPaymentsLabel = null;
        boolean modelTotalContainerTotalInt0 = false;
        Drawable modelShowSummaryDrawableDownDrawableUp = null;
        // Reads the model once, so every group in this pass works from the same model.
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionListModel model = mModel;

        // 0x3b combines the bits for the model, the container, the total, showSummary and full
        // refresh. Toolbar-only changes (0x4) skip all model reads.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Handles a model change or full refresh by reading every label and empty-state
            // property. With a null model these stay null, 0 and false, so the empty panel shows
            // and the texts clear.
            if ((dirtyFlags & 0x21L) != 0) {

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
                        // read model.isListData
                        modelIsListData = model.isListData();
                        // read model.creditsCountLabel
                        modelCreditsCountLabel = model.getCreditsCountLabel();
                        // read model.noDataText
                        modelNoDataText = model.getNoDataText();
                        // read model.paymentsLabel
                        modelPaymentsLabel = model.getPaymentsLabel();
                    }
                // The higher bits record which branch was taken, but only in the local copy; they
                // never reach mDirtyFlags.
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(modelIsListData) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read isListData ? View.GONE : View.VISIBLE
                    modelIsListDataViewGoneViewVisible = ((modelIsListData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read isListData ? View.VISIBLE : View.GONE
                    modelIsListDataViewVisibleViewGone = ((modelIsListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


            // Handles anything that can move the balance. It re-reads the container and
            // re-registers slot 1, so a replaced TotalContainer is observed and the old one is
            // released.
            if ((dirtyFlags & 0x33L) != 0) {
                if (model != null) {
                    // read model.totalContainer
                    modelTotalContainer = model.getTotalContainer();
                }
                updateRegistration(1, modelTotalContainer);


                // A null container leaves total at 0.0, which counts as a zero balance below.
                if (modelTotalContainer != null) {
                    // read model.totalContainer.total
                    modelTotalContainerTotal = modelTotalContainer.getTotal();
                }


                // read model.totalContainer.total == 0
                modelTotalContainerTotalInt0 = (((modelTotalContainerTotal) == (0.0)) ? true : false);
                // 0x40 marks a zero total and 0x80 a non-zero one; only 0x80 enables the credit or
                // debit lookup below. Example: a total of 0.0 sets 0x40, and a total of 250.5 sets
                // 0x80.
                if((dirtyFlags & 0x33L) != 0) {
                    if(modelTotalContainerTotalInt0) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }


            // Handles a showSummary change or full refresh by choosing the arrow drawable and the
            // section visibility. Example: false gives the down drawable with the section GONE,
            // and true gives up with VISIBLE.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (model != null) {
                        // read model.showSummary
                        modelShowSummary = model.isShowSummary();
                    }
                if((dirtyFlags & 0x29L) != 0) {
                    if(modelShowSummary) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x29L) != 0) {
                    if(!modelShowSummary) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // read !showSummary ? @drawable/down : @drawable/up
                    modelShowSummaryDrawableDownDrawableUp = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgShow.getContext(), ((!modelShowSummary) ? R.drawable.down : R.drawable.up));
                    // read showSummary ? View.VISIBLE : View.GONE
                    modelShowSummaryViewVisibleViewGone = ((modelShowSummary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Declared outside the groups because the color decision spans the total group and the
        // type lookup.
        boolean modelCurrentBalanceTypeLabelTypeIsCredit = false;
        int modelCurrentBalanceTypeColor = 0;
        int viewColorTextColorBoldColorCreditColorDebit = 0;
        // Runs only when this pass re-read a non-zero total (0x80). A null model reads type 0.
        if ((dirtyFlags & 0x80L) != 0) {
            // read model.currentBalanceTypeLabel.type
            modelCurrentBalanceTypeLabelTypeInt0 = ((model != null) ? (model.getCurrentBalanceTypeLabelType()) : (0));
            // read model.currentBalanceTypeLabel.type == Constants.TRANSACTION_TYPE_CREDIT
            modelCurrentBalanceTypeLabelTypeIsCredit = ((modelCurrentBalanceTypeLabelTypeInt0) == (com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_CREDIT)) ? true : false;
            // If the type equals Constants.TRANSACTION_TYPE_CREDIT it gets the credit color, and
            // any other value gets the debit color. Both colors are resolved through mboundView2's
            // resources.
            if((dirtyFlags & 0x80L) != 0) {
                if(modelCurrentBalanceTypeLabelTypeIsCredit) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // read model.currentBalanceTypeLabel.type == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
            modelCurrentBalanceTypeColor = ((modelCurrentBalanceTypeLabelTypeIsCredit) ? (getColorFromResource(mboundView2, R.color.credit)) : (getColorFromResource(mboundView2, R.color.debit)));
        }
        // Picks the final balance color, where a zero total wins with textColorBold and otherwise
        // the credit or debit color applies. Example: a total of 0.0 gives textColorBold whatever
        // the type, and 100.0 with the credit type gives the credit color.
        if ((dirtyFlags & 0x33L) != 0) {
            // read model.totalContainer.total == 0 ? @color/textColorBold : model.currentBalanceTypeLabel.type == Constants.TRANSACTION_TYPE_CREDIT ? @color/credit : @color/debit
            viewColorTextColorBoldColorCreditColorDebit = ((modelTotalContainerTotalInt0) ? (getColorFromResource(mboundView2, R.color.textColorBold)) : (modelCurrentBalanceTypeColor));
        }
        // Each setter block runs only for a group that was dirty, so views from other groups keep
        // their current values.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgShow, modelShowSummaryDrawableDownDrawableUp);
            this.mboundView4.setVisibility(modelShowSummaryViewVisibleViewGone);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // linData and linNoData get opposite visibilities, so exactly one panel shows:
            // isListData true shows the list and false shows the empty state.
            this.linData.setVisibility(modelIsListDataViewVisibleViewGone);
            this.linNoData.setVisibility(modelIsListDataViewGoneViewVisible);
            // The icon goes through the app's own adapter, which receives the resource int as read
            // (0 when there is no model).
            com.norlero.ekhata.ledger.khatamodule.utilities.CustomBindingAdapter.setImage(this.mboundView11, modelNoDataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelNoDataText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, modelNoDataDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelCurrentBalanceLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelPaymentsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelPaymentsLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, modelCreditsCountLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelCreditsLabel);
        }
        // Text color is applied apart from the text because a total change recomputes the color
        // without re-running the label group.
        if ((dirtyFlags & 0x33L) != 0) {

            this.mboundView2.setTextColor(viewColorTextColorBoldColorCreditColorDebit);
        }
        // Runs the toolbar's pending bindings in the same pass, after this layout's views.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
