/*
 * Keeps one stack of fragments per tab and turns each push, pop, replace and tab switch into a
 * FragmentManager transaction on one container. Every transaction is run to completion before the
 * method returns, so the stacks and the fragment manager agree before the next call. The Builder
 * either restores the stacks from a saved Bundle by fragment tag or creates fresh stacks and shows
 * the first tab's root. Fragments are added under tags made from their class name and a running
 * counter, and those tags are what onSaveInstanceState writes out. Listeners hear of a change
 * after its commit, and the dialog helpers pick the fragment manager that belongs to the current
 * fragment.
 */
package com.telrotra.android.core.common.utils;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentResultListener;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Stack;

/**
 * Fragment navigation in one container: one stack of fragments per tab (one tab unless a
 * {@link RootFragmentListener} gives more). The top fragment of the current tab is shown; the
 * others stay detached in the fragment manager. Dialogs are shown one at a time, in the current
 * fragment's child fragment manager.
 */
public class FragNavController {

    /**
     * Kind of change reported to onFragmentTransaction: PUSH comes from pushFragment, POP from
     * popFragments, REPLACE from replaceFragment.
     */
    public enum TransactionType {
        PUSH,
        POP,
        REPLACE
    }

    public interface TransactionListener {
        /**
         * Called from initialize and from switchTab calls that change the tab; the fragment is
         * null when the tab ends up with no root.
         */
        default void onTabTransaction(Fragment fragment, int index) {
        }

        void onFragmentTransaction(Fragment fragment, TransactionType transactionType);
    }

    public interface RootFragmentListener {
        /**
         * Asked for a tab's root only while that tab's stack is empty, from initialize and
         * switchTab; returning null leaves the tab empty.
         */
        Fragment getRootFragment(int index);
    }

    private static final String EXTRA_TAG_COUNT = "FragNavController:tagCount";
    private static final String EXTRA_CURRENT_TAB = "FragNavController:currentTab";
    /**
     * The tab index is appended to this key, so the third tab's tags are stored under
     * "FragNavController:stack2".
     */
    private static final String EXTRA_STACK_PREFIX = "FragNavController:stack";
    private static final String EXTRA_STACK_COUNT = "FragNavController:stackCount";
    /**
     * Every dialog shares this one tag, which is how at most one controller dialog is found and
     * dismissed at a time.
     */
    private static final String DIALOG_TAG = "FragNavController:dialog";

    private final FragmentManager fragmentManager;
    @IdRes
    private final int containerId;
    /**
     * Indexed by tab; within a stack the bottom element is the tab's root and the top is the
     * fragment shown.
     */
    private final List<Stack<Fragment>> fragmentStacks = new ArrayList<>();
    private final RootFragmentListener rootFragmentListener;
    private final TransactionListener transactionListener;
    private final FragNavTransactionOptions defaultTransactionOptions;
    private int currentTab;
    /**
     * Counter appended to generated tags; it is saved and restored so that tags made after a
     * restore don't collide with restored ones.
     */
    private int tagCount;

    private FragNavController(Builder builder, @Nullable Bundle savedInstanceState) {
        fragmentManager = builder.fragmentManager;
        containerId = builder.containerId;
        rootFragmentListener = builder.rootFragmentListener;
        transactionListener = builder.transactionListener;
        defaultTransactionOptions = builder.defaultTransactionOptions;

        // After a restore the fragment manager already holds the fragments, so only a fresh start
        // builds stacks and adds the first root.
        if (!restoreFromBundle(savedInstanceState)) {
            // A tab count below one still yields one stack, so 0 gives a single tab.
            int tabs = Math.max(1, builder.numberOfTabs);
            for (int i = 0; i < tabs; i++) {
                fragmentStacks.add(new Stack<>());
            }
            if (builder.rootFragment != null) {
                // The given root goes into tab 0 only; other tabs get their roots from the
                // listener.
                fragmentStacks.get(0).add(builder.rootFragment);
            }
            currentTab = 0;
            initialize();
        }
    }

