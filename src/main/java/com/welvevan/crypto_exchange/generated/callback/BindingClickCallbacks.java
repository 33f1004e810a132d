/*
 * Adapts a ClickHandler to Android's View.OnClickListener. Each instance keeps a fixed source id
 * and passes it, with the clicked view, to the handler on every click, so one handler can tell
 * many views apart.
 */
package com.welvevan.crypto_exchange.generated.callback;

public final class BindingClickCallbacks implements android.view.View.OnClickListener{
    final ClickHandler mListener;
    final int mSourceId;

    public BindingClickCallbacks(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public interface ClickHandler {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
}
