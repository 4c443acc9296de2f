package com.ixletix.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * Pin entry: a row of one-digit boxes. Typing a digit moves to the next box, deleting in an empty
 * box moves back, and every change is reported to the PinViewEventListener with the value so far.
 * Inflatable from XML (no custom attributes are read).
 */
public class Pinview extends LinearLayout {

    /**
     * The OTP screens check for exactly four digits.
     */
    private static final int PIN_LENGTH = 4;

    /**
     * Indexed left to right; getValue and the focus moves rely on this order.
     */
    private final EditText[] boxes = new EditText[PIN_LENGTH];
    @Nullable
    private PinViewEventListener listener;

    public interface PinViewEventListener {
        void onDataEntered(Pinview pinview, boolean fromUser);
    }

    public Pinview(Context context) {
        this(context, null);
    }

    public Pinview(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Each box is 48dp wide with 6dp on each side, so four boxes take 4 × 60 = 240dp of width.
        int size = dp(48);
        int margin = dp(6);
        for (int i = 0; i < PIN_LENGTH; i++) {
            // Copied into a final local so each box's listeners know their own position.
            final int index = i;
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setSingleLine(true);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            // One character per box: a second digit typed into a filled box is dropped.
            box.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Also fires for text set in code, including the clear done on backspace.
                    onBoxChanged(index, s.length());
                }
            });
            box.setOnKeyListener(new OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Backspace in an empty box clears and focuses the box before it.
                    if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                            && boxes[index].getText().length() == 0 && index > 0) {
                        boxes[index - 1].requestFocus();
                        boxes[index - 1].setText("");
                        // Returning true consumes the key event.
                        return true;
                    }
                    return false;
                }
            });
            LayoutParams params = new LayoutParams(size, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, 0, margin, 0);
            addView(box, params);
            boxes[i] = box;
        }
    }

    private void onBoxChanged(int index, int length) {
        // A filled last box keeps focus, and clearing a box (length 0) never moves focus.
        if (length == 1 && index < PIN_LENGTH - 1) {
            boxes[index + 1].requestFocus();
        }
        // Reported on every change, deletions included, so listeners must read getValue rather
        // than assume the value grew.
        if (listener != null) {
            listener.onDataEntered(this, true);
        }
    }

    /**
     * The digits typed so far, in box order; "" when nothing is entered.
     */
    public String getValue() {
        // Empty boxes add nothing, so gaps are not marked: digits in boxes 1 and 3 only read as
        // "13".
        StringBuilder value = new StringBuilder();
        for (EditText box : boxes) {
            value.append(box.getText().toString());
        }
        return value.toString();
    }

    public void showCursor(boolean show) {
        for (EditText box : boxes) {
            box.setCursorVisible(show);
        }
    }

    /**
     * From API 29 the cursor is drawn as a 2dp bar of this colour; earlier versions keep the
     * theme's cursor.
     */
    public void setCursorColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (EditText box : boxes) {
                GradientDrawable cursor = new GradientDrawable();
                cursor.setColor(color);
                // Only the width matters here; the text view sizes the cursor's height to the
                // line.
                cursor.setSize(dp(2), 0);
                box.setTextCursorDrawable(cursor);
            }
        }
    }

    public void setTextColor(int color) {
        for (EditText box : boxes) {
            box.setTextColor(color);
        }
    }

    public void setPinViewEventListener(PinViewEventListener listener) {
        this.listener = listener;
    }

    private int dp(int value) {
        // The cast truncates: at scale 1.33, 48dp is 63.84 and gives 63px; at scale 2.5, 6dp gives
        // 15px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
