/*
 * Focus listener that the ViewBinder installs on the search input. Each focus change goes straight
 * to the activity's searchInputFocusChanged, which acts only when hasFocus is true, so a focus
 * loss passes through but has no effect.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

/**
 * Forwards both focus gain and focus loss to searchInputFocusChanged, without debouncing.
 */
class IngredientSelectionActivity$$ViewBinder$2 implements View.OnFocusChangeListener {
    final IngredientSelectionActivity$$ViewBinder binder;

    final IngredientSelectionActivity target;

    IngredientSelectionActivity$$ViewBinder$2(IngredientSelectionActivity$$ViewBinder binder, IngredientSelectionActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view is the search input that this listener was set on.
        target.searchInputFocusChanged(view, hasFocus);
    }
}
