package com.telrotra.android.core.presentation.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A BaseFragment driven by a presenter. A fragment that is itself a BaseView is attached to its
 * presenter once its view exists and detached when the view goes.
 */
public abstract class BaseViewFragment<T extends BasePresenter> extends BaseFragment {

    /**
     * May return null when the fragment has no presenter for its current type.
     */
    public abstract T getPresenter();

    public T presenter() {
        return getPresenter();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        T presenter = getPresenter();
        if (presenter != null && this instanceof BaseView) {
            presenter.attachView((BaseView) this);
        }
    }

    @Override
    public void onDestroyView() {
        T presenter = getPresenter();
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroyView();
    }
}
