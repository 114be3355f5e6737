/*
 * Resolves this module's twelve layouts to their binding classes for Android data binding.
 * getDataBinder turns an R.layout id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding. getLayoutId runs the other way, from tag to R.layout id, and convertBrIdToString names
 * bindable ids using the BR numbering. collectDependencies hands the data binding runtime the
 * mappers of the base adapters and the core part, so their layouts are resolved there. Every table
 * is static and filled once, when its class is loaded.
 */
package com.telrotra.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.databinding.ActivityHubServiceBindingImpl;
import com.telrotra.android.databinding.ActivityMainBindingImpl;
import com.telrotra.android.databinding.EnableLocationLayoutBindingImpl;
import com.telrotra.android.databinding.FragmentHubServiceScreenBindingImpl;
import com.telrotra.android.databinding.FragmentPastOrdersBindingImpl;
import com.telrotra.android.databinding.FragmentSplashBindingImpl;
import com.telrotra.android.databinding.HubRootBindingImpl;
import com.telrotra.android.databinding.HubServiceItemBigBindingImpl;
import com.telrotra.android.databinding.HubServiceItemSmallBindingImpl;
import com.telrotra.android.databinding.LayoutSwrveCardBindingImpl;
import com.telrotra.android.databinding.NavHeaderNavigationBindingImpl;
import com.telrotra.android.databinding.WidgetHubSkeletonLoadingBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the app shell's layouts to their binding classes (same form as the other parts' mappers).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local numbers run from 1 to 12 and start at 1 because SparseIntArray.get returns 0 for a
     * missing key, so 0 can only mean "not one of this module's layouts".
     */
    private static final int LAYOUT_ACTIVITYHUBSERVICE = 1;

    private static final int LAYOUT_ACTIVITYMAIN = 2;

    private static final int LAYOUT_ENABLELOCATIONLAYOUT = 3;

    private static final int LAYOUT_FRAGMENTHUBSERVICESCREEN = 4;

    private static final int LAYOUT_FRAGMENTPASTORDERS = 5;

    private static final int LAYOUT_FRAGMENTSPLASH = 6;

    private static final int LAYOUT_HUBROOT = 7;

    private static final int LAYOUT_HUBSERVICEITEMBIG = 8;

    private static final int LAYOUT_HUBSERVICEITEMSMALL = 9;

    private static final int LAYOUT_LAYOUTSWRVECARD = 10;

    private static final int LAYOUT_NAVHEADERNAVIGATION = 11;

    private static final int LAYOUT_WIDGETHUBSKELETONLOADING = 12;

    /**
     * Keyed by R.layout id, valued by a local constant; the initial capacity 12 equals the number
     * of entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

    static {
        // Adding a layout takes four matching edits: a constant, an entry here, a case in
        // getDataBinder and a tag entry in InnerLayoutIdLookup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.activity_hub_service, LAYOUT_ACTIVITYHUBSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.enable_location_layout, LAYOUT_ENABLELOCATIONLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.fragment_hub_service_screen, LAYOUT_FRAGMENTHUBSERVICESCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.fragment_past_orders, LAYOUT_FRAGMENTPASTORDERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.hub_root, LAYOUT_HUBROOT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.hub_service_item_big, LAYOUT_HUBSERVICEITEMBIG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.hub_service_item_small, LAYOUT_HUBSERVICEITEMSMALL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.layout_swrve_card, LAYOUT_LAYOUTSWRVECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.nav_header_navigation, LAYOUT_NAVHEADERNAVIGATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.R.layout.widget_hub_skeleton_loading, LAYOUT_WIDGETHUBSKELETONLOADING);
    }

    /**
     * Single-root binding: an unknown layout gives null, while a known layout whose view has a
     * missing or unexpected tag throws.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example R.layout.hub_root gives 7 (LAYOUT_HUBROOT), while an id from another module
        // gives 0 and skips straight to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag records which layout file the view was inflated from, so a binding is never
            // built for a view of a different layout.
            final Object tag = view.getTag();
            if(tag == null) {
                // A listed layout whose view carries no tag is treated as an error, not as an
                // unknown layout.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHUBSERVICE: {
                    // Each layout has only its "_0" variant, so any other tag, even one naming
                    // another listed layout, throws IllegalArgumentException with the tag
                    // received.
                    if ("layout/activity_hub_service_0".equals(tag)) {
                        return new ActivityHubServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hub_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ENABLELOCATIONLAYOUT: {
                    if ("layout/enable_location_layout_0".equals(tag)) {
                        return new EnableLocationLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for enable_location_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHUBSERVICESCREEN: {
                    if ("layout/fragment_hub_service_screen_0".equals(tag)) {
                        return new FragmentHubServiceScreenBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_hub_service_screen is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPASTORDERS: {
                    if ("layout/fragment_past_orders_0".equals(tag)) {
                        return new FragmentPastOrdersBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_past_orders is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSPLASH: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        return new FragmentSplashBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_HUBROOT: {
                    if ("layout/hub_root_0".equals(tag)) {
                        return new HubRootBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hub_root is invalid. Received: " + tag);
                }
                case  LAYOUT_HUBSERVICEITEMBIG: {
                    if ("layout/hub_service_item_big_0".equals(tag)) {
                        return new HubServiceItemBigBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hub_service_item_big is invalid. Received: " + tag);
                }
                case  LAYOUT_HUBSERVICEITEMSMALL: {
                    if ("layout/hub_service_item_small_0".equals(tag)) {
                        return new HubServiceItemSmallBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for hub_service_item_small is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTSWRVECARD: {
                    if ("layout/layout_swrve_card_0".equals(tag)) {
                        return new LayoutSwrveCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_swrve_card is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADERNAVIGATION: {
                    if ("layout/nav_header_navigation_0".equals(tag)) {
                        return new NavHeaderNavigationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header_navigation is invalid. Received: " + tag);
                }
                case  LAYOUT_WIDGETHUBSKELETONLOADING: {
                    if ("layout/widget_hub_skeleton_loading_0".equals(tag)) {
                        return new WidgetHubSkeletonLoadingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for widget_hub_skeleton_loading is invalid. Received: " + tag);
                }
            }
        }
        // The switch covers all twelve local values, so only layoutIds absent from the lookup
        // table reach this line.
        return null;
    }

    /**
     * Multi-root binding: no listed layout is built from several root views, so this returns null
     * in every case; it throws only when the layout is listed and the first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checking null and empty first means views[0] exists when it is read below.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view method; 0 means the layout is not listed here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same answer as an unknown tag, without touching the map.
        if (tag == null) {
            return 0;
        }
        // For example "layout/hub_root_0" gives R.layout.hub_root; a tag that is not a key gives a
        // null Integer, which is turned into 0 rather than unboxed.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * SparseArray.get returns null for an id that was never put, so ids outside 0 to 24 yield
     * null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Capacity 2 fits exactly the two mappers added below.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters mapper comes first, then the core part's mapper.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrotra.android.core.DataBinderMapperImpl());
        return result;
    }

    /**
     * A nested holder class is initialised by the JVM on its first use, so this table is filled
     * only when convertBrIdToString is first called, not when the mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * The 25 entries must keep the same id-to-name pairs as the BR classes, e.g. 13 is "item"
         * and 23 is "vm", or names and ids would disagree.
         */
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
     * The reverse of the tag check in getDataBinder, filled lazily on the first getLayoutId call
     * with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

        static {
            // Each key must equal, character for character, the tag string compared in the
            // matching getDataBinder case; a key that differs makes getLayoutId return 0 for that
            // layout.
            sKeys.put("layout/activity_hub_service_0", com.telrotra.android.R.layout.activity_hub_service);
            sKeys.put("layout/activity_main_0", com.telrotra.android.R.layout.activity_main);
            sKeys.put("layout/enable_location_layout_0", com.telrotra.android.R.layout.enable_location_layout);
            sKeys.put("layout/fragment_hub_service_screen_0", com.telrotra.android.R.layout.fragment_hub_service_screen);
            sKeys.put("layout/fragment_past_orders_0", com.telrotra.android.R.layout.fragment_past_orders);
            sKeys.put("layout/fragment_splash_0", com.telrotra.android.R.layout.fragment_splash);
            sKeys.put("layout/hub_root_0", com.telrotra.android.R.layout.hub_root);
            sKeys.put("layout/hub_service_item_big_0", com.telrotra.android.R.layout.hub_service_item_big);
            sKeys.put("layout/hub_service_item_small_0", com.telrotra.android.R.layout.hub_service_item_small);
            sKeys.put("layout/layout_swrve_card_0", com.telrotra.android.R.layout.layout_swrve_card);
            sKeys.put("layout/nav_header_navigation_0", com.telrotra.android.R.layout.nav_header_navigation);
            sKeys.put("layout/widget_hub_skeleton_loading_0", com.telrotra.android.R.layout.widget_hub_skeleton_loading);
        }
    }
}
