/*
 * Keeps the filter screen's radio images, date-range section and product name in step with a
 * TransactionFilterModel. setRowModel and the change callbacks only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes a snapshot of those bits, recomputes only the
 * values whose bits are set, and pushes them to the views. The constructor maps the inflated
 * layout into a 32-slot array, clears the view tags and calls invalidateAll, so the first pass
 * writes every view. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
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
 * Dirty bits are 0x1 toolbar, 0x2 the product's nested CustomerRowModel, 0x4 the product model,
 * 0x8 rowModel itself, 0x10 name, 0x20 sortType, 0x40 dateFilter, 0x80 filterType and 0x100
 * invalidate everything; higher bits are set only on the local copy inside executeBindings. Each
 * view-update block tests a mask built from these bits; for example, the sort radios use 0x128 =
 * 0x100 | 0x20 | 0x8.
 */
public class ActivityTransactionFilterAddEditBindingImpl extends ActivityTransactionFilterAddEditBinding  {

    /**
     * Describes the include in the root layout, telling mapBindings which slot the toolbar layout
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views found by id rather than by binding tag; here these
     * are slots 16 to 31.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the total slot count and matches the 32 passed to mapBindings, so every index used
        // below must stay under it.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 0 is the root layout. Its include named toolbar_binding becomes the child binding
        // in slot 15, inflated from R.layout.toolbar_binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_binding"},
            new int[] {15},
            new int[] {R.layout.toolbar_binding});
        sViewsWithIds = new SparseIntArray();
        // These views receive no value from executeBindings; they are mapped only so the
        // constructor can pass them to the base class, for example slot 16 as the
        // NestedScrollView.
        sViewsWithIds.put(R.id.scrollRoot, 16);
        sViewsWithIds.put(R.id.linRoot, 17);
        sViewsWithIds.put(R.id.radioSortAll, 18);
        sViewsWithIds.put(R.id.radioSortToday, 19);
        sViewsWithIds.put(R.id.radioSortYesterday, 20);
        sViewsWithIds.put(R.id.radioSortLastWeek, 21);
        sViewsWithIds.put(R.id.radioSortThisMonth, 22);
        sViewsWithIds.put(R.id.radioSortLastMonth, 23);
        sViewsWithIds.put(R.id.radioDateFilter, 24);
        sViewsWithIds.put(R.id.linDates, 25);
        sViewsWithIds.put(R.id.linFromDate, 26);
        sViewsWithIds.put(R.id.linToDate, 27);
        sViewsWithIds.put(R.id.radioTypeAll, 28);
        sViewsWithIds.put(R.id.radioTypeIncome, 29);
        sViewsWithIds.put(R.id.radioTypeExpense, 30);
        sViewsWithIds.put(R.id.cardProduct, 31);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Each of these ImageViews shows radio_on or radio_off. mboundView1 to mboundView6 follow
     * sortType, with mboundView1 covering both SORT_TYPE_ALL and SORT_TYPE_BETWEEN_DATES;
     * mboundView7 follows isDateFilter; mboundView11 to mboundView13 compare filterType with the
     * all, in and out constants.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    /**
     * mboundView8 is only shown or hidden: VISIBLE when isDateFilter is true and GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    /**
     * Finds every bound view under root once, using the include and id tables above, and hands the
     * resulting array to the private constructor.
     */
    public ActivityTransactionFilterAddEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionFilterAddEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed sources and matches local field ids 0 to 3 in onFieldChange.
        // Each cast index must agree with the slot the layout tables assign, or the cast fails
        // during construction.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that the binding layout put on each bound view, once mapBindings has read
        // it.
        this.etName.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        // Slots 1 to 8 and 11 to 13 have no base-class field, so they are kept here. Slots 9, 10
        // and 14 are the base class's txtFromDate, txtToDate and etName.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtToDate.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Must come last, because the first executeBindings reads the views assigned above, and
        // the 0x100 bit set here makes every block run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Sets a variable by its BR id. Setting rowModel returns true even when the value is null.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable other than rowModel is rejected with false
        // so the caller can tell the variable does not belong to this layout.
        if (BR.rowModel == variableId) {
            setRowModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves observation slot 3 to the new model and drops the old one, so later property changes
     * on it reach onChangeRowModel. Bit 0x8 is part of every view-update mask, so every view that
     * depends on rowModel is recomputed. Null is accepted; executeBindings then falls back to
     * false, 0 and null values.
     */
    public void setRowModel(@Nullable com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel RowModel) {
        updateRegistration(3, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rowModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner so the included toolbar observes with the same lifecycle as this binding.
     */
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object by the slot it was registered under: 0 the toolbar,
     * 1 the nested CustomerRowModel, 2 the product CustomerDataModel, 3 the filter model.
     * Returning true means a dirty bit was set; unknown slots or properties return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModelProductRowModelRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel) object, fieldId);
            case 2 :
                return onChangeRowModelProductRowModel((com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel) object, fieldId);
            case 3 :
                return onChangeRowModel((com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the toolbar sets its bit; any other property id is ignored.
     */
    private boolean onChangeIncludedToolbar(com.norlero.ekhata.ledger.databinding.ToolbarBindingBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A name change sets 0x10, which only the etName mask 0x11e includes, so only the product name
     * is read again.
     */
    private boolean onChangeRowModelProductRowModelRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel RowModelProductRowModelRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Replacing the product's nested rowModel sets 0x2, the same bit as a full change of that
     * nested object. The name must then be read through the new object, and slot 1 must be
     * registered again.
     */
    private boolean onChangeRowModelProductRowModel(com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel RowModelProductRowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.rowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each filter property has its own bit, so executeBindings can refresh one radio group at a
     * time. A new productRowModel maps to 0x4, which forces the name chain to be walked again.
     * Example: a sortType change sets 0x20, and 0x20 & 0x188 is 0, so the filter-type images are
     * left untouched.
     */
    private boolean onChangeRowModel(com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel RowModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.sortType) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.dateFilter) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.filterType) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.productRowModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes that arrive while the views are being
        // updated therefore set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelProductRowModelRowModelName = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerRowModel rowModelProductRowModelRowModel = null;
        int rowModelFilterType = 0;
        boolean isDateFilter = false;
        java.lang.String rowModelToDateFormatted = null;
        com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel rowModel = mRowModel;
        int rowModelToDateFormattedBooleanTrueViewGONEViewVISIBLE = 0;
        boolean rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected = false;
        int rowModelFilterTypeIncomeExpense = 0;
        android.graphics.drawable.Drawable rowModelSortTypeAllDrawable2BetweenDatesDrawable1;
        java.lang.String rowModelFromDateFormatted = null;
        com.norlero.ekhata.ledger.khatamodule.roomsDB.customer.CustomerDataModel rowModelProductRowModel = null;
        android.graphics.drawable.Drawable rowModelIsDateFilterRadioOnBooleanTrueRowModelIsDateFilterRadioOff;
        int rowModelFilterTypeAll = 0;
        int rowModelSortType = 0;
        int rowModelSortTypeAll = 0;
        int rowModelSortTypeToday = 0;
        int rowModelSortTypeYesterday = 0;
        int rowModelSortTypeLastWeek = 0;
        int rowModelSortTypeThisMonth = 0;
        int rowModelSortTypeLastMonth = 0;
        boolean rowModelSortTypeAllIsSelected = false;
        android.graphics.drawable.Drawable rowModelFilterTypeAllDrawable;
        android.graphics.drawable.Drawable rowModelSortTypeThisMonthIsSelectedRadioOnBooleanTrueRadioOff;
        android.graphics.drawable.Drawable rowModelFilterTypeInIncomeDrawable1;
        android.graphics.drawable.Drawable rowModelFilterTypeExpenseDrawable;
        android.graphics.drawable.Drawable rowModelSortTypeLastMonthIsSelectedRadioOnBooleanTrueRadioOff;
        int rowModelFilterTypeIncome = 0;
        android.graphics.drawable.Drawable rowModelSortTypeYesterdayDrawable;
        android.graphics.drawable.Drawable rowModelSortTypeTodayDrawable;
        android.graphics.drawable.Drawable rowModelSortTypeLastWeekDrawable;

        // The sort constants are read only when the sort group is dirty. They are used only inside
        // blocks tested with the same mask, so their 0 defaults are never compared.
        if ((dirtyFlags & 0x128L) != 0) {


                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_TODAY
                rowModelSortTypeToday = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_TODAY;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_WEEK
                rowModelSortTypeLastWeek = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_WEEK;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_MONTH
                rowModelSortTypeLastMonth = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_MONTH;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_YESTERDAY
                rowModelSortTypeYesterday = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_YESTERDAY;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_ALL
                rowModelSortTypeAll = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_ALL;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_THIS_MONTH
                rowModelSortTypeThisMonth = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_THIS_MONTH;
        }
        // Same pattern for the three transaction-type constants, guarded by the filter-type mask
        // 0x188.
        if ((dirtyFlags & 0x188L) != 0) {


                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_OUT
                rowModelFilterTypeIncomeExpense = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_OUT;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_All
                rowModelFilterTypeAll = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_All;
                // read com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_IN
                rowModelFilterTypeIncome = com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_IN;
        }

        // 0x1fe covers every model bit except the toolbar's 0x1. A toolbar-only change therefore
        // takes the else branch with all drawables null, and since no view-update block below
        // tests 0x1, those nulls never reach a view.
        if ((dirtyFlags & 0x1feL) != 0) {

            if ((dirtyFlags & 0x148L) != 0) {

                // With a null rowModel, isDateFilter stays false, which shows radio_off and hides
                // mboundView8.
                if (rowModel != null) {
                    // read rowModel.isDateFilter
                    isDateFilter = rowModel.isDateFilter();
                }
                if (isDateFilter) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }


                // read rowModel.isDateFilter ? @drawable/radio_on : @drawable/radio_off
                rowModelIsDateFilterRadioOnBooleanTrueRowModelIsDateFilterRadioOff = ((isDateFilter) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.radio_off)));
                // read rowModel.isDateFilter ? View.VISIBLE : View.GONE
                rowModelToDateFormattedBooleanTrueViewGONEViewVISIBLE = ((isDateFilter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // Left null only when no date-related bit is set; the matching view update at the
                // end is skipped in that case too.
                rowModelIsDateFilterRadioOnBooleanTrueRowModelIsDateFilterRadioOff = null;
            }

            // The two date texts are read again only when rowModel is replaced or everything is
            // invalidated. A dateFilter or sortType property change alone does not refresh them.
            if ((dirtyFlags & 0x108L) != 0) {

                if (rowModel != null) {
                    // read rowModel.fromDateFormatted
                    rowModelFromDateFormatted = rowModel.getFromDateFormatted();
                    // read rowModel.toDateFormatted
                    rowModelToDateFormatted = rowModel.getToDateFormatted();
                }
            }

            // A null rowModel leaves filterType at 0, so each of the three comparisons below tests
            // 0 against a constant.
            if ((dirtyFlags & 0x188L) != 0) {

                if (rowModel != null) {
                    // read rowModel.filterType
                    rowModelFilterType = rowModel.getFilterType();
                }


                // read rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_All
                boolean rowModelFilterTypeAll2 = (rowModelFilterType) == (rowModelFilterTypeAll);
                // read rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_IN
                boolean rowModelFilterTypeIncome2 = (rowModelFilterType) == (rowModelFilterTypeIncome);
                // read rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_OUT
                boolean rowModelFilterTypeIncomeExpense2 = (rowModelFilterType) == (rowModelFilterTypeIncomeExpense);
                if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= ((rowModelFilterTypeAll2) ? 0x1000L : 0x800L);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= ((rowModelFilterTypeIncome2) ? 0x100000L : 0x80000L);
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        dirtyFlags |= ((rowModelFilterTypeIncomeExpense2) ? 0x40000000L : 0x20000000L);
                }


                // read (rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_All) ? @drawable/radio_on : @drawable/radio_off
                rowModelFilterTypeAllDrawable = ((rowModelFilterTypeAll2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), R.drawable.radio_off)));
                // read (rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_IN) ? @drawable/radio_on : @drawable/radio_off
                rowModelFilterTypeInIncomeDrawable1 = ((rowModelFilterTypeIncome2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.radio_off)));
                // read (rowModel.filterType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.TRANSACTION_TYPE_OUT) ? @drawable/radio_on : @drawable/radio_off
                rowModelFilterTypeExpenseDrawable = ((rowModelFilterTypeIncomeExpense2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.radio_off)));
            }
            else {
                rowModelFilterTypeAllDrawable = null;
                rowModelFilterTypeInIncomeDrawable1 = null;
                rowModelFilterTypeExpenseDrawable = null;
            }

            // Walks rowModel.productRowModel.rowModel.name and stops at the first null, in which
            // case the name is null and etName receives null text.
            if ((dirtyFlags & 0x11eL) != 0) {

                if (rowModel != null) {
                    // read rowModel.productRowModel
                    rowModelProductRowModel = rowModel.getProductRowModel();
                }
                // Points observation slot 2 at the current product model, or at nothing when it is
                // null, so changes from a product that is no longer attached stop arriving.
                updateRegistration(2, rowModelProductRowModel);


                // read rowModel.productRowModel.rowModel
                rowModelProductRowModelRowModel = rowModelProductRowModel != null ? rowModelProductRowModel.getRowModel() : null;
                // Same for slot 1 and the nested CustomerRowModel; its name changes then set bit
                // 0x10.
                updateRegistration(1, rowModelProductRowModelRowModel);


                // read rowModel.productRowModel.rowModel.name
                rowModelProductRowModelRowModelName = rowModelProductRowModelRowModel != null ? rowModelProductRowModelRowModel.getName() : null;
            }

            // An image shows radio_on only when sortType equals its constant.
            // SORT_TYPE_BETWEEN_DATES has no image of its own and is folded into the first image
            // below.
            if ((dirtyFlags & 0x128L) != 0) {

                if (rowModel != null) {
                    // read rowModel.sortType
                    rowModelSortType = rowModel.getSortType();
                }


                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_ALL
                rowModelSortTypeAllIsSelected = (rowModelSortType) == (rowModelSortTypeAll);
                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_THIS_MONTH
                boolean rowModelSortTypeThisMonthIsSelected = (rowModelSortType) == (rowModelSortTypeThisMonth);
                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_WEEK
                boolean rowModelSortTypeLastWeekIsSelected = (rowModelSortType) == (rowModelSortTypeLastWeek);
                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_TODAY
                boolean rowModelSortTypeTodayIsSelected = (rowModelSortType) == (rowModelSortTypeToday);
                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_YESTERDAY
                boolean rowModelSortTypeYesterdayIsSelected = (rowModelSortType) == (rowModelSortTypeYesterday);
                // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_MONTH
                boolean rowModelSortTypeLastMonthIsSelected = (rowModelSortType) == (rowModelSortTypeLastMonth);
                // Bit 0x8000 records that sortType is not SORT_TYPE_ALL. The block after the sort
                // group tests it to decide whether the between-dates comparison is needed, which
                // makes it a short-circuit OR.
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeAllIsSelected) ? 0x10000L : 0x8000L);
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeThisMonthIsSelected) ? 0x4000L : 0x2000L);
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeLastWeekIsSelected) ? 0x100000000L : 0x80000000L);
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeTodayIsSelected) ? 0x4000000L : 0x2000000L);
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeYesterdayIsSelected) ? 0x1000000L : 0x800000L);
                }
                if ((dirtyFlags & 0x128L) != 0) {
                        dirtyFlags |= ((rowModelSortTypeLastMonthIsSelected) ? 0x10000000L : 0x8000000L);
                }


                // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_THIS_MONTH) ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeThisMonthIsSelectedRadioOnBooleanTrueRadioOff = ((rowModelSortTypeThisMonthIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_off)));
                // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_WEEK) ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeLastWeekDrawable = ((rowModelSortTypeLastWeekIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_off)));
                // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_TODAY) ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeTodayDrawable = ((rowModelSortTypeTodayIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.radio_off)));
                // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_YESTERDAY) ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeYesterdayDrawable = ((rowModelSortTypeYesterdayIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_off)));
                // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_LAST_MONTH) ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeLastMonthIsSelectedRadioOnBooleanTrueRadioOff = ((rowModelSortTypeLastMonthIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_off)));
            }
            else {
                rowModelSortTypeThisMonthIsSelectedRadioOnBooleanTrueRadioOff = null;
                rowModelSortTypeLastWeekDrawable = null;
                rowModelSortTypeTodayDrawable = null;
                rowModelSortTypeYesterdayDrawable = null;
                rowModelSortTypeLastMonthIsSelectedRadioOnBooleanTrueRadioOff = null;
            }
        }
        else {
            // Reached only for a toolbar-only change; every drawable stays null and no image
            // update below runs.
            rowModelIsDateFilterRadioOnBooleanTrueRowModelIsDateFilterRadioOff = null;
            rowModelFilterTypeAllDrawable = null;
            rowModelFilterTypeInIncomeDrawable1 = null;
            rowModelFilterTypeExpenseDrawable = null;
            rowModelSortTypeThisMonthIsSelectedRadioOnBooleanTrueRadioOff = null;
            rowModelSortTypeLastWeekDrawable = null;
            rowModelSortTypeTodayDrawable = null;
            rowModelSortTypeYesterdayDrawable = null;
            rowModelSortTypeLastMonthIsSelectedRadioOnBooleanTrueRadioOff = null;
        }

        // Runs only when the sort group was dirty and SORT_TYPE_ALL did not match. Example:
        // sortType equals SORT_TYPE_BETWEEN_DATES, so the ALL test is false, 0x8000 is set, this
        // comparison yields true, and mboundView1 shows radio_on. If ALL had matched, the variable
        // stays false and the OR below is still true.
        if ((dirtyFlags & 0x8000L) != 0) {

            // read rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_BETWEEN_DATES
            rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected = (rowModelSortType) == (com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_BETWEEN_DATES);
        }
        // Combines both cases, so the first sort image stands for either SORT_TYPE_ALL or
        // SORT_TYPE_BETWEEN_DATES.
        if ((dirtyFlags & 0x128L) != 0) {

                // read rowModel.sortType == SORT_TYPE_ALL || rowModel.sortType == SORT_TYPE_BETWEEN_DATES
                rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected = rowModelSortTypeAllIsSelected || rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected;
            if ((dirtyFlags & 0x128L) != 0) {
                    dirtyFlags |= ((rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected) ? 0x40000L : 0x20000L);
            }


            // read (rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_ALL || rowModel.sortType == com.norlero.ekhata.ledger.khatamodule.utilities.Constants.SORT_TYPE_BETWEEN_DATES) ? @drawable/radio_on : @drawable/radio_off
            rowModelSortTypeAllDrawable2BetweenDatesDrawable1 = ((rowModelSortTypeAllIsSelectedWasBetweenDateIsSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.radio_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.radio_off)));
        }
        else {
            // Null only when the sort group is clean, and then the sort images are not written.
            rowModelSortTypeAllDrawable2BetweenDatesDrawable1 = null;
        }
        // Each view update uses the same mask as the values it reads, so a view is written only
        // when one of its inputs changed. For example, a name change (0x10) reaches only etName.
        if ((dirtyFlags & 0x11eL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, rowModelProductRowModelRowModelName);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, rowModelSortTypeAllDrawable2BetweenDatesDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelSortTypeTodayDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rowModelSortTypeYesterdayDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, rowModelSortTypeLastWeekDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, rowModelSortTypeThisMonthIsSelectedRadioOnBooleanTrueRadioOff);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, rowModelSortTypeLastMonthIsSelectedRadioOnBooleanTrueRadioOff);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView11, rowModelFilterTypeAllDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, rowModelFilterTypeInIncomeDrawable1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView13, rowModelFilterTypeExpenseDrawable);
        }
        // The date radio image and the visibility of the date-range container are always updated
        // together.
        if ((dirtyFlags & 0x148L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, rowModelIsDateFilterRadioOnBooleanTrueRowModelIsDateFilterRadioOff);
            this.mboundView8.setVisibility(rowModelToDateFormattedBooleanTrueViewGONEViewVISIBLE);
        }
        // Both texts receive null when rowModel is null.
        if ((dirtyFlags & 0x108L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtFromDate, rowModelFromDateFormatted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToDate, rowModelToDateFormatted);
        }
        // Runs the toolbar binding's own pending updates after this layout's views, in the same
        // pass.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
