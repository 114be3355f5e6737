/*
 * Binds the taxi review layout to a Booking. The constructor picks out nine views, setData stores
 * the booking and sets a dirty bit, and executeBindings reads the booking's driver to load the
 * driver's picture, set the first name and show the total price. No observable fields are watched:
 * the local field count is 0 and onFieldChange returns false. Views therefore refresh only after
 * setData or invalidateAll.
 */
package com.telrotra.android.taxi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.telrotra.android.taxi.BR;
import com.telrotra.android.taxi.R;

public class TaxiReviewLayoutBindingImpl extends TaxiReviewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views fill slots 4 to 8 and have nothing bound; slots 0 to 3 are the root and
        // the three views bound from the booking.
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.close_btn, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.your_driver, 7);
        sViewsWithIds.put(R.id.explore_button, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TaxiReviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 covers slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TaxiReviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.driverImage.setTag(null);
        this.driverName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Starts the first pass through the invalidate-all bit, so the views are set even if
        // setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both the invalidate-all bit 0x2 and the data bit 0x1 fall in the 0x3 mask, so
                // either one reruns every binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false and changes nothing.
        if (BR.data == variableId) {
            setData((com.telrotra.android.taxi.data.presentationModels.Booking) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.telrotra.android.taxi.data.presentationModels.Booking Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read the booking and its driver.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observable here, so no field change can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setData call during the pass sets a
        // fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.taxi.data.presentationModels.Booking data = mData;
        java.lang.String dataDriverProfilePicture = null;
        java.lang.String dataDriverFirstName = null;
        com.telrotra.android.taxi.data.presentationModels.EstimateDriver dataDriver = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // read data.driver
                dataDriver = (data != null) ? data.getDriver() : null;


                if (dataDriver != null) {
                    // read data.driver.profilePicture
                    dataDriverProfilePicture = dataDriver.getProfilePicture();
                    // read data.driver.firstName
                    dataDriverFirstName = dataDriver.getFirstName();
                }
        }
        // Same mask as the read block, so the views are written only on passes where the booking
        // or invalidate-all bit was set.
        if ((dirtyFlags & 0x3L) != 0) {
            // The placeholder drawable is looked up from the image view's own context on every
            // pass and passed in together with the picture, which may be null.
            com.telrotra.android.core.presentation.CoreBindingAdaptersKt.loadCircleImageResCenterCrop(this.driverImage, dataDriverProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(driverImage.getContext(), R.drawable.user_placeholder));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, dataDriverFirstName);
            // Receives the whole booking, even when it is null, rather than a single field.
            com.telrotra.android.taxi.presentation.adapers.TaxiAdaptersKt.bindTotalPrice(this.subtitleView, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
