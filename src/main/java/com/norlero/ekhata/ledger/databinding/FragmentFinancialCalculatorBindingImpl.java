/*
 * Binds the financial-calculator layout, which has no variables and no expressions, so the binding
 * only locates views and tracks a dirty flag. The constructor maps 27 views, hands 26 of them to
 * the base class in name order, keeps the root privately, and calls invalidateAll. That sets bit
 * 0x1 and schedules executeBindings, which only clears the flag. hasPendingBindings therefore
 * reports true from construction until that first pass runs.
 */
package com.norlero.ekhata.ledger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

public class FragmentFinancialCalculatorBindingImpl extends FragmentFinancialCalculatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 26 come from the ids in this table; slot 0 is always the root view, which
        // mapBindings fills without an id entry.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.headerloan, 2);
        sViewsWithIds.put(R.id.imgeloan, 3);
        sViewsWithIds.put(R.id.loanlayout, 4);
        sViewsWithIds.put(R.id.mortageCal, 5);
        sViewsWithIds.put(R.id.autoloan, 6);
        sViewsWithIds.put(R.id.amortization, 7);
        sViewsWithIds.put(R.id.loancomparision, 8);
        sViewsWithIds.put(R.id.refinance, 9);
        sViewsWithIds.put(R.id.interestOnly, 10);
        sViewsWithIds.put(R.id.loanafrodability, 11);
        sViewsWithIds.put(R.id.headerlease, 12);
        sViewsWithIds.put(R.id.imglease, 13);
        sViewsWithIds.put(R.id.leaselayout, 14);
        sViewsWithIds.put(R.id.carlease, 15);
        sViewsWithIds.put(R.id.headerInvestement, 16);
        sViewsWithIds.put(R.id.imginvest, 17);
        sViewsWithIds.put(R.id.investementlayout, 18);
        sViewsWithIds.put(R.id.compoundInterest, 19);
        sViewsWithIds.put(R.id.simpleinterest, 20);
        sViewsWithIds.put(R.id.networth, 21);
        sViewsWithIds.put(R.id.precentvalue, 22);
        sViewsWithIds.put(R.id.netpresent, 23);
        sViewsWithIds.put(R.id.returnofInvestment, 24);
        sViewsWithIds.put(R.id.bondYeild, 25);
        sViewsWithIds.put(R.id.rentalYeild, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentFinancialCalculatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one root slot plus the 26 id slots from the static table, so every index used
        // below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FragmentFinancialCalculatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An observed-field count of 0 means no observable is watched. Each cast must match the
        // slot given to that id; for example, bondYeild is stored at slot 25 in the table and is
        // passed third, as bindings[25].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared after it has been used for mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with 0x1 so that exactly one rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so it sees a
        // consistent flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value; nothing in this binding reads a
        // variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since there are no expressions to evaluate;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
