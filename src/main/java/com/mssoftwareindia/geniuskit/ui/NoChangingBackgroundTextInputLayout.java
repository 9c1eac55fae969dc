/*
 * Keeps the edit field's background across an error: the background is read before super.setError
 * runs and set back on the field afterwards.
 */
package com.mssoftwareindia.geniuskit.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout whose field keeps its own background while an error shows.
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setError(CharSequence error) {
        EditText field = getEditText();
        // With no edit field attached, nothing is saved and setError only passes through.
        Drawable background = field == null ? null : field.getBackground();
        super.setError(error);
        if (field != null) {
            field.setBackground(background);
        }
    }
}
