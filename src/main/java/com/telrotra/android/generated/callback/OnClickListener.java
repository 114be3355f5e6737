/*
 * Routes a view click to a shared Listener, tagged with the sourceId fixed at construction, so one
 * Listener can tell several click sources apart.
 */
package com.telrotra.android.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * Set once per instance; it is what the Listener gets as its first argument.
     */
    final int sourceId;
    final Listener listener;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }

    @Override
    public void onClick(android.view.View v) {
        this.listener._internalCallbackOnClick(this.sourceId, v);
    }
}
