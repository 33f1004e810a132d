/*
 * Forwards TextViewBindingAdapter text-change events to a shared TextChangedListener, prefixed
 * with mSourceId, so one listener can serve several text views.
 */
package com.welvevan.bid.generated.callback;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextChangedCallback implements TextViewBindingAdapter.OnTextChanged {
    final TextChangedListener mListener;
    final int mSourceId;

    public TextChangedCallback(TextChangedListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }


    @Override
    public void onTextChanged(java.lang.CharSequence param0, int param1, int param2, int param3) {
        // The ints follow TextWatcher.onTextChanged: param1 is the start index, param2 the length
        // of the replaced text, and param3 the length of the new text.
        mListener._internalCallbackOnTextChanged(mSourceId, param0, param1, param2, param3);
    }

    public interface TextChangedListener {


        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence param1, int param2, int param3, int param4);
    }

}
