/*
 * Binds the quiz toolbar layout to a QuizViewModel. The progress text and progress chart show
 * while the quiz state is QUIZ_ON, the icon wrapper shows until the state is RESULT, and
 * icon-wrapper taps go to vm.quitQuiz(). Three dirty bits drive rebinds: 0x1 when the observed
 * quizData StateFlow emits (through onFieldChange), 0x2 when setVm runs, and 0x4 from
 * invalidateAll. executeBindings takes and clears those bits under the lock, re-registers the flow
 * as local field 0, reads the current QuizData and pushes the derived values into the views.
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;

/**
 * Implements the click-callback Listener interface; the _internalCallbackOnClick override below
 * handles icon-wrapper taps.
 */
public class ActivityQuizToolbarBindingImpl extends ActivityQuizToolbarBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by id alone and their slots in the bindings array. Slots 0 to 3 hold
     * the tagged views that expressions touch, so icon, progress_indicator and progress land at 4,
     * 5 and 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.progress_indicator, 5);
        sViewsWithIds.put(R.id.progress, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback12;

    public ActivityQuizToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: four tagged views (0 to 3) plus three id-only views (4 to 6).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityQuizToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, slot 0, is kept for vm.quizData. The casts follow the
        // superclass constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Tagged views have their tags reset once captured, so the binding markers used to find
        // them don't remain on the views.
        this.iconWrapper.setTag(null);
        this.progressChart.setTag(null);
        this.questionProgress.setTag(null);
        this.quizToolbar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        // Sets the 0x4 bit so the first executeBindings both attaches the click listener and binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bits 0x1 and 0x2 can be dropped because 0x4
                // already makes every 0x7 check true.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the three bits means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is handled here; any other id returns false so the caller can tell it was not
        // applied. A vm value of the wrong type throws ClassCastException at the cast.
        if (BR.vm == variableId) {
            setVm((com.telrotra.android.ride.presentation.quiz.QuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.telrotra.android.ride.presentation.quiz.QuizViewModel Vm) {
        // mVm is written outside the lock; executeBindings and the click handler each copy it into
        // a local once.
        this.mVm = Vm;
        synchronized(this) {
            // ORed in so that a pending 0x1 or 0x4 is kept.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the StateFlow that executeBindings registers through
                // updateStateFlowRegistration.
                return onChangeVmQuizData((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuizData(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> VmQuizData, int fieldId) {
        switch (fieldId) {
            // Every emission from the flow arrives as BR._all; marking 0x1 and returning true asks
            // for a rebind. Other field ids return false and leave the flags alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int vmQuizDataTotal = 0;
        int vmQuizDataCurrentPosition = 0;
        boolean vmQuizDataStateQuizOn = false;
        boolean vmQuizDataStateNotResult = false;
        com.telrotra.android.core.data.entity.quiz.QuizState vmQuizDataState = null;
        com.telrotra.android.core.data.entity.quiz.QuizData vmQuizData = null;
        java.lang.String questionProgressAndroidStringQuizProgressIndicatorVmQuizDataCurrentPositionVmQuizDataTotal = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> vmQuizData1 = null;

        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets new bits and triggers another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        // The 0x7 mask covers all three bits, so any change recomputes every derived value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (vm != null) {
                // read vm.quizData
                vmQuizData1 = vm.getQuizData();
            }
            // Runs even when vm or its flow is null, which clears slot 0 so a flow from a previous
            // vm is no longer observed.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuizData1);

            if (vmQuizData1 != null) {
                // read vm.quizData.getValue()
                vmQuizData = (com.telrotra.android.core.data.entity.quiz.QuizData)vmQuizData1.getValue();
            }

            // Without data the defaults remain: total 0, position 0, state null. A null state
            // makes QUIZ_ON false and not-RESULT true, so the icon wrapper shows and both progress
            // views hide.
            if (vmQuizData != null) {
                // read vm.quizData.getValue().state
                vmQuizDataState = vmQuizData.getState();
                // read vm.quizData.getValue().total
                vmQuizDataTotal = vmQuizData.getTotal();
                // read vm.quizData.getValue().currentPosition
                vmQuizDataCurrentPosition = vmQuizData.getCurrentPosition();
            }

            // read vm.quizData.getValue().state == QuizState.QUIZ_ON
            vmQuizDataStateQuizOn = (vmQuizDataState) == (com.telrotra.android.core.data.entity.quiz.QuizState.QUIZ_ON);
            // read vm.quizData.getValue().state != QuizState.RESULT
            vmQuizDataStateNotResult = (vmQuizDataState) != (com.telrotra.android.core.data.entity.quiz.QuizState.RESULT);

            // read String.valueOf(vm.quizData.getValue().total)
            java.lang.String vmQuizDataTotalJavaLangStringValueOfVmQuizDataTotal = java.lang.String.valueOf(vmQuizDataTotal);
            // read String.valueOf(vm.quizData.getValue().currentPosition)
            java.lang.String vmQuizDataCurrentPositionJavaLangStringValueOfVmQuizDataCurrentPosition = java.lang.String.valueOf(vmQuizDataCurrentPosition);

            // read questionProgress.getResources().getString(R.string.quiz_progress_indicator, String.valueOf(vm.quizData.getValue().currentPosition), String.valueOf(vm.quizData.getValue().total))
            questionProgressAndroidStringQuizProgressIndicatorVmQuizDataCurrentPositionVmQuizDataTotal = questionProgress.getResources().getString(R.string.quiz_progress_indicator, vmQuizDataCurrentPositionJavaLangStringValueOfVmQuizDataCurrentPosition, vmQuizDataTotalJavaLangStringValueOfVmQuizDataTotal);
        }
        // The listener object never changes, so it is attached only on the full pass that
        // invalidateAll requests.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconWrapper.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon wrapper is visible in every state except RESULT, including a null state.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.iconWrapper, vmQuizDataStateNotResult);
            // Receives the whole QuizData, which is null when vm, its flow or the flow's value is
            // null.
            com.telrotra.android.ride.presentation.quiz.QuizBindingAdaptersKt.bindQuestionProgress(this.progressChart, vmQuizData);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.progressChart, vmQuizDataStateQuizOn);
            // For example, currentPosition 3 and total 10 reach quiz_progress_indicator as "3" and
            // "10"; with no data both are "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionProgress, questionProgressAndroidStringQuizProgressIndicatorVmQuizDataCurrentPositionVmQuizDataTotal);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.questionProgress, vmQuizDataStateQuizOn);
        }
    }

    /**
     * sourceId is not checked; mCallback12 is the only callback, so every call comes from an
     * icon-wrapper click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read once into a local, so a concurrent setVm(null) cannot clear it between the
        // null check and quitQuiz.
        vmJavaLangObjectNull = (vm) != (null);
        // With no vm set, the click is ignored.
        if (vmJavaLangObjectNull) {
            vm.quitQuiz();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
