/*
 * ButterKnife setter that gives each marker the same click listener; the list index is not used.
 */
package com.evrevel.cookandcount.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

final class IngredientSearchIndexClickSetter implements ButterKnife.Setter<TextView, View.OnClickListener> {
    @Override
    public void set(TextView view, View.OnClickListener value, int index) {
        applyClickListener(view, value, index);
    }

    public void applyClickListener(TextView textView, View.OnClickListener value, int index) {
        textView.setOnClickListener(value);
    }
}
