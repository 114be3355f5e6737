/*
 * Holds a campaign screen's button, pager and toolbar, together with two bindable variables: a
 * click handler and the campaign item. A concrete subclass provides the views through the
 * protected constructor and implements both setters. The variables are not constructor arguments,
 * so they stay null until the setters are called, and the getters return them unchanged. The
 * static factories inflate R.layout.activity_swrve_embedded_campaign or attach to a tree that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads.
 */
package com.telrotra.android.ride.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.ride.R;

/**
 * Views of activity_swrve_embedded_campaign, exposed as non-null fields.
 */
public abstract class ActivitySwrveEmbeddedCampaignBinding extends ViewDataBinding {

    /**
     * Final view fields are assigned once in the constructor.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCampaign;

    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 swrvePager;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @Bindable
    protected com.telrotra.android.core.swrve.OnCampaignButtonClick mHandler;

    /**
     * Set only through setItem; it stays null until setItem is called.
     */
    @Bindable
    protected com.telrotra.android.core.swrve.data.CampaignData mItem;

    /**
     * Only the three views are passed in; the handler and item start as null.
     */
    protected ActivitySwrveEmbeddedCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.google.android.material.button.MaterialButton btnCampaign,
            androidx.viewpager2.widget.ViewPager2 swrvePager,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCampaign = btnCampaign;
        this.swrvePager = swrvePager;
        this.toolbar = toolbar;
    }

    /**
     * Implementations store the handler and request a rebind; null is accepted.
     */
    public abstract void setHandler(@Nullable com.telrotra.android.core.swrve.OnCampaignButtonClick handler);

    @Nullable
    public com.telrotra.android.core.swrve.OnCampaignButtonClick getHandler() {
        return mHandler;
    }

    /**
     * Implementations store the item and request a rebind; null is allowed.
     */
    public abstract void setItem(@Nullable com.telrotra.android.core.swrve.data.CampaignData item);

    @Nullable
    public com.telrotra.android.core.swrve.data.CampaignData getItem() {
        return mItem;
    }

    @NonNull
    public static ActivitySwrveEmbeddedCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwrveEmbeddedCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate paths end here with this campaign layout; the component may be null.
        return ViewDataBinding.<ActivitySwrveEmbeddedCampaignBinding>inflateInternal(inflater, R.layout.activity_swrve_embedded_campaign, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySwrveEmbeddedCampaignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySwrveEmbeddedCampaignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivitySwrveEmbeddedCampaignBinding>inflateInternal(inflater, R.layout.activity_swrve_embedded_campaign, null, false, component);
    }

    /**
     * The view must be the root of an inflated campaign layout; the result is cast to this binding
     * type.
     */
    public static ActivitySwrveEmbeddedCampaignBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySwrveEmbeddedCampaignBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySwrveEmbeddedCampaignBinding)bind(component, view, R.layout.activity_swrve_embedded_campaign);
    }
}
