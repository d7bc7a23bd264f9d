/*
 * Bindable state for the toolbar. Each setter stores its value and notifies the matching BR
 * property, so bound views update at once. Screens flip flags to show or hide buttons and, for the
 * extra edit field, set its hint and text.
 */
package com.norlero.ekhata.ledger.khatamodule.models.toolbar;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.norlero.ekhata.ledger.BR;

/**
 * What the shared toolbar shows: the title and which of its buttons are visible. Back is shown
 * unless a screen hides it; every other button is hidden until a screen shows it.
 */
public class ToolbarModel extends BaseObservable {

    private String title;
    /**
     * This starts true, so a screen must call setBack(false) to hide back; every other flag starts
     * false.
     */
    private boolean back = true;
    private boolean home;
    private boolean add;
    private boolean delete;
    private boolean share;
    private boolean otherMenu;
    private boolean searchMenu;
    private boolean progressMenu;
    private boolean spinnerMenu;
    /**
     * This is the flag for the extra edit field; its hint and text below are separate observable
     * properties, each set and notified on its own.
     */
    private boolean otherEt;
    /**
     * The hint and text start null, like the title, until a screen sets them.
     */
    private String otherEtHint;
    private String otherEtText;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        // Each setter stores first and then notifies, so a bound view that reads the getter during
        // notification sees the new value.
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isBack() {
        return back;
    }

    public void setBack(boolean back) {
        // Setting the same value again still notifies, because no setter here compares the old and
        // new values.
        this.back = back;
        notifyPropertyChanged(BR.back);
    }

    @Bindable
    public boolean isHome() {
        return home;
    }

    public void setHome(boolean home) {
        this.home = home;
        notifyPropertyChanged(BR.home);
    }

    @Bindable
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
        notifyPropertyChanged(BR.add);
    }

    @Bindable
    public boolean isDelete() {
        return delete;
    }

    public void setDelete(boolean delete) {
        this.delete = delete;
        notifyPropertyChanged(BR.delete);
    }

    @Bindable
    public boolean isShare() {
        return share;
    }

    public void setShare(boolean share) {
        this.share = share;
        notifyPropertyChanged(BR.share);
    }

    @Bindable
    public boolean isOtherMenu() {
        return otherMenu;
    }

    public void setOtherMenu(boolean otherMenu) {
        this.otherMenu = otherMenu;
        // The four menu flags are independent; nothing here keeps them exclusive, so a screen may
        // show several at once.
        notifyPropertyChanged(BR.otherMenu);
    }

    @Bindable
    public boolean isSearchMenu() {
        return searchMenu;
    }

    public void setSearchMenu(boolean searchMenu) {
        this.searchMenu = searchMenu;
        notifyPropertyChanged(BR.searchMenu);
    }

    @Bindable
    public boolean isProgressMenu() {
        return progressMenu;
    }

    public void setProgressMenu(boolean progressMenu) {
        this.progressMenu = progressMenu;
        notifyPropertyChanged(BR.progressMenu);
    }

    @Bindable
    public boolean isSpinnerMenu() {
        return spinnerMenu;
    }

    public void setSpinnerMenu(boolean spinnerMenu) {
        this.spinnerMenu = spinnerMenu;
        notifyPropertyChanged(BR.spinnerMenu);
    }

    @Bindable
    public boolean isOtherEt() {
        return otherEt;
    }

    public void setOtherEt(boolean otherEt) {
        this.otherEt = otherEt;
        notifyPropertyChanged(BR.otherEt);
    }

    @Bindable
    public String getOtherEtHint() {
        return otherEtHint;
    }

    public void setOtherEtHint(String otherEtHint) {
        this.otherEtHint = otherEtHint;
        notifyPropertyChanged(BR.otherEtHint);
    }

    @Bindable
    public String getOtherEtText() {
        return otherEtText;
    }

    public void setOtherEtText(String otherEtText) {
        this.otherEtText = otherEtText;
        notifyPropertyChanged(BR.otherEtText);
    }
}
