/*
 * Masked variant of the labeled input: it wraps a MaskedEditText and styles the label, underline
 * and error the same way as InputFormView. The mask comes from the mifvMask attribute or falls
 * back to a default, and the first validator is built from that mask. Validation reads getRawText
 * rather than the displayed text. Focus loss validates and any edit clears the error. Unlike
 * InputFormView, it has no read-only mode or character filter.
 */
package com.welvevan.presentation.components.form;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.welvevan.R;
import com.welvevan.Styleable;
import com.welvevan.presentation.components.form.validate.CharCountValidator;
import com.welvevan.presentation.components.form.validate.Validator;

import java.util.ArrayList;
import java.util.List;

public class MaskedInputFormView extends LinearLayout implements
        TextWatcher, View.OnFocusChangeListener {

    private MaskedEditText input;
    private TextView txtError;
    private TextView txtLabel;

    private int labelColor;
    private int underlineColor;
    private int errorColor;

    private boolean isError;
    private String error;

    private List<Validator> validators;

    public MaskedInputFormView(Context context) {
        super(context);

        init(context, null);
    }

    public MaskedInputFormView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    public MaskedInputFormView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.layout_masked_input_form, this);

        input = findViewById(R.id.input);
        txtLabel = findViewById(R.id.txt_label);
        txtError = findViewById(R.id.txt_error);

        input.addTextChangedListener(this);
        input.setOnFocusChangeListener(this);

        String mask = null;

        // The input type from attributes is applied directly and not stored.
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.MaskedInputFormView);

            txtLabel.setText(ta.getString(R.styleable.MaskedInputFormView_ifvLabel));
            input.setHint(ta.getString(R.styleable.MaskedInputFormView_ifvHint));
            input.setInputType(ta.getInt(R.styleable.MaskedInputFormView_android_inputType, InputType.TYPE_CLASS_TEXT));
            mask = ta.getString(R.styleable.MaskedInputFormView_mifvMask);
            labelColor = ta.getColor(R.styleable.MaskedInputFormView_ifvLabelColor, ContextCompat.getColor(context, R.color.grey_label));
            underlineColor = ta.getColor(R.styleable.MaskedInputFormView_ifvUnderlineColor, ContextCompat.getColor(context, R.color.grey_350));
            errorColor = ta.getColor(R.styleable.MaskedInputFormView_ifvErrorColor, ContextCompat.getColor(context, R.color.red_text));

            ta.recycle();
        } else {
            labelColor = ContextCompat.getColor(context, R.color.grey_label);
            underlineColor = ContextCompat.getColor(context, R.color.grey_350);
            errorColor = ContextCompat.getColor(context, R.color.red_text);
        }

        // A missing or empty mask attribute, as well as the no-attrs path, falls back to
        // "###-###".
        if (TextUtils.isEmpty(mask))
            mask = "###-###";

        // The mask is set before the validator is built, so CharCountValidator receives the final
        // mask and the input's char representation.
        input.setMask(mask);
        txtLabel.setTextColor(labelColor);
        DrawableCompat.setTint(input.getBackground(), underlineColor);
        txtError.setTextColor(errorColor);

        // This fill_field validator is first in the list, so it runs before any added later;
        // clearValidators removes it too.
        addValidator(new CharCountValidator(
                context.getString(R.string.fill_field),
                input.getMask(),
                input.getCharRepresentation()));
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
     * This is the text validate checks, in place of getText.
     */
    public String getRawText(){
        return input.getRawText();
    }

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
     * Any edit, including setText, clears the error until the next validation.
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

    public void setText(CharSequence text){
        input.setText(text);
    }

    /**
     * Uses the same first-failure rule as InputFormView.validate, but over the raw text, so
     * emptiness is judged on getRawText.
     */
    public boolean validate() {
        if (validators == null || validators.isEmpty()) return true;

        CharSequence text = getRawText();
        boolean isEmpty = text.length() == 0;

        boolean result = true;

        for (Validator validator : validators) {
            // Once result is false the loop breaks, so no later validator is called.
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
