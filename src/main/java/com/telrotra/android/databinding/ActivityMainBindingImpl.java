/*
 * Concrete binding for activity_main that maps 22 binding slots onto views and two included
 * bindings, and wires the language row's click to the handler. It passes the view model and hub
 * handler on to those included bindings. Setters record changes as bits in mDirtyFlags (0x4 view
 * model, 0x8 handler, 0x10 full rebind, and 0x1 and 0x2 for changes reported by the hub and header
 * bindings) and then request a rebind. executeBindings takes and clears those bits under the lock
 * and applies only the assignments they select. It then rebinds both children, and invalidation,
 * pending checks and the lifecycle owner are all passed on to the children too.
 */
package com.telrotra.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.presentation.hub.vm.HubViewModel;
import com.telrotra.android.presentation.main.HubClickListener;

public class ActivityMainBindingImpl extends ActivityMainBinding implements com.telrotra.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots. Slots 0 to 4 are the drawer root, a RelativeLayout, the language row
        // and the two includes, and slots 5 to 21 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The hub_root layout is included directly under the view in slot 0, and its binding is
        // placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"hub_root"},
            new int[] {3},
            new int[] {com.telrotra.android.R.layout.hub_root});
        // The navigation header is included under the RelativeLayout in slot 1, and its binding is
        // placed in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_navigation"},
            new int[] {4},
            new int[] {com.telrotra.android.R.layout.nav_header_navigation});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telrotra.android.R.id.nav_view, 5);
        sViewsWithIds.put(com.telrotra.android.R.id.navigation_options, 6);
        sViewsWithIds.put(com.telrotra.android.R.id.nav_menu, 7);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_my_telrotra, 8);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_telrotra_unlimited, 9);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_audio_guide, 10);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_payment, 11);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_mobility_bonus, 12);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_history, 13);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_settings, 14);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_free_ride, 15);
        sViewsWithIds.put(com.telrotra.android.R.id.menu_support, 16);
        sViewsWithIds.put(com.telrotra.android.R.id.support, 17);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_support_num, 18);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_debug_tools, 19);
        sViewsWithIds.put(com.telrotra.android.R.id.btn_language, 20);
        sViewsWithIds.put(com.telrotra.android.R.id.txt_language, 21);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array indexed by slot, holding the views
        // and, for the includes, their child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two cases in onFieldChange: slot 0 for main and
        // slot 1 for headerNavigation.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[20]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.telrotra.android.databinding.NavHeaderNavigationBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrotra.android.databinding.HubRootBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        this.drawerLayout.setTag(null);
        // Registers the included binding as a child of this one so that it takes part in this
        // binding's passes.
        setContainedBinding(this.headerNavigation);
        this.layoutLanguage.setTag(null);
        setContainedBinding(this.main);
        // Held privately; the class uses it for nothing beyond clearing its tag.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // One shared listener with source id 1; its clicks arrive in _internalCallbackOnClick.
        mCallback1 = new com.telrotra.android.generated.callback.OnClickListener(this, 1);
        // Field initialisation set every dirty bit, and invalidateAll narrows that to 0x10 and
        // requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so a full rebind also redoes every expression in the
        // included layouts.
        main.invalidateAll();
        headerNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports a pending rebind if this binding or either included binding still has dirty
        // bits.
        if (main.hasPendingBindings()) {
            return true;
        }
        if (headerNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 goes to setVm and id 12 to setHubHandler. Any other id returns false.
        if (23 == variableId) {
            setVm((com.telrotra.android.presentation.hub.vm.HubViewModel) variable);
        }
        else if (12 == variableId) {
            setHubHandler((com.telrotra.android.presentation.main.HubClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HubViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass runs main.setVm again but skips the
            // handler and click-listener steps.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        // requestRebind schedules the pass instead of running it, so several setter calls in a row
        // share one executeBindings call.
        super.requestRebind();
    }
    @Override
    public void setHubHandler(@Nullable HubClickListener HubHandler) {
        this.mHubHandler = HubHandler;
        synchronized(this) {
            // Bit 0x8 makes the next pass give the handler to both included bindings. The click
            // callback does not need this, because it reads the field directly.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so their observations follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        main.setLifecycleOwner(lifecycleOwner);
        headerNavigation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId tells which included binding reported a change; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMain((com.telrotra.android.databinding.HubRootBinding) object, fieldId);
            case 1 :
                return onChangeHeaderNavigation((com.telrotra.android.databinding.NavHeaderNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMain(HubRootBinding Main, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // A change reported by the hub binding sets 0x1. executeBindings tests no
                        // condition on this bit, but it keeps hasPendingBindings true until the
                        // next pass, which always rebinds both children.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeHeaderNavigation(NavHeaderNavigationBinding HeaderNavigation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // This does the same for the header binding, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets new bits, and its rebind is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.presentation.hub.vm.HubViewModel vm = mVm;
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;

        // 0x14 is the view-model bit or the full-rebind bit. For example, setVm alone leaves 0x4:
        // 0x4 & 0x14 is nonzero, so main gets the model, while 0x4 & 0x18 is zero, so the handler
        // step is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            this.main.setVm(vm);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.headerNavigation.setHubHandler(hubHandler);
            this.main.setHubHandler(hubHandler);
        }
        // The listener object never changes, so it is attached only on a full rebind and never on
        // a plain setter change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.layoutLanguage.setOnClickListener(mCallback1);
        }
        // These calls run after the assignments above, so the children bind with the values just
        // passed to them.
        executeBindingsOn(main);
        executeBindingsOn(headerNavigation);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field at click time rather than a value captured in a pass, so a handler set
        // after the last rebind is still used. sourceId is not checked because only callback 1
        // exists.
        com.telrotra.android.presentation.main.HubClickListener hubHandler = mHubHandler;
        boolean hubHandlerJavaLangObjectNull = false;

        hubHandlerJavaLangObjectNull = (hubHandler) != (null);
        // With a null handler the click is ignored and nothing is thrown.
        if (hubHandlerJavaLangObjectNull) {
            hubHandler.onClickLanguage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
