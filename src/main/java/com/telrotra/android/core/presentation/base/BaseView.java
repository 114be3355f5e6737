package com.telrotra.android.core.presentation.base;

import android.content.Context;

/**
 * What every presenter may ask of its screen: progress, retry, error message and a context.
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showRetry();

    void hideRetry();

    void showError(String message);

    /**
     * May be null while a fragment view is detached from its activity.
     */
    Context context();
}
