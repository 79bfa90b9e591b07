/*
 * Debounced click listener bound to the custom-ingredient add button. doClick ignores the clicked
 * view and calls addCustomIngredient, which opens the custom ingredient editor and then finishes
 * the activity.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IngredientSelectionActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final IngredientSelectionActivity$$ViewBinder binder;

    final IngredientSelectionActivity target;

    IngredientSelectionActivity$$ViewBinder$3(IngredientSelectionActivity$$ViewBinder binder, IngredientSelectionActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.addCustomIngredient();
    }
}
