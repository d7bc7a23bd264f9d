/*
 * Exposes the views of the fragment_financial_calculator layout as public final fields and builds
 * them through the data-binding library. Callers get a binding from inflate or bind and then reach
 * the twenty-six view fields directly; nothing here sets data on them. Every inflate overload ends
 * in inflateInternal with this layout id. The concrete subclass supplies the views through the
 * constructor once, and the fields never change afterwards.
 */
package com.norlero.ekhata.ledger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norlero.ekhata.ledger.R;

/**
 * Abstract so that instances come only from the static factories, which return the concrete
 * binding for this layout.
 */
public abstract class FragmentFinancialCalculatorBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and fixed at construction. The names match R.id entries that the
   * concrete binding uses as lookup keys, spelling included, so renaming a field without its id
   * breaks that lookup.
   */
  @NonNull
  public final LinearLayout amortization;

  @NonNull
  public final LinearLayout autoloan;

  @NonNull
  public final LinearLayout bondYeild;

  @NonNull
  public final LinearLayout carlease;

  @NonNull
  public final LinearLayout compoundInterest;

  @NonNull
  public final LinearLayout headerInvestement;

  @NonNull
  public final LinearLayout headerlease;

  @NonNull
  public final LinearLayout headerloan;

  /**
   * The three image views are the only ImageView fields. Every other field except scrollView is a
   * LinearLayout.
   */
  @NonNull
  public final ImageView imgeloan;

  @NonNull
  public final ImageView imginvest;

  @NonNull
  public final ImageView imglease;

  @NonNull
  public final LinearLayout interestOnly;

  @NonNull
  public final LinearLayout investementlayout;

  @NonNull
  public final LinearLayout leaselayout;

  @NonNull
  public final LinearLayout loanafrodability;

  @NonNull
  public final LinearLayout loancomparision;

  @NonNull
  public final LinearLayout loanlayout;

  @NonNull
  public final LinearLayout mortageCal;

  @NonNull
  public final LinearLayout netpresent;

  @NonNull
  public final LinearLayout networth;

  @NonNull
  public final LinearLayout precentvalue;

  @NonNull
  public final LinearLayout refinance;

  @NonNull
  public final LinearLayout rentalYeild;

  @NonNull
  public final LinearLayout returnofInvestment;

  /**
   * The scroll view is the one ScrollView reference. The root view is not exposed here; the
   * concrete binding keeps it private.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout simpleinterest;

  /**
   * Parameters are in alphabetical name order, not layout order. The subclass must cast each array
   * slot to the type in the same position, so adding a view means adding it here, in the field
   * list and in the subclass call, all in matching places.
   */
  protected FragmentFinancialCalculatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amortization, LinearLayout autoloan, LinearLayout bondYeild,
      LinearLayout carlease, LinearLayout compoundInterest, LinearLayout headerInvestement,
      LinearLayout headerlease, LinearLayout headerloan, ImageView imgeloan, ImageView imginvest,
      ImageView imglease, LinearLayout interestOnly, LinearLayout investementlayout,
      LinearLayout leaselayout, LinearLayout loanafrodability, LinearLayout loancomparision,
      LinearLayout loanlayout, LinearLayout mortageCal, LinearLayout netpresent,
      LinearLayout networth, LinearLayout precentvalue, LinearLayout refinance,
      LinearLayout rentalYeild, LinearLayout returnofInvestment, ScrollView scrollView,
      LinearLayout simpleinterest) {
    // Passes the component, root and observed-field count to ViewDataBinding before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amortization = amortization;
    this.autoloan = autoloan;
    this.bondYeild = bondYeild;
    this.carlease = carlease;
    this.compoundInterest = compoundInterest;
    this.headerInvestement = headerInvestement;
    this.headerlease = headerlease;
    this.headerloan = headerloan;
    this.imgeloan = imgeloan;
    this.imginvest = imginvest;
    this.imglease = imglease;
    this.interestOnly = interestOnly;
    this.investementlayout = investementlayout;
    this.leaselayout = leaselayout;
    this.loanafrodability = loanafrodability;
    this.loancomparision = loancomparision;
    this.loanlayout = loanlayout;
    this.mortageCal = mortageCal;
    this.netpresent = netpresent;
    this.networth = networth;
    this.precentvalue = precentvalue;
    this.refinance = refinance;
    this.rentalYeild = rentalYeild;
    this.returnofInvestment = returnofInvestment;
    this.scrollView = scrollView;
    this.simpleinterest = simpleinterest;
  }

  /**
   * Inflates into root, attaching it when attachToRoot is true, and uses the default component
   * registered with DataBindingUtil.
   */
  @NonNull
  public static FragmentFinancialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form, but with the component given explicitly. A null component is
   * passed straight through to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentFinancialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFinancialCalculatorBinding>inflateInternal(inflater, R.layout.fragment_financial_calculator, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentFinancialCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinancialCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFinancialCalculatorBinding>inflateInternal(inflater, R.layout.fragment_financial_calculator, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static FragmentFinancialCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinancialCalculatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFinancialCalculatorBinding)bind(component, view, R.layout.fragment_financial_calculator);
  }
}
