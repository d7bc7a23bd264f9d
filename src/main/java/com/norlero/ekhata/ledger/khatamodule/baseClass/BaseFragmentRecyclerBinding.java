package com.norlero.ekhata.ledger.khatamodule.baseClass;

/**
 * Base of the list fragments: after setBinding, setToolbar and setOnClicks it runs setRecycler,
 * fillData and callApi, then initMethods and returns getViewBinding (BaseFragmentBinding sets
 * context and disposable and disposes the subscriptions).
 */
public abstract class BaseFragmentRecyclerBinding extends BaseFragmentBinding {

    @Override
    void beforeInit() {
        setRecycler();
        fillData();
        callApi();
    }

    protected abstract void setRecycler();

    protected abstract void fillData();

    protected abstract void callApi();
}
