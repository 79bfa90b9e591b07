/*
 * Wires IngredientSelectionActivity's views and listeners from its layout. bind looks up each
 * required view by id in source, casts it to the field's widget type and stores it on the
 * activity. It then attaches the three numbered listener classes to the cancel link, the search
 * input and the add button. unbind clears the four view fields but leaves the listeners on the
 * views.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.widget.IngredientSearchIndex;

public class IngredientSelectionActivity$$ViewBinder
        implements ButterKnife.ViewBinder<IngredientSelectionActivity> {
    public IngredientSelectionActivity$$ViewBinder() {
    }

    @Override
    public void bind(final ButterKnife.Finder finder, final IngredientSelectionActivity target, Object source) {
        View view;
        // The quoted strings only name the field or method in the error that findRequiredView
        // raises when the id is missing from the layout.
        target.ingredientsListView = (ListView) ((ListView) finder.castView((View) finder
                .findRequiredView(source, R.id.ingredients_listview, "field \'ingredientsListView\'"), R.id.ingredients_listview,
                "field \'ingredientsListView\'"));
        // One lookup serves both the field and its click listener, so the same view object gets
        // both.
        view = (View) finder.findRequiredView(source, R.id.cancel_search,
                "field \'cancelSearchTextView\' and method \'cancelSearchClicked\'");
        target.cancelSearchTextView = (TextView) ((TextView) finder.castView(view, R.id.cancel_search,
                "field \'cancelSearchTextView\'"));
        view.setOnClickListener(new IngredientSelectionActivity$$ViewBinder$1(this, target));
        view = (View) finder.findRequiredView(source, R.id.search_input,
                "field \'searchInputEditText\' and method \'searchInputFocusChanged\'");
        target.searchInputEditText = (EditText) ((EditText) finder.castView(view, R.id.search_input,
                "field \'searchInputEditText\'"));
        view.setOnFocusChangeListener(new IngredientSelectionActivity$$ViewBinder$2(this, target));
        target.ingredientSearchIndex = (IngredientSearchIndex) ((IngredientSearchIndex) finder
                .castView((View) finder.findRequiredView(source, R.id.ingredient_letter_selection,
                        "field \'ingredientSearchIndex\'"), R.id.ingredient_letter_selection,
                        "field \'ingredientSearchIndex\'"));
        ((View) finder.findRequiredView(source, R.id.custom_ingredient_add,
                "method \'addCustomIngredient\'")).setOnClickListener(new IngredientSelectionActivity$$ViewBinder$3(this, target));
    }

    /**
     * Only the four fields are nulled; listeners stay on the views and still hold the target until
     * the views are dropped.
     */
    @Override
    public void unbind(IngredientSelectionActivity target) {
        target.ingredientsListView = null;
        target.cancelSearchTextView = null;
        target.searchInputEditText = null;
        target.ingredientSearchIndex = null;
    }
}
