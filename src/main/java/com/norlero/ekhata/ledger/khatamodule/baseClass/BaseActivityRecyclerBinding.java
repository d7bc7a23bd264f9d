package com.norlero.ekhata.ledger.khatamodule.baseClass;

/**
 * Base of the list screens: after setBinding, setToolbar and setOnClicks it runs setRecycler,
 * fillData and callApi, then initMethods (BaseActivityBinding sets context and disposable and
 * disposes the subscriptions).
 */
public abstract class BaseActivityRecyclerBinding extends BaseActivityBinding {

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
