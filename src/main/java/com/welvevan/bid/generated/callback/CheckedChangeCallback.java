/*
 * Adapts a CompoundButton checked-change event into a call on a shared CheckedChangeListener. The
 * call carries mSourceId, so one listener can serve several buttons and tell them apart.
 */
package com.welvevan.bid.generated.callback;

public final class CheckedChangeCallback implements android.widget.CompoundButton.OnCheckedChangeListener {
    final CheckedChangeListener mListener;
    final int mSourceId;

    public CheckedChangeCallback(CheckedChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onCheckedChanged(android.widget.CompoundButton param0, boolean param1) {
        // Forwards the button and its new checked state together with the fixed source id.
        mListener._internalCallbackOnCheckedChanged(mSourceId, param0, param1);
    }

    public interface CheckedChangeListener {


        void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton param1, boolean param2);
    }

}
