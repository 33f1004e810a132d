/*
 * Forwards every click to a Handler2 together with the source id fixed at construction, so one
 * handler can tell apart the views it serves.
 */
package com.welvevan.ataix.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener{
    public interface Handler2 {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Handler2 mListener;
    final int mSourceId;
    public ClickCallback(Handler2 listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }
}
