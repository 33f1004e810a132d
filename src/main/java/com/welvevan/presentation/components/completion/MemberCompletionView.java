/*
 * Token input for members: TokenCompleteTextView shows each MemberCompletion as an inflated chip
 * reading "@" plus its name. This subclass forwards every selection change, together with the full
 * text, to an optional listener.
 */
package com.welvevan.presentation.components.completion;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tokenautocomplete.TokenCompleteTextView;
import com.welvevan.R;

public class MemberCompletionView extends TokenCompleteTextView<MemberCompletion> {

    @Override
    protected View getViewForObject(MemberCompletion member) {
        // The parent is passed with attachToRoot false, so it supplies layout parameters while the
        // chip is returned unattached.
        LayoutInflater l = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        TextView view = (TextView) l.inflate(R.layout.member_token, (ViewGroup) getParent(), false);
        view.setText("@" + member.getName());

        return view;
    }

    /**
     * Gives no object for any typed text, so no MemberCompletion is built from free input here.
     */
    @Override
    protected MemberCompletion defaultObject(String completionText) {
        return null;
    }

    public MemberCompletionView(Context context) {
        super(context);
        init(context, null);
    }

    public MemberCompletionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * attrs is not read; the only setup is enabling long clicks.
     */
    private void init(Context context, AttributeSet attrs) {
        setLongClickable(true);
    }

    @Override
    protected void onSelectionChanged(int start, int end) {
        super.onSelectionChanged(start, end);

        // The null check covers selection changes that happen before any listener is set.
        if (onSelectionChangedListener != null) {
            onSelectionChangedListener.onSelectionChanged(getText().toString(), start, end);
        }
    }

    private SelectionChangedListener onSelectionChangedListener;

    public void setOnSelectionChangedListener(SelectionChangedListener onSelectionChangedListener) {
        this.onSelectionChangedListener = onSelectionChangedListener;
    }

    public interface SelectionChangedListener {
        void onSelectionChanged(String text, int selStart, int selEnd);
    }
}
