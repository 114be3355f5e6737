/*
 * Fills the quiz intro views from the view model's quizData StateFlow and routes the start button
 * to vm.startQuiz(). setVm stores the view model and requests a rebind. executeBindings then
 * registers the flow in observed slot 0 and reads its current QuizData. When that value is
 * non-null, it sets the title text and hands the subtitle and bullet list to the quiz binding
 * adapters. Emissions from the flow return through onFieldChange and mark their own dirty bit. The
 * click listener is made once and looks up mVm at click time.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * Quiz intro: title, subtitle, how-it-works bullets (with the needed score) and the start button (vm.startQuiz()).
 */
public class FragmentQuizIntroBindingImpl extends FragmentQuizIntroBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root ConstraintLayout, and the four ids fill slots 1 to 4 of a 5-slot
        // array.
        sViewsWithIds.put(R.id.intro_title, 1);
        sViewsWithIds.put(R.id.intro_subtitle, 2);
        sViewsWithIds.put(R.id.bullet_points, 3);
        sViewsWithIds.put(R.id.start_quiz, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener instance serves the binding's whole life. Its source id 1 is what
     * _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentQuizIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuizIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, for the quizData flow. Casts follow the base order, so bulletPoints
        // is slot 3 and introTitle is slot 1.
        super(bindingComponent, root, 1
            , (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the listener exists when the first bind pass attaches
        // it.
        mCallback1 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate bit, and it is the only bit that makes executeBindings
                // attach the click listener.
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.vm returns false, and a value of another type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Example: setVm leaves the flags at 0x2. That passes the 0x7 mask, so the flow is
            // re-read, but fails the 0x4 test, so the listener is not set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only whole-object changes on slot 0 mark the flow bit and ask the base for a
                // rebind.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> vmQuizData = null;
            if (vm != null) {
                vmQuizData = vm.getQuizData();
            }
            // Registering a new flow or null in slot 0 drops the previous one, so after setVm only
            // the new view model's flow is observed.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuizData);
            com.telrotra.android.core.data.entity.quiz.QuizData vmQuizDataValue = vmQuizData != null ? vmQuizData.getValue() : null;
            // When vm, its flow or the current value is null, none of the three views is updated,
            // and each keeps what it showed before.
            if (vmQuizDataValue != null) {
                this.introTitle.setText(vmQuizDataValue.getIntroTitle());
                com.telrotra.android.ride.presentation.quiz.QuizBindingAdaptersKt.bindIntroTitle(this.introSubtitle, vmQuizDataValue);
                // A null condition is passed as an empty string, so this call never hands the
                // adapter a null condition.
                com.telrotra.android.ride.presentation.quiz.QuizBindingAdaptersKt.bindBulletPointItems(this.bulletPoints, vmQuizDataValue.getIntroPoints(), vmQuizDataValue.getCondition() != null ? vmQuizDataValue.getCondition() : "");
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full invalidate, which the constructor performs. Later vm changes
            // need no new listener because the click handler reads mVm itself.
            this.startQuiz.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reading mVm at click time means a click uses the current vm, and a click while vm is
        // null does nothing.
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.startQuiz();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmQuizData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
