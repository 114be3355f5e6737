/*
 * Holds the typed views for the item_credit_card row together with two bound values: a PaymentItem
 * that supplies the displayed data and a WalletHandler that receives click actions. Static
 * factories either inflate R.layout.item_credit_card or attach to a view that already exists. Each
 * overload without a component argument passes DataBindingUtil's default component to the overload
 * that takes one. The concrete subclass implements both setters, fills these views from the item
 * and routes clicks on three of them to the handler.
 */
package com.telrotra.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.telrotra.android.core.R;
import com.telrotra.android.core.data.entity.wallet.PaymentItem;
import com.telrotra.android.core.presentation.wallet.WalletHandler;

public abstract class ItemCreditCardBinding extends ViewDataBinding {

    /**
     * The description text; its content and visibility depend on the item's type description.
     */
    public final TextView creditCardDesc;

    public final TextView creditCardExpiry;

    public final ImageView creditCardImage;

    public final TextView creditCardName;

    /**
     * Tapping this view asks the handler to delete the card, identified by its slug.
     */
    public final TextView deleteCard;

    public final View grayLineView;

    public final Barrier imageBarrier;

    /**
     * Tapping this view asks the handler to make this card the primary payment type.
     */
    public final TextView makePrimaryCard;

    /**
     * A view in the layout that is separate from getRoot(); the subclass puts the whole-row click
     * listener on it, not on the root layout.
     */
    public final View root;

    /**
     * The guideline, barrier, space and gray line are exposed for layout code only; no bound
     * values are written to them.
     */
    public final Space space;

    public final Guideline topGuideline;

    /**
     * Read at bind time to fill the views and again at click time to supply the card slug.
     */
    @Bindable
    protected PaymentItem mItem;

    /**
     * Read only when a click happens, so replacing it does not rewrite any view.
     */
    @Bindable
    protected WalletHandler mItemHandler;

    /**
     * The parameter order must match the order in which the subclass casts its bindings array
     * slots.
     */
    protected ItemCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView creditCardDesc, TextView creditCardExpiry, ImageView creditCardImage, TextView creditCardName, TextView deleteCard, View grayLineView, Barrier imageBarrier, TextView makePrimaryCard, View root, Space space, Guideline topGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditCardDesc = creditCardDesc;
        this.creditCardExpiry = creditCardExpiry;
        this.creditCardImage = creditCardImage;
        this.creditCardName = creditCardName;
        this.deleteCard = deleteCard;
        this.grayLineView = grayLineView;
        this.imageBarrier = imageBarrier;
        this.makePrimaryCard = makePrimaryCard;
        this.root = root;
        this.space = space;
        this.topGuideline = topGuideline;
    }

    public abstract void setItem(@Nullable PaymentItem item);

    @Nullable
    public PaymentItem getItem() {
        return mItem;
    }

    public abstract void setItemHandler(@Nullable WalletHandler itemHandler);

    @Nullable
    public WalletHandler getItemHandler() {
        return mItemHandler;
    }

    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on R.layout.item_credit_card mapping to a subclass of this type.
        return (ItemCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_card, root, attachToRoot, component);
    }

    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach getRoot() itself and no parent layout
        // params are applied.
        return (ItemCreditCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_credit_card, null, false, component);
    }

    public static ItemCreditCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
        // Delegates to ViewDataBinding.bind with this layout id; callers should be ready for a
        // null result, as in the other row bindings.
        return (ItemCreditCardBinding)bind(component, view, R.layout.item_credit_card);
    }
}
