/*
 * Waiting screen shown while a scanned QR code is being paired: it plays a pulsing image animation
 * and asks the host activity's presenter to pair. newInstance puts the code into the fragment
 * arguments under ARG_CODE, and connectToScooter reads it back. If the arguments or the code are
 * missing, the host's navigation stack is cleared instead of pairing.
 */
package com.telrotra.android.ride.presentation.myTelrotra;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrotra.android.core.presentation.base.BaseFragment;
import com.telrotra.android.ride.databinding.FragmentMyTelrotraWaitingBinding;

import java.util.ArrayList;
import java.util.List;

public class MyTelrotraWaitingFragment extends BaseFragment {

    private static final String ARG_CODE = "ARG_CODE";

    private FragmentMyTelrotraWaitingBinding binding = null;

    /**
     * Created once per fragment instance and cancelled in onDestroyView, because its animations
     * repeat without end.
     */
    private final AnimatorSet animatorSet = new AnimatorSet();

    public static MyTelrotraWaitingFragment newInstance(String qrCode) {
        MyTelrotraWaitingFragment fragment = new MyTelrotraWaitingFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CODE, qrCode);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyTelrotraWaitingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The animation starts before pairing is requested, so it is already running while the
        // request is in flight.
        createImageAnimation();
        connectToScooter();
    }

    private void connectToScooter() {
        // The host must be MyTelrotraActivity; any other activity fails this cast.
        MyTelrotraActivity activity = (MyTelrotraActivity) getActivity();

        // A detached fragment has no activity, so nothing is sent.
        if (activity == null) return;

        if (getArguments() == null) {
            // With no arguments there is no code to pair, so the host's navigation stack is
            // cleared instead.
            activity.getNavController().clearStack();
            return;
        }

        String qrCode = getArguments().getString(ARG_CODE);

        if (qrCode == null) {
            activity.getNavController().clearStack();
            return;
        }

        activity.getPresenter().pairMyTelrotra(qrCode);
    }

    private void createImageAnimation() {
        // Scales the image to three times its size on both axes while alpha falls from 1 to 0,
        // each over 1500 ms; a repeat count of -1 is ValueAnimator.INFINITE, so the pulse loops
        // forever.
        ObjectAnimator scaleX = ObjectAnimator.ofPropertyValuesHolder(binding.imgAnimation, PropertyValuesHolder.ofFloat("scaleX", 3),
                PropertyValuesHolder.ofFloat("scaleY", 3));
        scaleX.setDuration(1500);
        scaleX.setRepeatCount(-1);

        ObjectAnimator alpha = ObjectAnimator.ofFloat(binding.imgAnimation, "alpha", 1f, 0f);
        alpha.setDuration(1500);
        alpha.setRepeatCount(-1);

        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(scaleX);
        animatorList.add(alpha);

        // Both animators share duration and repeat count, so playing them together keeps scale and
        // fade in step on every loop.
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelling before super stops the endless animators from running on a view that is being
        // destroyed.
        animatorSet.cancel();
        super.onDestroyView();
    }
}
