/*
 * Builds DIGITS numeric one-character boxes in a centred horizontal row and reads or writes them
 * as one string. Every box gets the same three kinds of listener from app.widget, each given this
 * view. currentEditText starts at the first box and lastEditText is the last; they are public, so
 * code holding this view can read or change them.
 */
package com.mssoftwareindia.geniuskit.ui;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.widget.OtpFocusListener;
import app.widget.OtpPasteListener;
import app.widget.OtpTextWatcher;

/**
 * A row of one-digit boxes for an OTP; focus moves on as the digits are typed.
 */
public class OtpView extends LinearLayout {

    public static final int DIGITS = 4;

    public EditText currentEditText, lastEditText;
    private final EditText[] boxes = new EditText[DIGITS];

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        for (int i = 0; i < DIGITS; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setEms(2);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // Each box holds at most one character, so the four boxes hold at most four digits.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.addTextChangedListener(new OtpTextWatcher(this));
            box.setOnFocusChangeListener(new OtpFocusListener(this));
            box.setOnLongClickListener(new OtpPasteListener(this));
            addView(box);
            boxes[i] = box;
        }
        currentEditText = boxes[0];
        lastEditText = boxes[DIGITS - 1];
    }

    public String getOTP() {
        StringBuilder otp = new StringBuilder();
        for (EditText box : boxes) {
            // Empty boxes add nothing, so the boxes "1", "", "3", "4" give "134", which is shorter
            // than DIGITS.
            otp.append(box.getText());
        }
        return otp.toString();
    }

    public void setOTP(String otp) {
        if (otp == null) {
            return;
        }
        for (int i = 0; i < DIGITS; i++) {
            // Characters past DIGITS are ignored and a short string clears the rest: "12" fills
            // "1", "2", "", "". Each setText also reaches that box's text watcher.
            boxes[i].setText(i < otp.length() ? otp.substring(i, i + 1) : "");
        }
    }
}
