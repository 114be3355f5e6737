/*
 * Resolves the taxi part's layouts to binding objects and ids to names for the data binding
 * runtime. A layout resource id first becomes a small local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks the root view's tag against the one tag
 * that layout may carry and builds the matching binding class. getLayoutId goes the other way,
 * from a tag string to a resource id, and convertBrIdToString names bindable ids with the same
 * numbering as BR. collectDependencies hands over the base adapters' and core part's mappers, so
 * layouts unknown here resolve through them.
 */
package com.telrotra.android.taxi;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.taxi.databinding.ActivityTaxiBindingImpl;
import com.telrotra.android.taxi.databinding.FragmentTaxiBindingImpl;
import com.telrotra.android.taxi.databinding.ItemEstimateBindingImpl;
import com.telrotra.android.taxi.databinding.ItemStopLayoutBindingImpl;
import com.telrotra.android.taxi.databinding.LayoutAddressDrawerBindingImpl;
import com.telrotra.android.taxi.databinding.LayoutBookingDrawerBindingImpl;
import com.telrotra.android.taxi.databinding.LayoutLocationPinBindingImpl;
import com.telrotra.android.taxi.databinding.LayoutTooltipBindingImpl;
import com.telrotra.android.taxi.databinding.StopSelectionLayoutBindingImpl;
import com.telrotra.android.taxi.databinding.TaxiReviewLayoutBindingImpl;
import com.telrotra.android.taxi.databinding.TaxiShimmerLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the taxi part's layouts to their binding classes (same form as the other parts' mappers).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key: 0 then
     * means "not one of these layouts", and the > 0 checks in both getDataBinder overloads rely on
     * it.
     */
    private static final int LAYOUT_ACTIVITYTAXI = 1;

    private static final int LAYOUT_FRAGMENTTAXI = 2;

    private static final int LAYOUT_ITEMESTIMATE = 3;

    private static final int LAYOUT_ITEMSTOPLAYOUT = 4;

    private static final int LAYOUT_LAYOUTADDRESSDRAWER = 5;

    private static final int LAYOUT_LAYOUTBOOKINGDRAWER = 6;

    private static final int LAYOUT_LAYOUTLOCATIONPIN = 7;

    private static final int LAYOUT_LAYOUTTOOLTIP = 8;

    private static final int LAYOUT_STOPSELECTIONLAYOUT = 9;

    private static final int LAYOUT_TAXIREVIEWLAYOUT = 10;

    private static final int LAYOUT_TAXISHIMMERLAYOUT = 11;

    /**
     * Maps R.layout ids to the LAYOUT_ numbers. The capacity of 11 matches the eleven layouts.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

    static {
        // Filled once when the class loads. A layout added here also needs a case in getDataBinder
        // and a tag entry in InnerLayoutIdLookup, or it is found but never bound, or its tag is
        // never resolved.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.activity_taxi, LAYOUT_ACTIVITYTAXI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.fragment_taxi, LAYOUT_FRAGMENTTAXI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.item_estimate, LAYOUT_ITEMESTIMATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.item_stop_layout, LAYOUT_ITEMSTOPLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.layout_address_drawer, LAYOUT_LAYOUTADDRESSDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.layout_booking_drawer, LAYOUT_LAYOUTBOOKINGDRAWER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.layout_location_pin, LAYOUT_LAYOUTLOCATIONPIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.layout_tooltip, LAYOUT_LAYOUTTOOLTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.stop_selection_layout, LAYOUT_STOPSELECTIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.taxi_review_layout, LAYOUT_TAXIREVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.taxi.R.layout.taxi_shimmer_layout, LAYOUT_TAXISHIMMERLAYOUT);
    }

    /**
     * Builds the binding for a layout inflated as a single root view. For example,
     * R.layout.item_estimate maps to 3, which selects LAYOUT_ITEMESTIMATE, and a root tagged
     * "layout/item_estimate_0" yields an ItemEstimateBindingImpl. Any layout id not in the lookup
     * gives 0 and so returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The root's tag records which layout and variant was inflated. A known layout whose
            // root has no tag fails loudly with a RuntimeException rather than falling back to
            // null.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts exactly one tag, the variant ending in "_0". A tag from another
            // variant or another layout throws IllegalArgumentException with the received tag in
            // the message, so a mismatch between layout id and inflated view shows up at once.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYTAXI: {
                    if ("layout/activity_taxi_0".equals(tag)) {
                        return new ActivityTaxiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_taxi is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTAXI: {
                    if ("layout/fragment_taxi_0".equals(tag)) {
                        return new FragmentTaxiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_taxi is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMESTIMATE: {
                    if ("layout/item_estimate_0".equals(tag)) {
                        return new ItemEstimateBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_estimate is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSTOPLAYOUT: {
                    if ("layout/item_stop_layout_0".equals(tag)) {
                        return new ItemStopLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_stop_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTADDRESSDRAWER: {
                    if ("layout/layout_address_drawer_0".equals(tag)) {
                        return new LayoutAddressDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_address_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTBOOKINGDRAWER: {
                    if ("layout/layout_booking_drawer_0".equals(tag)) {
                        return new LayoutBookingDrawerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_booking_drawer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTLOCATIONPIN: {
                    if ("layout/layout_location_pin_0".equals(tag)) {
                        return new LayoutLocationPinBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_location_pin is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTTOOLTIP: {
                    if ("layout/layout_tooltip_0".equals(tag)) {
                        return new LayoutTooltipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_tooltip is invalid. Received: " + tag);
                }
                case  LAYOUT_STOPSELECTIONLAYOUT: {
                    if ("layout/stop_selection_layout_0".equals(tag)) {
                        return new StopSelectionLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for stop_selection_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TAXIREVIEWLAYOUT: {
                    if ("layout/taxi_review_layout_0".equals(tag)) {
                        return new TaxiReviewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for taxi_review_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_TAXISHIMMERLAYOUT: {
                    if ("layout/taxi_shimmer_layout_0".equals(tag)) {
                        return new TaxiShimmerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for taxi_shimmer_layout is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids missing from the lookup; every local number from 1 to 11 has
        // a case that returns or throws.
        return null;
    }

    /**
     * The overload for layouts inflated with several root views. A null or empty array returns
     * null before any lookup. For a known layout, only the first view's tag is checked, and a
     * missing tag throws. No case here builds a binding from several roots, so the result is null
     * even when the tag is present.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Turns a root tag into its layout resource id. For example, "layout/fragment_taxi_0" gives
     * R.layout.fragment_taxi, while a null or unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is a nested class, so Java initialises its HashMap only on this
        // first access, not when the mapper itself loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Names a bindable id: 13 gives "item" and 24 gives "voucherType". An id outside 0..24 comes
     * back null, since SparseArray.get returns null for a missing key.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * The two mappers returned here are consulted alongside this one, so bindings declared in the
     * base adapters library or the core part are resolved there.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrotra.android.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for ids 0 to 24, numbered exactly as the BR fields. A new BR id needs its own entry
     * here, or convertBrIdToString returns null for it.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(25);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "active");
            sKeys.put(2, "activityVm");
            sKeys.put(3, "cityHandler");
            sKeys.put(4, "clickHandler");
            sKeys.put(5, "count");
            sKeys.put(6, "data");
            sKeys.put(7, "drawableImage");
            sKeys.put(8, "fragment");
            sKeys.put(9, "fragmentVm");
            sKeys.put(10, "groupHandler");
            sKeys.put(11, "handler");
            sKeys.put(12, "hubHandler");
            sKeys.put(13, "item");
            sKeys.put(14, "itemHandler");
            sKeys.put(15, "navigator");
            sKeys.put(16, "paymentHandler");
            sKeys.put(17, "pickup");
            sKeys.put(18, "remoteConfig");
            sKeys.put(19, "rideMode");
            sKeys.put(20, "screenLogEnabled");
            sKeys.put(21, "type");
            sKeys.put(22, "viewModel");
            sKeys.put(23, "vm");
            sKeys.put(24, "voucherType");
        }
    }

    /**
     * The inverse of the tag checks in getDataBinder: each tag string must equal the one compared
     * there, or getLayoutId and getDataBinder disagree about the same layout.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

        static {
            sKeys.put("layout/activity_taxi_0", com.telrotra.android.taxi.R.layout.activity_taxi);
            sKeys.put("layout/fragment_taxi_0", com.telrotra.android.taxi.R.layout.fragment_taxi);
            sKeys.put("layout/item_estimate_0", com.telrotra.android.taxi.R.layout.item_estimate);
            sKeys.put("layout/item_stop_layout_0", com.telrotra.android.taxi.R.layout.item_stop_layout);
            sKeys.put("layout/layout_address_drawer_0", com.telrotra.android.taxi.R.layout.layout_address_drawer);
            sKeys.put("layout/layout_booking_drawer_0", com.telrotra.android.taxi.R.layout.layout_booking_drawer);
            sKeys.put("layout/layout_location_pin_0", com.telrotra.android.taxi.R.layout.layout_location_pin);
            sKeys.put("layout/layout_tooltip_0", com.telrotra.android.taxi.R.layout.layout_tooltip);
            sKeys.put("layout/stop_selection_layout_0", com.telrotra.android.taxi.R.layout.stop_selection_layout);
            sKeys.put("layout/taxi_review_layout_0", com.telrotra.android.taxi.R.layout.taxi_review_layout);
            sKeys.put("layout/taxi_shimmer_layout_0", com.telrotra.android.taxi.R.layout.taxi_shimmer_layout);
        }
    }
}
