package com.norlero.ekhata.ledger.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for fragment_main, a bare root that no screen uses; kept because the mapper names it.
 */
public abstract class FragmentMainBinding extends ViewDataBinding {
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
