/*
 * Click listener that the ViewBinder attaches to the cancel-search view. Butter Knife's
 * DebouncingOnClickListener suppresses rapid repeated clicks, and doClick passes the clicked view
 * to the activity's cancelSearchClicked.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IngredientSelectionActivity$$ViewBinder$1 extends DebouncingOnClickListener {
    final IngredientSelectionActivity$$ViewBinder binder;

    final IngredientSelectionActivity target;

    IngredientSelectionActivity$$ViewBinder$1(IngredientSelectionActivity$$ViewBinder binder, IngredientSelectionActivity target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view passed on is the cancel-search view this listener was set on.
        target.cancelSearchClicked(view);
    }
}
