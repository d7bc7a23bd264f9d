package com.norlero.ekhata.ledger.khatamodule.baseClass;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the plain fragments. onCreateView sets context (the activity) and disposable, then runs
 * setBinding, setToolbar, setOnClicks and initMethods and returns getViewBinding;
 * onDestroyView disposes the subscriptions.
 */
public abstract class BaseFragmentBinding extends Fragment implements View.OnClickListener {

    protected Context context;
    protected CompositeDisposable disposable;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        context = getActivity();
        disposable = new CompositeDisposable();
        setBinding(inflater, container);
        setToolbar();
        setOnClicks();
        beforeInit();
        initMethods();
        return getViewBinding();
    }

    @Override
    public void onDestroyView() {
        disposable.dispose();
        super.onDestroyView();
    }

    protected abstract View getViewBinding();

    protected abstract void setBinding(LayoutInflater inflater, ViewGroup container);

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    /**
     * Runs between setOnClicks and initMethods; the list bases set up and fill their list here.
     */
    void beforeInit() {
    }
}
