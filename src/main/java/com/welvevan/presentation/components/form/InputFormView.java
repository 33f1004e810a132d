/*
 * Labeled text field with an error line. It inflates a layout holding the edit text, label and
 * error text, and styles them from XML attributes or defaults. Its text is checked against an
 * ordered list of validators. Losing focus runs validate, which shows the first failing
 * validator's message through setError, and any text change clears the error again. isError keeps
 * the colors in step with the error state, so tints switch once per transition. An optional filter
 * limits input to the characters in the cyrillic constant.
 */
package com.welvevan.presentation.components.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.welvevan.R;
import com.welvevan.Styleable;
import com.welvevan.presentation.components.form.validate.NegatedValidator;
import com.welvevan.presentation.components.form.validate.Validator;

import java.util.ArrayList;
import java.util.List;

public class InputFormView extends LinearLayout implements
        TextWatcher, View.OnFocusChangeListener {

    /**
     * Characters allowed by setOnlyCyrillic: the Russian alphabet in both cases plus a hyphen.
     */
    private static final String cyrillic = "абвгдеёжзийклмнопрстуфхцчшщъыьэюяАБВГДЕЁЖЗИЙКЛМНОПРСТУФХЦЧШЩЪЫЬЭЮЯ-";

    private AppCompatEditText input;
    private TextView txtError;
    private TextView txtLabel;

    /**
     * Kept so that setReadOnly(false) can restore the configured type after TYPE_NULL.
     */
    private int inputType;
    private int labelColor;
    private int underlineColor;
    private int errorColor;

    /**
     * True while the error colors are applied; error holds the last message and is null when no
     * error is set.
     */
    private boolean isError;
    private String error;

    private List<Validator> validators;

    public InputFormView(Context context) {
        super(context);

        init(context, null);
    }

    public InputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public InputFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Views are looked up right after inflation; the listeners attached next make focus loss
        // validate and edits clear the error.
        inflate(context, R.layout.layout_input_form, this);

        input = findViewById(R.id.input);
        txtLabel = findViewById(R.id.txt_label);
        txtError = findViewById(R.id.txt_error);

        input.addTextChangedListener(this);
        input.setOnFocusChangeListener(this);

        boolean readOnly = false;

        // Without attrs the colors use the same resources as the attribute defaults, and readOnly
        // stays false.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.InputFormView);

            txtLabel.setText(ta.getString(R.styleable.InputFormView_ifvLabel));
            input.setHint(ta.getString(R.styleable.InputFormView_ifvHint));
            inputType = ta.getInt(R.styleable.InputFormView_android_inputType, InputType.TYPE_CLASS_TEXT);
            labelColor = ta.getColor(R.styleable.InputFormView_ifvLabelColor, ContextCompat.getColor(context, R.color.grey_label));
            underlineColor = ta.getColor(R.styleable.InputFormView_ifvUnderlineColor, ContextCompat.getColor(context, R.color.grey_350));
            errorColor = ta.getColor(R.styleable.InputFormView_ifvErrorColor, ContextCompat.getColor(context, R.color.red_text));
            readOnly = ta.getBoolean(R.styleable.InputFormView_ifvReadOnly, false);

            // The TypedArray is recycled only after every value has been read from it.
            ta.recycle();
        } else {
            inputType = InputType.TYPE_CLASS_TEXT;
            labelColor = ContextCompat.getColor(context, R.color.grey_label);
            underlineColor = ContextCompat.getColor(context, R.color.grey_350);
            errorColor = ContextCompat.getColor(context, R.color.red_text);
        }

        // setReadOnly sets the input type again right after, to TYPE_NULL when read-only.
        input.setInputType(inputType);
        txtLabel.setTextColor(labelColor);
        DrawableCompat.setTint(input.getBackground(), underlineColor);
        txtError.setTextColor(errorColor);
        setReadOnly(readOnly);

        // This fill_field validator is added first, so it runs before any added later;
        // clearValidators removes it too.
        addValidator(new NegatedValidator(context.getString(R.string.fill_field)));
    }

    public void addValidator(Validator validator) {
        if (validators == null)
            validators = new ArrayList<>();

        validators.add(validator);
    }

    public void clearValidators() {
        if (validators != null)
            validators.clear();
    }

    public String getError() {
        return error;
    }

    /**
     * Returns the edit text's live Editable, so later edits show through the returned value.
     */
    public CharSequence getText() {
        return input.getText();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus)
            validate();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Any edit, including setText, clears the error, so a message stays only until the text
     * changes.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        setError(null);
    }

    /**
     * The message text is updated on every non-null call, while visibility and colors change only
     * when the state flips. Passing null while no error is shown does nothing.
     */
    public void setError(String error) {
        this.error = error;

        if (this.error != null) {
            txtError.setText(this.error);

            if (!isError) {
                txtError.setVisibility(VISIBLE);
                txtLabel.setTextColor(errorColor);
                DrawableCompat.setTint(input.getBackground(), errorColor);
                isError = true;
            }
        } else if (isError) {
            txtError.setText("");
            txtError.setVisibility(GONE);
            txtLabel.setTextColor(labelColor);
            DrawableCompat.setTint(input.getBackground(), underlineColor);
            isError = false;
        }
    }

    public void setHint(String hint){
        input.setHint(hint);
    }

    public void setLabel(String label){
        txtLabel.setText(label);
    }

    /**
     * The listener goes to the edit text rather than to this container; because setReadOnly makes
     * the edit text clickable, it fires on taps while read-only.
     */
    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        input.setOnClickListener(onClickListener);
    }

    /**
     * setFilters replaces every filter already on the edit text with this one.
     */
    public void setOnlyCyrillic(){
        // keepOriginal counts the removed characters, and zero returns null so the typed source is
        // kept as it is. Otherwise the allowed characters replace it, so typing "aб1" inserts just
        // "б".
        InputFilter filter = (source, start, end, dest, dstart, dend) -> {
            int keepOriginal = 0;
            StringBuilder sb = new StringBuilder(end - start);

            for (int i = start; i < end; i++) {
                char c = source.charAt(i);

                if (cyrillic.contains("" + c))
                    sb.append(c);
                else
                    keepOriginal++;
            }

            if (keepOriginal == 0)
                return null;

            // Styled input gets the source spans in the clamped range copied onto the filtered
            // text.
            if (source instanceof Spanned) {
                SpannableString sp = new SpannableString(sb);
                //check is end out of bounds array
                end = (end > sp.length())? sp.length(): end;
                TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                return sp;
            } else {
                return sb;
            }
        };

        input.setFilters(new InputFilter[]{ filter });
    }

    /**
     * Clickable is the opposite of focusable, so taps still reach the click listener while
     * TYPE_NULL keeps the soft keyboard away.
     */
    public void setReadOnly(boolean readOnly) {
        input.setFocusable(!readOnly);
        input.setFocusableInTouchMode(!readOnly);
        input.setClickable(readOnly);
        input.setInputType(readOnly ? InputType.TYPE_NULL : inputType);
    }

    public void setText(CharSequence text){
        input.setText(text);
    }

    /**
     * Stops at the first failing validator and shows its message; when all pass, any error is
     * cleared. If the first passes and the second fails, the second's message is shown and later
     * ones are not called. With no validators it returns true and leaves the error untouched.
     */
    public boolean validate() {
        if (validators == null || validators.isEmpty()) return true;

        CharSequence text = getText();
        // Emptiness is computed once and passed to every validator together with the text.
        boolean isEmpty = text.length() == 0;

        boolean result = true;

        for (Validator validator : validators) {
            result = result && validator.isValid(text, isEmpty);

            if (!result) {
                setError(validator.getErrorMessage());
                break;
            }
        }

        if (result)
            setError(null);

        return result;
    }
}
