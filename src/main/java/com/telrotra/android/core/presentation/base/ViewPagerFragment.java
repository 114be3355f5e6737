package com.telrotra.android.core.presentation.base;

/**
 * A page of a ViewPagerActivity. One fragment class serves several pages, told apart by
 * fragmentType, which the subclass reads from its arguments.
 */
public abstract class ViewPagerFragment<T extends BasePresenter> extends BaseViewFragment<T> {

    protected String fragmentType;

    public String getFragmentType() {
        return fragmentType;
    }

    /**
     * Brings the page back to its starting state.
     */
    public abstract void update();
}
