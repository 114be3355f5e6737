/*
 * Binds the quiz question screen's views to a QuizViewModel and an AnswerItemHandler. Each setter
 * stores its variable, sets a dirty bit and requests a rebind. executeBindings then reads those
 * bits, pulls the current question from the view model's StateFlow, and pushes its text and
 * answers into the views. The StateFlow is observed as local field 0, so a new question value
 * arrives through onFieldChange, sets bit 0x1 and triggers another pass. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.quiz.AnswerItemHandler;
import com.telrotra.android.ride.presentation.quiz.QuizViewModel;

public class FragmentQuizQuestionBindingImpl extends FragmentQuizQuestionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed slots in the bindings array:
        // guideline_start goes to slot 3 and guideline_end to slot 4. The private constructor then
        // casts them and hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_start, 3);
        sViewsWithIds.put(R.id.guideline_end, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.telrotra.android.core.shared.recyclerview.BaseRecyclerView answersList;

    public FragmentQuizQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 5 slots, 0 to 4: slot 0 is the root ConstraintLayout, 1 the question
        // title, 2 the answers list, and 3 and 4 the guidelines from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentQuizQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observable slot, id 0, which onFieldChange and
        // executeBindings use for vm.currentQuestion.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the binding markers that mapBindings used to locate the
        // views.
        this.rootLayout.setTag(null);
        this.answersList = (com.telrotra.android.core.shared.recyclerview.BaseRecyclerView) bindings[2];
        this.answersList.setTag(null);
        this.questionTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every dirty bit. invalidateAll replaces that with
        // just 0x8, which both the 0xf and 0xd masks include, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops earlier bits, which is harmless because 0x8
                // alone satisfies every mask that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings takes and clears
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than handler or vm, and leaves both fields untouched.
        if (BR.handler == variableId) {
            setHandler((AnswerItemHandler) variable);
        }
        else if (BR.vm == variableId) {
            setVm((QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AnswerItemHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is in the 0xf mask but not in 0xd, so a new handler rebinds the answers list
            // but leaves the question title alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable QuizViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is in both masks, so a new view model refreshes the title, the answers and
            // the StateFlow registration.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, so any other id is reported as
                // unchanged.
                return onChangeVmCurrentQuestion((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.preRideReq.Question>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentQuestion(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.preRideReq.Question> VmCurrentQuestion, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id returns false and
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the bits and zeroing them under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List itemAnswersList = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.preRideReq.Question> vmCurrentQuestion = null;
        com.telrotra.android.ride.presentation.quiz.AnswerItemHandler handler = mHandler;
        com.telrotra.android.core.data.entity.preRideReq.Question vmCurrentQuestionValue = null;
        java.lang.String vmCurrentQuestionValueText = null;
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        kotlin.jvm.functions.Function1<com.telrotra.android.core.shared.recyclerview.baseRecyclerViewAdapter.BaseItem, java.lang.Integer> vmItemLayout = null;

        // 0xf covers every bit, so any pending change reads the view model. The inner 0xd check
        // (bits 0x1, 0x4, 0x8) skips reading the title when only the handler changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.currentQuestion
                    vmCurrentQuestion = vm.getCurrentQuestion();
                    // read vm.itemLayout
                    vmItemLayout = vm.getItemLayout();
                }
                // Re-registers local field 0 on each pass so the binding follows the flow of
                // whichever vm is current; when vm is null, null is passed and the old observation
                // is dropped.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCurrentQuestion);


                if (vmCurrentQuestion != null) {
                    // read vm.currentQuestion.getValue()
                    vmCurrentQuestionValue = vmCurrentQuestion.getValue();
                }


                if ((dirtyFlags & 0xdL) != 0) {



                        if (vmCurrentQuestionValue != null) {
                            // read vm.currentQuestion.getValue().getText()
                            vmCurrentQuestionValueText = vmCurrentQuestionValue.getText();
                        }
                }


                // With no view model or no question value, itemAnswersList stays null and is
                // passed on as null to bindSingleItem.
                if (vmCurrentQuestionValue != null) {
                    // read vm.currentQuestion.getValue().getAnswers()
                    itemAnswersList = vmCurrentQuestionValue.getAnswers();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Receives the answers, the handler and the view model's item layout function
            // together, so a change to any of them rebinds the whole list.
            com.telrotra.android.core.ui.databinding.RecycleViewBindingKt.bindSingleItem(this.answersList, itemAnswersList, handler, vmItemLayout);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no current question the title gets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTitle, vmCurrentQuestionValueText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentQuestion
        flag 1 (0x2L): handler
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
