/*
 * Holds the settings for one FragNavController transaction and writes them into a
 * FragmentTransaction through applyTo. Instances are immutable and built through the Builder.
 * FragNavController.commit reads allowStateLoss directly to choose the commit call.
 */
package com.telrotra.android.core.common.utils;

import android.view.View;

import androidx.annotation.AnimRes;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * How one {@link FragNavController} transaction runs: animations, transition, shared elements and
 * whether it may lose state.
 */
public class FragNavTransactionOptions {

    /**
     * Each pair maps a view to the transition name it matches in the incoming fragment.
     */
    final List<Pair<View, String>> sharedElements;
    final int transition;
    @AnimRes
    final int enterAnimation;
    @AnimRes
    final int exitAnimation;
    @AnimRes
    final int popEnterAnimation;
    @AnimRes
    final int popExitAnimation;
    /**
     * Read by FragNavController.commit rather than by applyTo, because it decides how the
     * transaction is committed.
     */
    final boolean allowStateLoss;

    private FragNavTransactionOptions(Builder builder) {
        sharedElements = builder.sharedElements;
        transition = builder.transition;
        enterAnimation = builder.enterAnimation;
        exitAnimation = builder.exitAnimation;
        popEnterAnimation = builder.popEnterAnimation;
        popExitAnimation = builder.popExitAnimation;
        allowStateLoss = builder.allowStateLoss;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Applies these options to a transaction before it is committed.
     */
    void applyTo(FragmentTransaction transaction) {
        // Custom animations are set only if at least one is non-zero; a zero alongside non-zero
        // ones means no animation for that step.
        if (enterAnimation != 0 || exitAnimation != 0 || popEnterAnimation != 0 || popExitAnimation != 0) {
            transaction.setCustomAnimations(enterAnimation, exitAnimation, popEnterAnimation, popExitAnimation);
        }
        // TRANSIT_NONE, the Builder default, leaves the transaction's transition untouched.
        if (transition != FragmentTransaction.TRANSIT_NONE) {
            transaction.setTransition(transition);
        }
        for (Pair<View, String> sharedElement : sharedElements) {
            // Pairs with a null view or a null name are skipped instead of being passed to
            // addSharedElement.
            if (sharedElement.first != null && sharedElement.second != null) {
                transaction.addSharedElement(sharedElement.first, sharedElement.second);
            }
        }
    }

    public static final class Builder {
        private final List<Pair<View, String>> sharedElements = new ArrayList<>();
        private int transition = FragmentTransaction.TRANSIT_NONE;
        private int enterAnimation;
        private int exitAnimation;
        private int popEnterAnimation;
        private int popExitAnimation;
        private boolean allowStateLoss;

        private Builder() {
        }

        public Builder addSharedElement(Pair<View, String> sharedElement) {
            sharedElements.add(sharedElement);
            return this;
        }

        public Builder sharedElements(List<Pair<View, String>> elements) {
            sharedElements.addAll(elements);
            return this;
        }

        public Builder transition(int transition) {
            this.transition = transition;
            return this;
        }

        /**
         * Leaves the pop animations as they are, 0 unless the four-argument form set them.
         */
        public Builder customAnimations(@AnimRes int enterAnimation, @AnimRes int exitAnimation) {
            this.enterAnimation = enterAnimation;
            this.exitAnimation = exitAnimation;
            return this;
        }

        public Builder customAnimations(@AnimRes int enterAnimation, @AnimRes int exitAnimation,
                                        @AnimRes int popEnterAnimation, @AnimRes int popExitAnimation) {
            // The pop animations are set here, then the two-argument form sets enter and exit and
            // returns the builder.
            this.popEnterAnimation = popEnterAnimation;
            this.popExitAnimation = popExitAnimation;
            return customAnimations(enterAnimation, exitAnimation);
        }

        public Builder allowStateLoss(boolean allow) {
            this.allowStateLoss = allow;
            return this;
        }

        public FragNavTransactionOptions build() {
            return new FragNavTransactionOptions(this);
        }
    }
}
