/*
 * Shows an ingredient's name beside its weight, where the weight is a whole number followed by the
 * unit symbol. The row is built fully in its constructor, and the parent view sets its background
 * colour afterwards.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.calculators.IngredientNutritionalValues;
import com.evrevel.cookandcount.model.BaseIngredient;

class RecipeIngredientsView$IngredientTitleRow extends LinearLayout {

        final RecipeIngredientsView parentView;

        @Bind(R.id.ingredient_title)
        TextView ingredientTitle;

        @Bind(R.id.ingredient_weight)
        TextView ingredientWeight;

        RecipeIngredientsView$IngredientTitleRow(RecipeIngredientsView recipeIngredientsView, BaseIngredient ingredient, IngredientNutritionalValues nutritionalValues, Context context) {
            super(context);

            parentView = recipeIngredientsView;

            LayoutInflater.from(context).inflate(R.layout.recipe_ingredient_row, this, true);

            ButterKnife.bind(this);

            // intValue() hands the weight to the format string as an int, so any fractional part
            // is dropped. The unit symbol comes from the unit type stored with the computed
            // values, not from the ingredient.
            String weightString = String.format(context.getString(R.string.ingredient_weight_format), nutritionalValues.getWeight().intValue(), nutritionalValues.getUnitType().getSymbol());

            ingredientTitle.setText(ingredient.getName());
            ingredientWeight.setText(weightString);
        }
    }
