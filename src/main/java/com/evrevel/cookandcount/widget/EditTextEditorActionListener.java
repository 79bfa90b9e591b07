/*
 * Editor-action listener for the custom EditText. On the Done action it clears focus, hides the
 * soft keyboard for the view's window and reports the action as consumed. Any other action returns
 * false, so default handling goes on.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class EditTextEditorActionListener implements TextView.OnEditorActionListener {

    final EditText editText;

    EditTextEditorActionListener(EditText editText) {
        this.editText = editText;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumed = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus();
            InputMethodManager in = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The window token comes from v, the view that raised the action.
            in.hideSoftInputFromWindow(v.getWindowToken(), 0);
            consumed = true;
        }
        return consumed;
    }

}
