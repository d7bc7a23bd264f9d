/*
 * Drives a layout's radio images, a switch image, two date texts and a panel's visibility from a
 * TransactionFilterModel. Setters and property callbacks only set bits in mDirtyFlags.
 * executeBindings later takes and clears those bits, recomputes just the affected values and
 * writes them to their views. The constructor maps the inflated tree into an indexed array, hands
 * the named views to the parent, keeps the unnamed image views itself, and calls invalidateAll to
 * force a first full bind. Listener slot 0 watches the included toolbar binding and slot 1 the
 * model, and both report through onFieldChange.
 */
package com.norlero.ekhata.ledger.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.norlero.ekhata.ledger.BR;
import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.khatamodule.models.transaction.TransactionFilterModel;
import com.norlero.ekhata.ledger.khatamodule.utilities.Constants;

public class ActivityTransactionCustomerFilterAddEditBindingImpl extends ActivityTransactionCustomerFilterAddEditBinding {

    /**
     * Describes the single included layout: toolbar_binding sits inside the view at index 1
     * (linMain), and its binding is stored at index 15 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 is the bindings array size: indexes 0-14 are views tagged for expressions, 15 is the
        // included toolbar, and 16-36 are views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar_binding"},
            new int[] {15},
            new int[] {R.layout.toolbar_binding});
        // Maps each id-only view to its array slot so mapBindings can place it; executeBindings in
        // this class never writes to any of these views.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.linExistingCustomer, 28);
        sViewsWithIds.put(R.id.radioPdf, 29);
        sViewsWithIds.put(R.id.radioExcel, 30);
        sViewsWithIds.put(R.id.btnWhatsApp, 31);
        sViewsWithIds.put(R.id.btnExport, 32);
        sViewsWithIds.put(R.id.privacyWebView, 33);
        sViewsWithIds.put(R.id.progress, 34);
        sViewsWithIds.put(R.id.btnPrint, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
    }
    // views
    @NonNull
    private final ImageView mboundView13;
    /**
     * These fields hold views that carry binding expressions but have no id, so the parent class
     * exposes no field for them. Indexes 2-8 and 13-14 are images toggled between on and off
     * drawables, and 9 is the panel whose visibility follows dateFilter.
     */
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView7;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    private final LinearLayout mboundView9;

    public ActivityTransactionCustomerFilterAddEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 37-slot array using the layout
        // tags, the includes table and the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionCustomerFilterAddEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the count of observed slots: toolbar is 0 and model is 1. The casts must
        // follow the parent constructor's parameter order; for example, index 32 becomes btnExport
        // and index 0 becomes the root RelativeLayout.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[32]
            , (Button) bindings[35]
            , (LinearLayout) bindings[31]
            , (ImageView) bindings[12]
            , (ToolbarBindingBinding) bindings[15]
            , (LinearLayout) bindings[25]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[27]
            , (WebView) bindings[33]
            , (ProgressBar) bindings[34]
            , (ProgressBar) bindings[36]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[20]
            , (RelativeLayout) bindings[0]
            , (NestedScrollView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        // Clears the marker tags that mapBindings used to find each bound view, leaving the tag
        // free.
        this.imgAddNote.setTag(null);
        // Registers the included toolbar as a child binding of this one.
        setContainedBinding(this.includedToolbar);
        this.linMain.setTag(null);
        this.mboundView13 = (ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlContainer.setTag(null);
        this.txtFromDate.setTag(null);
        this.txtToDate.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x40 is part of every mask that executeBindings
                // tests, so any other pending bit would add nothing.
                mDirtyFlags = 0x40L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated separately.
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that setters and change callbacks use when they write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts, because executeBindings rebinds it as well.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.rowModel is accepted. Any other id returns false so the caller learns this
        // layout has no such variable; a value of the wrong type for rowModel fails the cast.
        boolean variableSet = true;
        // rowModel
        if (BR.rowModel == variableId) {
            setRowModel((TransactionFilterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowModel(@Nullable TransactionFilterModel RowModel) {
        // Moves listener slot 1 from the previous model to this one, so its property notifications
        // reach onFieldChange with localFieldId 1; passing null only drops the old listener.
        updateRegistration(1, RowModel);
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x2 is in every model mask, so replacing the model refreshes every model-driven
            // view.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that its own rowModel property changed.
        notifyPropertyChanged(BR.rowModel);
        // Schedules a pass instead of binding at once, so several updates before the next frame
        // collapse into one executeBindings call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding follows the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match those used by updateRegistration and the constructor. Returning true
        // makes the base class request a rebind; false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedToolbar((ToolbarBindingBinding) object, fieldId);
            case 1 :
                return onChangeRowModel((TransactionFilterModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(ToolbarBindingBinding IncludedToolbar, int fieldId) {
        // Only a full notifyChange of the toolbar (BR._all) counts here. It sets 0x1, and the
        // rebind that follows reaches the toolbar through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRowModel(TransactionFilterModel RowModel, int fieldId) {
        // BR._all, from a full notifyChange, sets 0x2 and so refreshes everything, while each
        // named property sets only its own bit. The date texts have no bit of their own, so they
        // refresh only under 0x2 or 0x40. Any other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.sortType) {
            // rowModel.sortType
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.dateFilter) {
            // rowModel.dateFilter
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.addNotes) {
            // rowModel.addNotes
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.pdf) {
            // rowModel.pdf
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits: 0x1 toolbar, 0x2 whole model, 0x4 sortType, 0x8 dateFilter, 0x10 addNotes, 0x20
        // pdf, 0x40 full invalidation. Each mask below ORs one property bit with 0x2 and 0x40; for
        // example, 0x62 is pdf, model and all. The flags are taken and cleared under the lock, so
        // a change that arrives during binding sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model. With a null model every read
        // keeps its default of false, 0 or null.
        TransactionFilterModel rowModel = mRowModel;
        int constantsSortTypeToday = 0;
        int constantsSortTypeLastWeek = 0;
        int constantsSortTypeLastMonth = 0;
        int constantsSortTypeYesterday = 0;
        int constantsSortTypeAll = 0;
        int constantsSortTypeThisMonth = 0;
        boolean rowModelPdf = false;
        boolean rowModelNotPdf = false;
        Drawable rowModelPdfMboundView13Drawable = null;
        Drawable rowModelNotPdfMboundView14Drawable = null;
        boolean rowModelDateFilter = false;
        Drawable rowModelDateFilterMboundView8Drawable = null;
        int rowModelDateFilterVisibility = 0;
        String rowModelFromDateFormatted = null;
        String rowModelToDateFormatted = null;
        boolean rowModelAddNotes = false;
        Drawable rowModelAddNotesImgAddNoteDrawable = null;
        int rowModelSortType = 0;
        boolean rowModelSortTypeAll = false;
        boolean rowModelSortTypeThisMonth = false;
        boolean rowModelSortTypeLastWeek = false;
        boolean rowModelSortTypeToday = false;
        boolean rowModelSortTypeYesterday = false;
        boolean rowModelSortTypeLastMonth = false;
        boolean rowModelSortTypeBetweenDates = false;
        boolean rowModelSortTypeAllOrBetweenDates = false;
        Drawable rowModelSortTypeAllMboundView2Drawable = null;
        Drawable rowModelSortTypeTodayMboundView3Drawable = null;
        Drawable rowModelSortTypeYesterdayMboundView4Drawable = null;
        Drawable rowModelSortTypeLastWeekMboundView5Drawable = null;
        Drawable rowModelSortTypeThisMonthMboundView6Drawable = null;
        Drawable rowModelSortTypeLastMonthMboundView7Drawable = null;

        // The sort constants are loaded under the same mask that guards every later use of them.
        if ((dirtyFlags & 0x46L) != 0) {
            constantsSortTypeToday = Constants.SORT_TYPE_TODAY;
            constantsSortTypeLastWeek = Constants.SORT_TYPE_LAST_WEEK;
            constantsSortTypeLastMonth = Constants.SORT_TYPE_LAST_MONTH;
            constantsSortTypeYesterday = Constants.SORT_TYPE_YESTERDAY;
            constantsSortTypeAll = Constants.SORT_TYPE_ALL;
            constantsSortTypeThisMonth = Constants.SORT_TYPE_THIS_MONTH;
        }

        // 0x7e is the union of all model masks, so a toolbar-only change (0x1) skips every model
        // read.
        if ((dirtyFlags & 0x7eL) != 0) {

            // With a null model pdf stays false, so image 13 shows radio_off and image 14
            // radio_on; the two images always show opposite states.
            if ((dirtyFlags & 0x62L) != 0) {
                if (rowModel != null) {
                    // read rowModel.pdf
                    rowModelPdf = rowModel.isPdf();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(rowModelPdf) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read !rowModel.pdf
                rowModelNotPdf = !rowModelPdf;
                // read rowModel.pdf ? @drawable/radio_on : @drawable/radio_off
                rowModelPdfMboundView13Drawable = ((rowModelPdf) ? (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView13.getContext(), R.drawable.radio_off)));
                if((dirtyFlags & 0x62L) != 0) {
                    if(rowModelNotPdf) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read !rowModel.pdf ? @drawable/radio_on : @drawable/radio_off
                rowModelNotPdfMboundView14Drawable = ((rowModelNotPdf) ? (AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.radio_off)));
            }

            // dateFilter drives both image 8 and panel 9: true gives radio_on and VISIBLE, while
            // false gives radio_off and GONE, which also removes the panel from layout.
            if ((dirtyFlags & 0x4aL) != 0) {
                if (rowModel != null) {
                    // read rowModel.dateFilter
                    rowModelDateFilter = rowModel.isDateFilter();
                }
                if((dirtyFlags & 0x4aL) != 0) {
                    if(rowModelDateFilter) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read rowModel.dateFilter ? @drawable/radio_on : @drawable/radio_off
                rowModelDateFilterMboundView8Drawable = ((rowModelDateFilter) ? (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.radio_off)));
                // read rowModel.dateFilter ? View.VISIBLE : View.GONE
                rowModelDateFilterVisibility = ((rowModelDateFilter) ? (View.VISIBLE) : (View.GONE));
            }

            // The date strings are read only on a model-wide change or a full invalidation; a null
            // model yields null text.
            if ((dirtyFlags & 0x42L) != 0) {
                if (rowModel != null) {
                    // read rowModel.fromDateFormatted
                    rowModelFromDateFormatted = rowModel.getFromDateFormatted();
                    // read rowModel.toDateFormatted
                    rowModelToDateFormatted = rowModel.getToDateFormatted();
                }
            }

            // addNotes selects a switch drawable, not a radio one, for imgAddNote.
            if ((dirtyFlags & 0x52L) != 0) {
                if (rowModel != null) {
                    // read rowModel.addNotes
                    rowModelAddNotes = rowModel.isAddNotes();
                }
                if((dirtyFlags & 0x52L) != 0) {
                    if(rowModelAddNotes) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read rowModel.addNotes ? @drawable/switch_on : @drawable/switch_off
                rowModelAddNotesImgAddNoteDrawable = AppCompatResources.getDrawable(imgAddNote.getContext(), (rowModelAddNotes) ? R.drawable.switch_on : R.drawable.switch_off);
            }

            // Images 3-7 each compare sortType with their own constant and turn on only on an
            // exact match; image 2 is handled separately below.
            if ((dirtyFlags & 0x46L) != 0) {
                if (rowModel != null) {
                    // read rowModel.sortType
                    rowModelSortType = rowModel.getSortType();
                }

                rowModelSortTypeAll = rowModelSortType == constantsSortTypeAll;
                rowModelSortTypeThisMonth = rowModelSortType == constantsSortTypeThisMonth;
                rowModelSortTypeLastWeek = rowModelSortType == constantsSortTypeLastWeek;
                rowModelSortTypeToday = rowModelSortType == constantsSortTypeToday;
                rowModelSortTypeYesterday = rowModelSortType == constantsSortTypeYesterday;
                rowModelSortTypeLastMonth = rowModelSortType == constantsSortTypeLastMonth;

                // flag 0x200 marks that the between-dates check is needed below
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeAll) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeThisMonth) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeLastWeek) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeToday) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeYesterday) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x46L) != 0) {
                    if(rowModelSortTypeLastMonth) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read rowModel.sortType == Constants.SORT_TYPE_THIS_MONTH ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeThisMonthMboundView6Drawable = ((rowModelSortTypeThisMonth) ? (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.radio_off)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_WEEK ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeLastWeekMboundView5Drawable = ((rowModelSortTypeLastWeek) ? (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.radio_off)));
                // read rowModel.sortType == Constants.SORT_TYPE_TODAY ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeTodayMboundView3Drawable = ((rowModelSortTypeToday) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.radio_off)));
                // read rowModel.sortType == Constants.SORT_TYPE_YESTERDAY ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeYesterdayMboundView4Drawable = ((rowModelSortTypeYesterday) ? (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.radio_off)));
                // read rowModel.sortType == Constants.SORT_TYPE_LAST_MONTH ? @drawable/radio_on : @drawable/radio_off
                rowModelSortTypeLastMonthMboundView7Drawable = ((rowModelSortTypeLastMonth) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.radio_on)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.radio_off)));
            }
        }

        // 0x200 is set above only when sortType is not SORT_TYPE_ALL, so this comparison runs only
        // then. Example: a sortType equal to SORT_TYPE_BETWEEN_DATES but not to SORT_TYPE_ALL
        // leaves rowModelSortTypeAll false, sets 0x200, and makes this true.
        if ((dirtyFlags & 0x200L) != 0) {
            // read rowModel.sortType == Constants.SORT_TYPE_BETWEEN_DATES
            rowModelSortTypeBetweenDates = ((rowModelSortType) == (Constants.SORT_TYPE_BETWEEN_DATES));
        }
        // Image 2 is on for either SORT_TYPE_ALL or SORT_TYPE_BETWEEN_DATES. When sortType is ALL,
        // the ternary returns true without the between-dates result, which stays false because
        // 0x200 was not set.
        if ((dirtyFlags & 0x46L) != 0) {
            // read rowModel.sortType == Constants.SORT_TYPE_ALL ? true : rowModel.sortType == Constants.SORT_TYPE_BETWEEN_DATES
            rowModelSortTypeAllOrBetweenDates = ((rowModelSortTypeAll) ? (true) : (rowModelSortTypeBetweenDates));
            if((dirtyFlags & 0x46L) != 0) {
                if(rowModelSortTypeAllOrBetweenDates) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }

            rowModelSortTypeAllMboundView2Drawable = AppCompatResources.getDrawable(mboundView2.getContext(), (rowModelSortTypeAllOrBetweenDates) ? R.drawable.radio_on : R.drawable.radio_off);
        }

        // Each write uses the same mask as the read that computed its value, so a view is touched
        // only when its local was filled in this pass and never receives a leftover default.
        if ((dirtyFlags & 0x52L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.imgAddNote, rowModelAddNotesImgAddNoteDrawable);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView13, rowModelPdfMboundView13Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView14, rowModelNotPdfMboundView14Drawable);
        }
        // All six sort images are written together, so a change of sortType turns off the old
        // option as it turns on the new one.
        if ((dirtyFlags & 0x46L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView2, rowModelSortTypeAllMboundView2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, rowModelSortTypeTodayMboundView3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView4, rowModelSortTypeYesterdayMboundView4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView5, rowModelSortTypeLastWeekMboundView5Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView6, rowModelSortTypeThisMonthMboundView6Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, rowModelSortTypeLastMonthMboundView7Drawable);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView8, rowModelDateFilterMboundView8Drawable);
            // Applied in the same step as image 8, so the radio image and the panel always reflect
            // the same dateFilter value.
            this.mboundView9.setVisibility(rowModelDateFilterVisibility);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            TextViewBindingAdapter.setText(this.txtFromDate, rowModelFromDateFormatted);
            TextViewBindingAdapter.setText(this.txtToDate, rowModelToDateFormatted);
        }
        // Runs the included toolbar's pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(includedToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
