/*
 * Drives the quiz screen from a QuizViewModel. setVm stores the model and sets a dirty bit.
 * executeBindings then reads the model's quiz data StateFlow and registers it as observed field 0,
 * so that each new value comes back through onFieldChange as another dirty bit. Each pass sets the
 * feedback visibility and texts from the current value, passes the model to the included toolbar
 * binding and runs that binding's pending work. A single click listener forwards taps on the next
 * button to moveToNext on whichever model is current at the time of the tap.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * Quiz host: the toolbar (progress, quit), the fragment container and the answer feedback with the next button (vm.moveToNext()).
 */
public class ActivityQuizBindingImpl extends ActivityQuizBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has 8 slots. The include sits under the view in slot 0, the root, and its
        // binding fills slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"activity_quiz_toolbar"},
            new int[] {7},
            new int[] {R.layout.activity_quiz_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Plain views take slots 1 to 6; slot 7 is left for the included toolbar binding.
        sViewsWithIds.put(R.id.fragment_container, 1);
        sViewsWithIds.put(R.id.question_feedback, 2);
        sViewsWithIds.put(R.id.question_status, 3);
        sViewsWithIds.put(R.id.question_status_icon, 4);
        sViewsWithIds.put(R.id.question_explanation, 5);
        sViewsWithIds.put(R.id.next_question, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * One listener object, created once. Its source id 1 selects case 1 in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root, plus six ids, plus the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable local field, id 0, which is filled by the StateFlow
        // registration in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.telrotra.android.ride.databinding.ActivityQuizToolbarBinding) bindings[7]
            );
        // Registers this binding as the toolbar binding's container, which ties the child's
        // rebinds to this binding.
        setContainedBinding(this.toolbarLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass that sees bit 0x4 finds a non-null
        // listener to attach.
        mCallback1 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits with 0x4 alone, but 0x4 & 0x7 = 0x4 is
                // nonzero, so the next pass still refreshes everything.
                mDirtyFlags = 0x4L;
        }
        // Invalidation cascades to the nested toolbar so that it also rebinds.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending here, even when this binding's own
        // flags are zero.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.vm is the only recognised id; any other id changes nothing and returns false. A value
        // of the wrong type fails the cast.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Nothing is compared with the old model, so setting the same model again still marks 0x2 and
     * rebinds.
     */
    public void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * The nested binding gets the same owner, because flow registration depends on a lifecycle
     * owner being set.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the quiz data flow, is watched. A whole-object change (BR._all) sets
        // bit 0x1 and returns true to request a rebind; any other fieldId returns false.
        switch (localFieldId) {
            case 0 :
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
        // 0x7 covers all three bits: new quiz data (0x1), a new model (0x2) or invalidation (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> vmQuizData = null;
            if (vm != null) {
                vmQuizData = vm.getQuizData();
            }
            // Re-points observed field 0 at the current model's flow, so replacing the model moves
            // observation to the new flow.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuizData);
            // Takes the flow's current value synchronously; a null model gives a null value.
            com.telrotra.android.core.data.entity.quiz.QuizData vmQuizDataValue = vmQuizData != null ? vmQuizData.getValue() : null;
            // the answer's feedback and the next button show once the current question is answered
            boolean answered = vmQuizDataValue != null && vmQuizDataValue.getState() == com.telrotra.android.core.data.entity.quiz.QuizState.QUIZ_ON && vmQuizDataValue.getCurrentIsCorrect() != null;
            // For example, with state QUIZ_ON and getCurrentIsCorrect() false, answered is true
            // and the feedback shows. With a null correctness, or any other state, it is hidden.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.questionFeedback, answered);
            // With no value, the texts and icon keep whatever they showed before; only the
            // visibility is reset.
            if (vmQuizDataValue != null) {
                this.questionStatus.setText(vmQuizDataValue.getQuestionStatusText());
                com.telrotra.android.core.ui.databinding.ViewBindingKt.bindImageSrc(this.questionStatusIcon, vmQuizDataValue.getQuestionStatusTextIcon());
                // The binding adapter compares the new text with the current text and skips
                // setting it when they are equal.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionExplanation, vmQuizDataValue.getCurrentExplanation());
                this.nextQuestion.setText(vmQuizDataValue.getQuestionButtonText());
            }
        }
        // The listener never changes, so it is attached only on invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.nextQuestion.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The toolbar receives the model whenever any bit is set, including when only the quiz
            // data changed.
            this.toolbarLayout.setVm(vm);
        }
        // Runs after setVm, so the toolbar's pending work in this same pass sees the new model.
        executeBindingsOn(toolbarLayout);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mVm at click time, so a tap acts on the current model; with no model set, the tap
        // does nothing.
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        switch(sourceId) {
            case 1: {
                if (vm != null) {
                    vm.moveToNext();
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
