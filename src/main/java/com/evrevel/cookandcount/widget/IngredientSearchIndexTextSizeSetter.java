/*
 * ButterKnife setter that applies a pixel text size to each marker and turns off font padding,
 * which trims the extra space above and below each letter.
 */
package com.evrevel.cookandcount.widget;

import android.util.TypedValue;
import android.widget.TextView;

import butterknife.ButterKnife;

final class IngredientSearchIndexTextSizeSetter implements ButterKnife.Setter<TextView, Float> {
    @Override
    public void set(TextView view, Float value, int index) {
        applyTextSize(view, value, index);
    }

    public void applyTextSize(TextView textView, Float value, int index) {
        // COMPLEX_UNIT_PX keeps the screen-height-based value from being scaled again as sp.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
        textView.setIncludeFontPadding(false);
    }
}
