// Stand-in for MaskedEditText (ru.egslava:MaskedEditText, not served here): an EditText that lays typed
// characters into a mask such as "###-###" ('#' takes one typed character) and gives back the raw input.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaskedEditText extends AppCompatEditText implements TextWatcher {
    private String mask = "";
    private char charRepresentation = '#';
    private boolean editing;

    public MaskedEditText(Context context) {
        this(context, null);
    }

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addTextChangedListener(this);
    }

    public void setMask(String mask) {
        this.mask = mask == null ? "" : mask;
        applyMask();
    }

    public String getMask() {
        return mask;
    }

    public char getCharRepresentation() {
        return charRepresentation;
    }

    /** The typed characters only, without the mask's fixed characters. */
    public String getRawText() {
        Editable text = getText();
        if (text == null) return "";
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (i >= mask.length() || mask.charAt(i) == charRepresentation) raw.append(text.charAt(i));
        }
        return raw.toString();
    }

    private void applyMask() {
        if (mask.isEmpty()) return;
        String raw = stripMask();
        StringBuilder out = new StringBuilder();
        int r = 0;
        for (int i = 0; i < mask.length() && r < raw.length(); i++) {
            char m = mask.charAt(i);
            if (m == charRepresentation) out.append(raw.charAt(r++));
            else out.append(m);
        }
        editing = true;
        setText(out);
        Editable text = getText();
        if (text != null) setSelection(text.length());
        editing = false;
    }

    // Typed characters are those that do not match the mask's fixed character at their place.
    private String stripMask() {
        Editable text = getText();
        if (text == null) return "";
        StringBuilder raw = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            boolean fixed = i < mask.length() && mask.charAt(i) != charRepresentation && mask.charAt(i) == c;
            if (!fixed) raw.append(c);
        }
        return raw.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!editing) applyMask();
    }
}