    public static Builder newBuilder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, @IdRes int containerId) {
        return new Builder(savedInstanceState, fragmentManager, containerId);
    }

    /**
     * Shows the root of the first tab (taken from the listener when none was given).
     */
    private void initialize() {
        Fragment root = getRootOf(currentTab);
        // Neither a given root nor a listener root exists, so the container stays empty until the
        // first push.
        if (root == null) return;
        FragmentTransaction transaction = createTransaction(defaultTransactionOptions);
        transaction.add(containerId, root, generateTag(root));
        commit(transaction, defaultTransactionOptions);
        notifyTab(root, currentTab);
    }

    @Nullable
    private Fragment getRootOf(int tab) {
        Stack<Fragment> stack = fragmentStacks.get(tab);
        if (stack.isEmpty() && rootFragmentListener != null) {
            Fragment root = rootFragmentListener.getRootFragment(tab);
            if (root != null) stack.push(root);
        }
        // firstElement is the bottom of the stack, the tab's root.
        return stack.isEmpty() ? null : stack.firstElement();
    }

    //region Tabs

    public void switchTab(int index) {
        switchTab(index, null);
    }

    public void switchTab(int index, @Nullable FragNavTransactionOptions transactionOptions) {
        if (index < 0 || index >= fragmentStacks.size()) {
            throw new IndexOutOfBoundsException("Can't switch to a tab that hasn't been initialized, index: " + index);
        }
        // Switching to the tab already shown does nothing, with no transaction and no callback.
        if (index == currentTab) return;
        FragNavTransactionOptions options = optionsOrDefault(transactionOptions);
        FragmentTransaction transaction = createTransaction(options);
        // The old top must be detached before currentTab changes, because detachCurrent reads the
        // top of the current tab; detaching keeps the fragment in the manager so it can be
        // reattached later.
        detachCurrent(transaction);
        currentTab = index;
        // getRootOf is called to fill an empty stack from the listener; peek then gives the tab's
        // top, which for a tab seen before is the last fragment pushed there.
        Fragment fragment = getRootOf(index) == null ? null : fragmentStacks.get(index).peek();
        if (fragment != null) {
            // A fragment known to the manager by its tag is reattached; a fresh root from the
            // listener has no tag yet and is added.
            showFragment(transaction, fragment);
        }
        commit(transaction, options);
        notifyTab(fragment, index);
    }

    public int getCurrentStackIndex() {
        return currentTab;
    }

    //endregion

    //region Stack

    public void pushFragment(@Nullable Fragment fragment) {
        pushFragment(fragment, null);
    }

    public void pushFragment(@Nullable Fragment fragment, @Nullable FragNavTransactionOptions transactionOptions) {
        // A null fragment is ignored without a transaction or callback.
        if (fragment == null) return;
        FragNavTransactionOptions options = optionsOrDefault(transactionOptions);
        FragmentTransaction transaction = createTransaction(options);
        // Detaching first, while the new fragment is not yet on the stack, makes getCurrentFrag
        // return the old top.
        detachCurrent(transaction);
        transaction.add(containerId, fragment, generateTag(fragment));
        commit(transaction, options);
        // The stack changes only after commit returns, so if commit throws (as it does once the
        // activity has saved its state and state loss isn't allowed) the stack stays as it was.
        fragmentStacks.get(currentTab).push(fragment);
        notifyFragment(fragment, TransactionType.PUSH);
    }

    /**
     * Adds the fragment on top of the stack with the given enter and exit animations.
     */
    public void addFragmentWithBackStackAndAnimation(@Nullable Fragment fragment, int animationIn, int animationOut) {
        // These options replace the defaults rather than merge with them, so the default
        // allowStateLoss does not apply here, and the pop animations stay 0.
        pushFragment(fragment, FragNavTransactionOptions.newBuilder().customAnimations(animationIn, animationOut).build());
    }

    public void popFragment() {
        popFragments(1, null);
    }

    public void popFragment(@Nullable FragNavTransactionOptions transactionOptions) {
        popFragments(1, transactionOptions);
    }

    /**
     * Pops up to the given number of fragments; the root of the tab always stays.
     */
    public void popFragments(int popDepth, @Nullable FragNavTransactionOptions transactionOptions) {
        Stack<Fragment> stack = fragmentStacks.get(currentTab);
        // The root never pops: with 4 fragments and popDepth 10, pops is min(10, 3) = 3; with only
        // the root, pops is 0 and nothing happens, and an empty stack gives -1.
        int pops = Math.min(popDepth, stack.size() - 1);
        if (pops <= 0) return;
        FragNavTransactionOptions options = optionsOrDefault(transactionOptions);
        FragmentTransaction transaction = createTransaction(options);
        for (int i = 0; i < pops; i++) {
            Fragment popped = stack.pop();
            if (popped.isAdded()) transaction.remove(popped);
        }
        // At least the root is left, since pops was capped at size - 1.
        Fragment top = stack.peek();
        // The new top was detached by an earlier push, so showFragment finds its tag and
        // reattaches it.
        showFragment(transaction, top);
        commit(transaction, options);
        notifyFragment(top, TransactionType.POP);
    }

    /**
     * Pops every fragment above the root of the current tab.
     */
    public void clearStack() {
        clearStack(null);
    }

    public void clearStack(@Nullable FragNavTransactionOptions transactionOptions) {
        // A stack of one or none gives a pop count of 0 or -1, which popFragments treats as
        // nothing to do.
        popFragments(fragmentStacks.get(currentTab).size() - 1, transactionOptions);
    }

    public void replaceFragment(@Nullable Fragment fragment) {
        replaceFragment(fragment, null);
    }

    /**
     * Puts the fragment in place of the current top of the stack.
     */
    public void replaceFragment(@Nullable Fragment fragment, @Nullable FragNavTransactionOptions transactionOptions) {
        if (fragment == null) return;
        FragNavTransactionOptions options = optionsOrDefault(transactionOptions);
        Stack<Fragment> stack = fragmentStacks.get(currentTab);
        FragmentTransaction transaction = createTransaction(options);
        // On an empty stack nothing is removed and the new fragment becomes the tab's only entry.
        if (!stack.isEmpty()) {
            Fragment current = stack.pop();
            // The replaced fragment is removed rather than detached, so it is not kept for later.
            if (current.isAdded()) transaction.remove(current);
        }
        transaction.add(containerId, fragment, generateTag(fragment));
        commit(transaction, options);
        stack.push(fragment);
        notifyFragment(fragment, TransactionType.REPLACE);
    }

    public boolean isRootFragment() {
        // Also true for an empty stack.
        return fragmentStacks.get(currentTab).size() <= 1;
    }

    @Nullable
    public Fragment getCurrentFrag() {
        Stack<Fragment> stack = fragmentStacks.get(currentTab);
        return stack.isEmpty() ? null : stack.peek();
    }

    /**
     * The fragments of the current tab, root first.
     */
    @NonNull
    public List<Fragment> getCurrentStack() {
        // A snapshot in Stack order, index 0 the root and the last element the top; later pushes
        // and pops don't show in it.
        return Collections.unmodifiableList(new ArrayList<>(fragmentStacks.get(currentTab)));
    }

    public int getSize() {
        // Number of tabs, which is the number of stacks.
        return fragmentStacks.size();
    }

    //endregion

    //region Dialogs

    /**
     * Dialogs and the listeners for their results live here: the child fragment manager of the
     * current fragment while it is added, else the activity's fragment manager.
     */
    @NonNull
    public FragmentManager getFragmentManagerForDialog() {
        Fragment current = getCurrentFrag();
        // isAdded is false while the fragment is detached, so a dialog shown then goes to the
        // activity's manager.
        if (current != null && current.isAdded()) {
            return current.getChildFragmentManager();
        }
        return fragmentManager;
    }

    public void showDialogFragment(@Nullable DialogFragment dialogFragment) {
        if (dialogFragment == null) return;
        // Any open controller dialog is dismissed first, keeping one dialog at a time under
        // DIALOG_TAG.
        clearDialogFragment();
        dialogFragment.show(getFragmentManagerForDialog(), DIALOG_TAG);
    }

    /**
     * Shows a dialog that has a target fragment (set by the caller) in the target's fragment
     * manager, so that it can hand its result to the target.
     */
    public void showDialogFragmentWithTarget(@Nullable DialogFragment dialogFragment) {
        if (dialogFragment == null) return;
        clearDialogFragment();
        @SuppressWarnings("deprecation")
        Fragment target = dialogFragment.getTargetFragment();
        // getParentFragmentManager is the manager holding the target, which for a fragment in this
        // container is the activity's fragmentManager; a missing or detached target falls back to
        // the usual dialog manager.
        FragmentManager manager = target != null && target.isAdded() ? target.getParentFragmentManager() : getFragmentManagerForDialog();
        dialogFragment.show(manager, DIALOG_TAG);
    }

    /**
     * The dialog shown by this controller that is still open, or null.
     */
    @Nullable
    public DialogFragment getCurrentDialogFrag() {
        // Falls back to the activity's manager because showDialogFragmentWithTarget may have put
        // the dialog there, or the current fragment may have changed since it was shown.
        Fragment dialog = getFragmentManagerForDialog().findFragmentByTag(DIALOG_TAG);
        if (dialog == null) {
            dialog = fragmentManager.findFragmentByTag(DIALOG_TAG);
        }
        // A dialog already being removed counts as closed, so it is not dismissed twice.
        return dialog instanceof DialogFragment && !dialog.isRemoving() ? (DialogFragment) dialog : null;
    }

    public void clearDialogFragment() {
        DialogFragment dialog = getCurrentDialogFrag();
        if (dialog != null) {
            // dismissAllowingStateLoss doesn't throw when called after the activity has saved its
            // state.
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Hands the results that dialogs send under the owner's class name (for example
     * {@code setFragmentResult("MotoHomeFragment", bundle)}) to the listener while the owner is
     * started.
     */
    public void setDialogFragmentResultListener(@NonNull LifecycleOwner owner, @NonNull FragmentResultListener listener) {
        // The listener is registered on whichever manager getFragmentManagerForDialog returns at
        // this moment, so the dialog must send its result to that same manager.
        getFragmentManagerForDialog().setFragmentResultListener(owner.getClass().getSimpleName(), owner, listener);
    }

    //endregion

    //region State

    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Only tags and counts are written; the fragment manager saves the fragments themselves.
        outState.putInt(EXTRA_TAG_COUNT, tagCount);
        outState.putInt(EXTRA_CURRENT_TAB, currentTab);
        outState.putInt(EXTRA_STACK_COUNT, fragmentStacks.size());
        for (int i = 0; i < fragmentStacks.size(); i++) {
            ArrayList<String> tags = new ArrayList<>();
            for (Fragment fragment : fragmentStacks.get(i)) {
                // A fragment that was never added has no tag, for example a listener root of a tab
                // never shown, so it is left out and the listener is asked again after a restore.
                if (fragment.getTag() != null) tags.add(fragment.getTag());
            }
            outState.putStringArrayList(EXTRA_STACK_PREFIX + i, tags);
        }
    }

    /**
     * Rebuilds the stacks from the fragments the fragment manager restored. False when the bundle
     * holds no saved navigation.
     */
    private boolean restoreFromBundle(@Nullable Bundle savedInstanceState) {
        // The stack-count key is what marks a saved controller; without it the constructor starts
        // fresh.
        if (savedInstanceState == null || !savedInstanceState.containsKey(EXTRA_STACK_COUNT)) return false;
        tagCount = savedInstanceState.getInt(EXTRA_TAG_COUNT);
        currentTab = savedInstanceState.getInt(EXTRA_CURRENT_TAB);
        int stacks = savedInstanceState.getInt(EXTRA_STACK_COUNT);
        for (int i = 0; i < stacks; i++) {
            Stack<Fragment> stack = new Stack<>();
            ArrayList<String> tags = savedInstanceState.getStringArrayList(EXTRA_STACK_PREFIX + i);
            if (tags != null) {
                for (String tag : tags) {
                    // Fragments the manager did not restore are skipped, so a stack can come back
                    // shorter or empty, and an empty one gets a new root from the listener on the
                    // next switch.
                    Fragment fragment = fragmentManager.findFragmentByTag(tag);
                    if (fragment != null) stack.push(fragment);
                }
            }
            fragmentStacks.add(stack);
        }
        return true;
    }

    //endregion

    //region Helpers

    private FragNavTransactionOptions optionsOrDefault(@Nullable FragNavTransactionOptions options) {
        return options != null ? options : defaultTransactionOptions;
    }

    private FragmentTransaction createTransaction(@Nullable FragNavTransactionOptions options) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Null options give a plain transaction with no animations or shared elements.
        if (options != null) options.applyTo(transaction);
        return transaction;
    }

    private void commit(FragmentTransaction transaction, @Nullable FragNavTransactionOptions options) {
        // commit throws once the activity has saved its state, and commitAllowingStateLoss
        // doesn't, so this flag is the only way to run a transaction at that point.
        if (options != null && options.allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
        // Running the transaction now makes isAdded and findFragmentByTag reflect it at once,
        // which detachCurrent, showFragment and the dialog helpers rely on.
        fragmentManager.executePendingTransactions();
    }

    private void detachCurrent(FragmentTransaction transaction) {
        Fragment current = getCurrentFrag();
        if (current != null && current.isAdded()) {
            transaction.detach(current);
        }
    }

    private void showFragment(FragmentTransaction transaction, Fragment fragment) {
        // A tag still found in the manager means the fragment was detached earlier; anything else
        // is new and gets a fresh tag.
        if (fragment.getTag() != null && fragmentManager.findFragmentByTag(fragment.getTag()) != null) {
            transaction.attach(fragment);
        } else {
            transaction.add(containerId, fragment, generateTag(fragment));
        }
    }

    private String generateTag(Fragment fragment) {
        // Pre-increments the counter: with tagCount 4 and class a.b.Home, the tag is "a.b.Home5"
        // and tagCount becomes 5.
        return fragment.getClass().getName() + (++tagCount);
    }

    private void notifyFragment(@Nullable Fragment fragment, TransactionType type) {
        if (transactionListener != null) transactionListener.onFragmentTransaction(fragment, type);
    }

    private void notifyTab(@Nullable Fragment fragment, int index) {
        if (transactionListener != null) transactionListener.onTabTransaction(fragment, index);
    }

    //endregion

    public static final class Builder {
        private final Bundle savedInstanceState;
        private final FragmentManager fragmentManager;
        private final int containerId;
        private Fragment rootFragment;
        private RootFragmentListener rootFragmentListener;
        /**
         * Stays 1 unless rootFragmentListener is called; the controller raises values below 1 to
         * 1.
         */
        private int numberOfTabs = 1;
        private TransactionListener transactionListener;
        private FragNavTransactionOptions defaultTransactionOptions;

        private Builder(@Nullable Bundle savedInstanceState, FragmentManager fragmentManager, int containerId) {
            this.savedInstanceState = savedInstanceState;
            this.fragmentManager = fragmentManager;
            this.containerId = containerId;
        }

        public Builder rootFragment(@Nullable Fragment rootFragment) {
            this.rootFragment = rootFragment;
            return this;
        }

        /**
         * The tab count only has effect on a fresh start; a restore takes the number of stacks
         * from the bundle.
         */
        public Builder rootFragmentListener(RootFragmentListener rootFragmentListener, int numberOfTabs) {
            this.rootFragmentListener = rootFragmentListener;
            this.numberOfTabs = numberOfTabs;
            return this;
        }

        public Builder transactionListener(@Nullable TransactionListener transactionListener) {
            this.transactionListener = transactionListener;
            return this;
        }

        public Builder defaultTransactionOptions(@Nullable FragNavTransactionOptions options) {
            this.defaultTransactionOptions = options;
            return this;
        }

        public FragNavController build() {
            return new FragNavController(this, savedInstanceState);
        }
    }
}
