/*
 * Resolves the twelve views of the unsubscribe layout that have IDs, plus the root, in one tree
 * walk and passes them to the abstract parent. The root is a ConstraintLayout and doubles as
 * parentLayout. Since the layout binds no variables or observable fields, state is a single dirty
 * bit guarded by this object's lock: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.telrotra.android.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrotra.android.core.R;

public class FragmentUnsubscribeBindingImpl extends FragmentUnsubscribeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The twelve IDs take slots 1 to 12; the root has no entry because mapBindings always puts
        // it in slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txt_feedback_title, 1);
        sViewsWithIds.put(R.id.scroll_view_top, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.radio_button1, 4);
        sViewsWithIds.put(R.id.radio_button2, 5);
        sViewsWithIds.put(R.id.radio_button3, 6);
        sViewsWithIds.put(R.id.radio_button4, 7);
        sViewsWithIds.put(R.id.radio_button5, 8);
        sViewsWithIds.put(R.id.scroll_view_bottom, 9);
        sViewsWithIds.put(R.id.edit_txt_additional_reason, 10);
        sViewsWithIds.put(R.id.btn_cancel, 11);
        sViewsWithIds.put(R.id.btn_not_cancel, 12);
    }

    public FragmentUnsubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 13 is the root slot plus the twelve mapped IDs, and it fixes the length of
        // the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUnsubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order: slot 11 (btn_cancel)
        // comes first, and slot 0, the root, becomes parentLayout in fourth place.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (TextView) bindings[12]
            , (EditText) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioButton) bindings[7]
            , (RadioButton) bindings[8]
            , (RadioGroup) bindings[3]
            , (ScrollView) bindings[9]
            , (ScrollView) bindings[2]
            , (TextView) bindings[1]
            );
        // parentLayout is bindings[0], the root view, so this clears the root's tag.
        this.parentLayout.setTag(null);
        // Records this binding on the root view so later lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else is tracked; from here until
                // executeBindings runs, hasPendingBindings returns true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers take, so a value set by a concurrent
            // invalidateAll or executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given a field count of 0, so no observable is registered and there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
