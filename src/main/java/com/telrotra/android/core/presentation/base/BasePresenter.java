package com.telrotra.android.core.presentation.base;

/**
 * Holds the screen a presenter works for between attachView and detachView. view() is null
 * outside that window, so callbacks that arrive later check it first.
 */
public abstract class BasePresenter<V extends BaseView> {

    private V view;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V view() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }
}
