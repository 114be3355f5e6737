/*
 * Maps the login module's seven layouts to their binding classes, and BR ids back to names.
 * getDataBinder turns a layout resource id into a small local constant, checks the root view's tag
 * against the tag expected for that layout, and constructs the matching binding. Layouts it does
 * not know yield null. getLayoutId runs the reverse lookup from tag to resource id.
 * collectDependencies returns the mappers of the libraries this module builds on. The two nested
 * holder classes build their string tables only on first use, because a static nested class is
 * initialised when first accessed.
 */
package com.telrotra.android.login;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.login.databinding.ActivityLoginBindingImpl;
import com.telrotra.android.login.databinding.FragmentCodeLoginBindingImpl;
import com.telrotra.android.login.databinding.FragmentEmailLoginBindingImpl;
import com.telrotra.android.login.databinding.FragmentLinkLoginBindingImpl;
import com.telrotra.android.login.databinding.FragmentLoginBindingImpl;
import com.telrotra.android.login.databinding.FragmentOtherLoginBindingImpl;
import com.telrotra.android.login.databinding.ItemLoginOptionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves the login part's layouts to their binding classes (same form as the other parts' mappers).
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * means "not a layout of this module".
     */
    private static final int LAYOUT_ACTIVITYLOGIN = 1;

    private static final int LAYOUT_FRAGMENTCODELOGIN = 2;

    private static final int LAYOUT_FRAGMENTEMAILLOGIN = 3;

    private static final int LAYOUT_FRAGMENTLINKLOGIN = 4;

    private static final int LAYOUT_FRAGMENTLOGIN = 5;

    private static final int LAYOUT_FRAGMENTOTHERLOGIN = 6;

    private static final int LAYOUT_ITEMLOGINOPTIONS = 7;

    /**
     * Keyed by layout resource id, with 7 entries, one per constant above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.fragment_code_login, LAYOUT_FRAGMENTCODELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.fragment_email_login, LAYOUT_FRAGMENTEMAILLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.fragment_link_login, LAYOUT_FRAGMENTLINKLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.fragment_other_login, LAYOUT_FRAGMENTOTHERLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrotra.android.login.R.layout.item_login_options, LAYOUT_ITEMLOGINOPTIONS);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.fragment_login maps to 5, while a resource id from another module
        // maps to 0 and falls through to return null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                // The layout is checked by its tag, so a root without a tag is rejected.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYLOGIN: {
                    // The tag must equal the exact string expected for the layout. A view with a
                    // matching resource id but any other tag throws instead of receiving a
                    // binding.
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCODELOGIN: {
                    if ("layout/fragment_code_login_0".equals(tag)) {
                        return new FragmentCodeLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_code_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTEMAILLOGIN: {
                    if ("layout/fragment_email_login_0".equals(tag)) {
                        return new FragmentEmailLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_email_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLINKLOGIN: {
                    if ("layout/fragment_link_login_0".equals(tag)) {
                        return new FragmentLinkLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_link_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOGIN: {
                    if ("layout/fragment_login_0".equals(tag)) {
                        return new FragmentLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTOTHERLOGIN: {
                    if ("layout/fragment_other_login_0".equals(tag)) {
                        return new FragmentOtherLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_other_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLOGINOPTIONS: {
                    if ("layout/item_login_options_0".equals(tag)) {
                        return new ItemLoginOptionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_login_options is invalid. Received: " + tag);
                }
            }
        }
        // Null means this mapper does not know the layout, so the caller can try other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No login layout has a case in this array form. It returns null for every input, and for
        // a login layout it first throws when the first view has no tag.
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

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The reverse of the tag check. For example, "layout/fragment_login_0" gives
        // R.layout.fragment_login, and an unknown tag gives 0. The first call here builds
        // InnerLayoutIdLookup.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns the variable name for a BR id; for example, 13 gives "item", and an id not in
        // the table gives null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2, matching the two mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        // The base adapters library mapper and the core module's mapper, so layouts and BR ids
        // from those modules are listed alongside this module's.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.telrotra.android.core.DataBinderMapperImpl());
        return result;
    }

    private static class InnerBrLookup {
        /**
         * Holds 25 entries, ids 0 to 24, with the same ids and names as BR. If BR changes an id,
         * this table must change too, or the lookup names the wrong variable.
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

    private static class InnerLayoutIdLookup {
        /**
         * Holds the same seven layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tags that
         * getDataBinder checks, so the two tables must list the same layouts.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

        static {
            sKeys.put("layout/activity_login_0", com.telrotra.android.login.R.layout.activity_login);
            sKeys.put("layout/fragment_code_login_0", com.telrotra.android.login.R.layout.fragment_code_login);
            sKeys.put("layout/fragment_email_login_0", com.telrotra.android.login.R.layout.fragment_email_login);
            sKeys.put("layout/fragment_link_login_0", com.telrotra.android.login.R.layout.fragment_link_login);
            sKeys.put("layout/fragment_login_0", com.telrotra.android.login.R.layout.fragment_login);
            sKeys.put("layout/fragment_other_login_0", com.telrotra.android.login.R.layout.fragment_other_login);
            sKeys.put("layout/item_login_options_0", com.telrotra.android.login.R.layout.item_login_options);
        }
    }
}
