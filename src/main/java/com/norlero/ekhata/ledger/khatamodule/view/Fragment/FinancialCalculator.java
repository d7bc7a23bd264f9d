/*
 * Shows financial-calculator entries under three collapsible sections (loan, lease and investment)
 * and opens the matching calculator activity when an entry is tapped. The layout is inflated
 * through data binding into the binding field. The fragment registers itself as the click listener
 * for every header and entry, so all taps go to onClick. A header tap slides its section open or
 * closed and swaps the arrow icon. An entry tap goes through callTypeWiseFinanceCalculator, which
 * builds and starts the launch intent.
 */
package com.norlero.ekhata.ledger.khatamodule.view.Fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;

import androidx.databinding.DataBindingUtil;

import com.norlero.ekhata.ledger.R;
import com.norlero.ekhata.ledger.databinding.FragmentFinancialCalculatorBinding;
import com.norlero.ekhata.ledger.khatamodule.baseClass.BaseFragmentBinding;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.AmortizationActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.AutoLoanActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.CarLeaseActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.InterestOnlyActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.LoanAffordabilityActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.LoanComparisonActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.MortgageActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.NPVCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.NetWorthCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.PresentValueCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.ROIActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.RentalYieldCalculatorActivity;
import com.norlero.ekhata.ledger.khatamodule.finCal.activity.SimpleInterestActivity;

public class FinancialCalculator extends BaseFragmentBinding {
    /**
     * Holds the inflated layout. Every other method reads it, so setBinding must have assigned it
     * before getViewBinding, setOnClicks or onClick run.
     */
    FragmentFinancialCalculatorBinding binding;
    @Override
    protected View getViewBinding() {
        return binding.getRoot();
    }

    @Override
    protected void setBinding(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the root is not added to container here; it is handed back
        // through getViewBinding instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_financial_calculator,container,false);
    }

    @Override
    protected void setOnClicks() {
        // Each registration sends the tap to this fragment's onClick, which dispatches on the view
        // id.
        binding.headerloan.setOnClickListener(this);
        binding.headerlease.setOnClickListener(this);
        binding.headerInvestement.setOnClickListener(this);
        binding.mortageCal.setOnClickListener(this);
        binding.autoloan.setOnClickListener(this);
        binding.amortization.setOnClickListener(this);
        binding.loancomparision.setOnClickListener(this);
        binding.refinance.setOnClickListener(this);
        binding.interestOnly.setOnClickListener(this);
        binding.loanafrodability.setOnClickListener(this);
        binding.carlease.setOnClickListener(this);
        binding.compoundInterest.setOnClickListener(this);
        binding.simpleinterest.setOnClickListener(this);
        binding.networth.setOnClickListener(this);
        binding.netpresent.setOnClickListener(this);
        binding.returnofInvestment.setOnClickListener(this);
        binding.bondYeild.setOnClickListener(this);
        binding.rentalYeild.setOnClickListener(this);
        binding.precentvalue.setOnClickListener(this);
    }

    @Override
    protected void initMethods() {

    }

