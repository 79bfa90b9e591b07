/*
 * Subclasses the platform EditText so that each instance installs an editor-action listener that
 * clears focus and hides the keyboard on Done. It also reports a released Back key to an optional
 * listener before the input method handles it.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

public class EditText extends android.widget.EditText {
    private OnBackButtonListener backButtonListener;
    private TextView.OnEditorActionListener editorActionListener;

    public EditText(Context context) {
        super(context);
        // Each constructor installs the same listener. A later call to setOnEditorActionListener
        // would replace it and drop the Done handling.
        editorActionListener = new EditTextEditorActionListener(this);
        this.setOnEditorActionListener(editorActionListener);
    }

    public EditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        editorActionListener = new EditTextEditorActionListener(this);
        this.setOnEditorActionListener(editorActionListener);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        editorActionListener = new EditTextEditorActionListener(this);
        this.setOnEditorActionListener(editorActionListener);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme sees Back while the soft keyboard is still up. Matching ACTION_UP alone
        // gives one callback per press instead of one for down and one for up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // Back key released: drop focus and let the listener know, once a press
            this.clearFocus();
            if (backButtonListener != null) {
                backButtonListener.onBackButtonPressed();
            }
        }
        // Nothing is consumed here; the result comes from super, so the key still goes on to
        // normal handling.
        return super.onKeyPreIme(keyCode, event);
    }

    public void setOnBackButtonListener(OnBackButtonListener listener) {
        this.backButtonListener = listener;
    }

    public interface OnBackButtonListener {
        void onBackButtonPressed();
    }
}
