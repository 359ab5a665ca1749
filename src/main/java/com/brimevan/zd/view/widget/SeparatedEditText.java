/*
 * An EditText for digits only: each of the three constructors sets the number input type.
 * setMaxLength replaces all existing input filters with one length limit.
 */
package com.brimevan.zd.view.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Verification code field; its length follows the code type (6 or 4 digits).
 */
public class SeparatedEditText extends AppCompatEditText {

    public SeparatedEditText(Context context) {
        super(context);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public SeparatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setMaxLength(int maxLength) {
        // Replacing the array drops any filters set in XML or earlier. The limit applies to new
        // input, so 6 lets at most six digits be typed but does not cut text already in the field.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
}
