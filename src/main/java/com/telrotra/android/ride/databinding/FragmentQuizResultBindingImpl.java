/*
 * Binds the quiz result screen to a QuizViewModel and a QuizResultInteraction. Setters mark dirty
 * bits and request a rebind, and executeBindings reads the view model's quizData StateFlow and
 * writes the counts, colours, texts, image, visibility and the in-person training view. The
 * StateFlow is observed as local field 0, so each new QuizData sets bit 0x1 through onFieldChange
 * and triggers another pass. The ready button's click listener is attached on the full pass only,
 * and a click calls onResultAction on whichever view model is set at that moment. The dirty bits
 * are read and written only inside synchronized(this).
 */
package com.telrotra.android.ride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.telrotra.android.ride.BR;
import com.telrotra.android.ride.R;
import com.telrotra.android.ride.presentation.quiz.QuizResultInteraction;
import com.telrotra.android.ride.presentation.quiz.QuizViewModel;

public class FragmentQuizResultBindingImpl extends FragmentQuizResultBinding implements com.telrotra.android.ride.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // correct_layout and failed_layout have no binding expressions, so they get slots 11 and
        // 12 of the bindings array by id.
        sViewsWithIds.put(R.id.correct_layout, 11);
        sViewsWithIds.put(R.id.failed_layout, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView inPersonTrainingView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener quizReadyCallback;

    public FragmentQuizResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots, 0 to 12: slot 0 is the root, 1 to 10 are the views with
        // expressions, and 11 and 12 are the two cards from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentQuizResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout; for example, slot 10 is
        // the ready Button and slot 1 the result ImageView.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // setTag(null) removes the binding tag that mapBindings used to find each expression view.
        // correctLayout and failedLayout are left out because they were found by id.
        this.failedCount.setTag(null);
        this.failedText.setTag(null);
        this.inPersonLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The in-person training TextView has no public field in the base class and is held here
        // only for bindInPersonTraining.
        this.inPersonTrainingView = (android.widget.TextView) bindings[9];
        this.inPersonTrainingView.setTag(null);
        this.passedCount.setTag(null);
        this.passedText.setTag(null);
        this.quizReady.setTag(null);
        this.resultImg.setTag(null);
        this.resultInfo.setTag(null);
        this.resultTitle.setTag(null);
        setRootTag(root);
        // listeners
        quizReadyCallback = new com.telrotra.android.ride.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, which every mask in
        // executeBindings includes, so the first pass binds everything, including the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Returns false for ids other than vm and handler.
        if (BR.vm == variableId) {
            setVm((QuizViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((QuizResultInteraction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable QuizViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 is in both 0xb and 0xf, so a new view model re-reads quizData and refreshes
            // every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable QuizResultInteraction Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 is only in 0xf, so a new handler reruns bindInPersonTraining but leaves the
            // counts, colours and texts as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id reports no change.
                return onChangeVmQuizData((kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmQuizData(kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> VmQuizData, int fieldId) {
        // Only BR._all marks bit 0x1 and returns true; any other field id returns false and
        // schedules nothing.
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
            // Copying and zeroing under the lock keeps any bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmQuizDataPassedCountParseStringPassedTextColor = null;
        kotlinx.coroutines.flow.StateFlow<com.telrotra.android.core.data.entity.quiz.QuizData> vmQuizData = null;
        java.lang.String vmQuizDataFailedCountParseStringFailedTextColor = null;
        // These defaults are what the views receive when quizData or its value is null: passed and
        // failed stay 0 and show as "0", showInPerson stays false, and the colour and resource ids
        // stay 0.
        int vmQuizDataFailedTextColor1 = 0;
        int vmQuizDataResultTitle = 0;
        int vmQuizDataResultButtonText = 0;
        int vmQuizDataPassedTextColor = 0;
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;
        java.lang.String vmQuizDataEndLink = null;
        boolean vmQuizDataShowInPerson = false;
        com.telrotra.android.core.data.entity.quiz.QuizData vmQuizDataValue = null;
        int vmQuizDataPassed = 0;
        int vmQuizDataFailedCount = 0;
        int vmQuizDataResultImg = 0;
        com.telrotra.android.ride.presentation.quiz.QuizResultInteraction handler = mHandler;
        int vmQuizDataResultSubtitle = 0;

        // 0xf accepts any pending bit. Inside it, 0xb (bits 0x1, 0x2, 0x8) gates the counts,
        // colours and texts, so a change to the handler alone skips them.
        if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.quizData
                    vmQuizData = vm.getQuizData();
                }
                // Re-registers local field 0 on the current vm's flow on each pass; with vm null,
                // null is passed and the observation is removed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmQuizData);


                if (vmQuizData != null) {
                    // read vm.quizData.getValue()
                    vmQuizDataValue = vmQuizData.getValue();
                }


                if ((dirtyFlags & 0xbL) != 0) {



                        if (vmQuizDataValue != null) {
                            // read vm.quizData.getValue().passedTextColor
                            vmQuizDataPassedTextColor = vmQuizDataValue.getPassedTextColor();
                            // read vm.quizData.getValue().passed
                            vmQuizDataPassed = vmQuizDataValue.getPassed();
                            // read vm.quizData.getValue().resultTile
                            vmQuizDataResultTitle = vmQuizDataValue.getResultTile();
                            // read vm.quizData.getValue().resultImg
                            vmQuizDataResultImg = vmQuizDataValue.getResultImg();
                            // read vm.quizData.getValue().resultButtonText
                            vmQuizDataResultButtonText = vmQuizDataValue.getResultButtonText();
                            // read vm.quizData.getValue().failed
                            vmQuizDataFailedCount = vmQuizDataValue.getFailed();
                            // read vm.quizData.getValue().showInPerson
                            vmQuizDataShowInPerson = vmQuizDataValue.getShowInPerson();
                            // read vm.quizData.getValue().failedTextColor
                            vmQuizDataFailedTextColor1 = vmQuizDataValue.getFailedTextColor();
                            // read vm.quizData.getValue().resultSubtitle
                            vmQuizDataResultSubtitle = vmQuizDataValue.getResultSubtitle();
                        }


                        // read String.valueOf(vm.quizData.getValue().passed)
                        vmQuizDataPassedCountParseStringPassedTextColor = java.lang.String.valueOf(vmQuizDataPassed);
                        // read String.valueOf(vm.quizData.getValue().failed)
                        vmQuizDataFailedCountParseStringFailedTextColor = java.lang.String.valueOf(vmQuizDataFailedCount);
                }


                // endLink is read whenever any bit is set because it feeds bindInPersonTraining
                // together with the handler.
                if (vmQuizDataValue != null) {
                    // read vm.quizData.getValue().endLink
                    vmQuizDataEndLink = vmQuizDataValue.getEndLink();
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failedCount, vmQuizDataFailedCountParseStringFailedTextColor);
            // The failed colour is applied to both the count and its label, and the passed colour
            // is applied the same way below.
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindTextColor(this.failedCount, vmQuizDataFailedTextColor1);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindTextColor(this.failedText, vmQuizDataFailedTextColor1);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindViewVisibility(this.inPersonLayout, vmQuizDataShowInPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passedCount, vmQuizDataPassedCountParseStringPassedTextColor);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindTextColor(this.passedCount, vmQuizDataPassedTextColor);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindTextColor(this.passedText, vmQuizDataPassedTextColor);
            // These three setText calls take resource ids from QuizData, not strings.
            this.quizReady.setText(vmQuizDataResultButtonText);
            com.telrotra.android.core.ui.databinding.ViewBindingKt.bindImageSrc(this.resultImg, vmQuizDataResultImg);
            this.resultInfo.setText(vmQuizDataResultSubtitle);
            this.resultTitle.setText(vmQuizDataResultTitle);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs under 0xf because it depends on both the endLink taken from the view model and
            // the handler.
            com.telrotra.android.ride.presentation.quiz.QuizBindingAdaptersKt.bindInPersonTraining(this.inPersonTrainingView, vmQuizDataEndLink, handler);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the full pass (bit 0x8) sets the listener, and no setter sets 0x8, so it is
            // attached after the constructor's invalidateAll or after a later call to
            // invalidateAll.
            this.quizReady.setOnClickListener(this.quizReadyCallback);
        }
    }
    /**
     * There is a single listener with source id 1, so sourceId is not checked. mVm is read at
     * click time, and with no view model the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.telrotra.android.ride.presentation.quiz.QuizViewModel vm = mVm;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.onResultAction();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.quizData
        flag 1 (0x2L): vm
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
