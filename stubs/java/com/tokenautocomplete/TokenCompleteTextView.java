// Stand-in for TokenAutoComplete's TokenCompleteTextView (com.splitwise:tokenautocomplete, not served here):
// an auto-complete text field in which a chosen completion (or, when none was chosen, the object
// defaultObject makes of the typed word) replaces the word at the cursor and is drawn as the view
// getViewForObject gives, kept in a TokenImageSpan.
package com.tokenautocomplete;

import android.content.Context;
import android.text.Editable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AutoCompleteTextView;

public abstract class TokenCompleteTextView<T> extends AutoCompleteTextView implements ViewSpan.WidthProvider {

    private T selectedObject;

    public TokenCompleteTextView(Context context) {
        super(context);
    }

    public TokenCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected abstract View getViewForObject(T object);

    protected abstract T defaultObject(String completionText);

    @Override
    @SuppressWarnings("unchecked")
    protected CharSequence convertSelectionToString(Object selectedItem) {
        selectedObject = (T) selectedItem;
        return super.convertSelectionToString(selectedItem);
    }

    @Override
    protected void replaceText(CharSequence text) {
        Editable editable = getText();
        int end = Math.max(getSelectionEnd(), 0);
        int start = end;
        while (start > 0 && !Character.isWhitespace(editable.charAt(start - 1))) start--;
        T token = selectedObject != null ? selectedObject : defaultObject(editable.subSequence(start, end).toString());
        selectedObject = null;
        if (token == null) return;
        editable.replace(start, end, text + " ");
        editable.setSpan(new TokenImageSpan(getViewForObject(token), token), start, start + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setSelection(start + text.length() + 1);
    }

    @Override
    public int getMaxViewSpanWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public class TokenImageSpan extends ViewSpan {
        private final T token;

        public TokenImageSpan(View view, T token) {
            super(view, TokenCompleteTextView.this);
            this.token = token;
        }

        public T getToken() {
            return token;
        }
    }
}
