/*
 * Routes a view click to a shared Listener, tagged with the sourceId stored at construction, so
 * one Listener can tell several click sources apart.
 */
package com.telrotra.android.kitchen.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        /**
         * As onClick calls it, the first argument carries the source id and the second the clicked
         * view.
         */
        void _internalCallbackOnClick(int v, android.view.View sourceView);
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }
}
