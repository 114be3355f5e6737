package com.telrotra.android.core.common.utils;

import java.util.ArrayList;

/**
 * Keeps a bounded history of tab indices, newest last. Once full, the oldest entry is dropped to
 * make room.
 */
public class FragmentHistory {
    private final int maxTabs;
    private final ArrayList<Integer> history = new ArrayList<>();

    public FragmentHistory(int maxTabs) {
        this.maxTabs = maxTabs;
    }

    /**
     * Example with maxTabs 3: [0, 1, 2] then push(4) gives [1, 2, 4], and push(4) again leaves it
     * unchanged.
     */
    public void push(int number) {
        int currentTabHistoryStackCount = history.size();

        // Do not add an element that is already on the top of the stack.
        if (currentTabHistoryStackCount != 0 && history.get(currentTabHistoryStackCount - 1) == number) {
            return;
        }

        // Only ever grows by one, so equality is enough to detect the full stack.
        if (currentTabHistoryStackCount == maxTabs) {
            // Remove first element.
            history.remove(0);
            history.add(number);
        } else {
            history.add(number);
        }
    }

    /**
     * Returns -1 when empty, so a pushed -1 cannot be told apart from an empty stack.
     */
    public int pop() {
        int result = -1;
        if (!isEmpty()) {
            // Get the last element.
            result = history.get(history.size() - 1);
            // Remove the last element.
            history.remove(history.size() - 1);
        }

        return result;
    }

    /**
     * Returns the entry below the top and drops the top, so the returned value becomes the new
     * top. Example: [0, 2, 1] returns 2 and leaves [0, 2].
     */
    public int popPrevious() {
        int result = -1;
        if (history.size() > 1) {
            // Get the prev last element.
            result = history.get(history.size() - 2);
            // Remove the last element.
            history.remove(history.size() - 1);
        }

        return result;
    }

    public int peek() {
        int result = -1;
        if (!isEmpty()) {
            // Get the last element.
            result = history.get(history.size() - 1);
        }

        return result;
    }

    public boolean isEmpty() {
        return history.size() == 0;
    }

    public int getStackSize() {
        return history.size();
    }

    public void emptyStack() {
        history.clear();
    }

    /**
     * True only when tab 0 is the sole entry.
     */
    public boolean isOnRoot() {
        return getStackSize() == 1 && history.get(0) == 0;
    }
}
