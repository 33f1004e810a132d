/*
 * Turns a View click into a call on a shared ClickListener, prefixed with mSourceId, so one
 * listener can tell several clicked views apart.
 */
package com.welvevan.bid.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    final ClickListener mListener;
    final int mSourceId;

    public ClickCallback(ClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onClick(android.view.View param0) {
        mListener._internalCallbackOnClick(mSourceId, param0);
    }

    public interface ClickListener {


        void _internalCallbackOnClick(int sourceId , android.view.View param1);
    }

}