    @Override
    public void onClick(View v) {
        // Header ids toggle a section, the other listed ids open a calculator activity, and any id
        // without a case does nothing.
        switch (v.getId()){
            case R.id.headerloan:
                // The section's current visibility picks the direction: a visible section is
                // collapsed and its arrow set to down_1, and a hidden one is expanded and set to
                // up_1.
                if (binding.loanlayout.getVisibility() == View.VISIBLE) {
                    slideDown(binding.loanlayout);
                    binding.imgeloan.setImageResource(R.drawable.down_1);
                } else {
                    slideUp(binding.loanlayout);
                    binding.imgeloan.setImageResource(R.drawable.up_1);
                }
                break;
            case R.id.headerlease:
                if (binding.leaselayout.getVisibility() == View.VISIBLE) {
                    slideDown(binding.leaselayout);
                    binding.imglease.setImageResource(R.drawable.down_1);
                } else {
                    slideUp(binding.leaselayout);
                    binding.imglease.setImageResource(R.drawable.up_1);
                }
                break;
            case R.id.headerInvestement:


                // When both other headers are on screen, the scroll to the bottom is posted 100 ms
                // later so that the section expanded below has been laid out first. Calling
                // fullScroll at once would use the old content height. This scroll runs on
                // collapse as well as on expand.
                if (binding.headerloan.getVisibility() == View.VISIBLE && binding.headerlease.getVisibility() == View.VISIBLE) {
                    binding.scrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.scrollView.fullScroll(View.FOCUS_DOWN);
                        }
                    }, 100);
                }
                if (binding.investementlayout.getVisibility() == View.VISIBLE) {
                    slideDown(binding.investementlayout);
                    binding.imginvest.setImageResource(R.drawable.down_1);
                } else {
                    slideUp(binding.investementlayout);
                    binding.imginvest.setImageResource(R.drawable.up_1);
                }
                break;
            case R.id.mortageCal:
                callTypeWiseFinanceCalculator(MortgageActivity.class);
                break;
            case R.id.autoloan:
                callTypeWiseFinanceCalculator(AutoLoanActivity.class);
                break;
            case R.id.amortization:
                callTypeWiseFinanceCalculator(AmortizationActivity.class);
                break;
            case R.id.loancomparision:
                callTypeWiseFinanceCalculator(LoanComparisonActivity.class);
                break;
            case R.id.interestOnly:
                callTypeWiseFinanceCalculator(InterestOnlyActivity.class);
                break;
            case R.id.loanafrodability:
                callTypeWiseFinanceCalculator(LoanAffordabilityActivity.class);
                break;
            case R.id.carlease:
                callTypeWiseFinanceCalculator(CarLeaseActivity.class);
                break;
            case R.id.simpleinterest:
                callTypeWiseFinanceCalculator(SimpleInterestActivity.class);
                break;

            case R.id.networth:
                callTypeWiseFinanceCalculator(NetWorthCalculatorActivity.class);
                break;

            case R.id.netpresent:
                callTypeWiseFinanceCalculator(NPVCalculatorActivity.class);
                break;

            case R.id.precentvalue:
                callTypeWiseFinanceCalculator(PresentValueCalculatorActivity.class);
                break;
            case R.id.returnofInvestment:
                callTypeWiseFinanceCalculator(ROIActivity.class);
                break;

            case R.id.rentalYeild:
                callTypeWiseFinanceCalculator(RentalYieldCalculatorActivity.class);
                break;
        }
    }
    /**
     * Makes the view visible first so it can be drawn. It then animates the view from one
     * view-height below its place up to its place over 500 ms. setFillAfter keeps the end position
     * after the animation ends. For a view that was never laid out, getHeight is 0, so the slide
     * covers no distance.
     */
    public void slideUp(View v) {
        v.setVisibility(View.VISIBLE);
        TranslateAnimation slideUp = new TranslateAnimation(0,0,v.getHeight(),0);
        slideUp.setDuration(500);
        slideUp.setFillAfter(true);
        v.startAnimation(slideUp);
    }


    /**
     * Slides the view down by its own height over 500 ms and only then hides it. GONE is posted
     * 550 ms later so the animation has finished first. Until that post runs, the view still
     * reports VISIBLE, so another header tap within that window also takes the collapse branch.
     */
    public void slideDown(final View v) {
        TranslateAnimation slideDown = new TranslateAnimation(0,0,0,v.getHeight());
        slideDown.setDuration(500);
        slideDown.setFillAfter(true);
        v.startAnimation(slideDown);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                v.setVisibility(View.GONE);
            }
        },550);
    }

    /**
     * Starts the given calculator activity from the host activity. With FLAG_ACTIVITY_CLEAR_TOP,
     * if the target is already in the task, the activities above it are finished and it is reused
     * rather than a second copy being stacked. setFlags replaces any other flags on the intent.
     */
    public void callTypeWiseFinanceCalculator(Class<?> activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }



    @Override
    protected void setToolbar() {

    }
}
