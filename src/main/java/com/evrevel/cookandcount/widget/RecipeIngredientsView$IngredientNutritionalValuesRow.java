/*
 * Shows one ingredient's six nutrient values as a row of equal-width columns, placed under that
 * ingredient's title row. The constructor inflates the shared nutrient row layout, binds the
 * TextViews, applies the column width and writes each value through the parent's formatter. The
 * background colour is left to the parent, which alternates it per ingredient.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.calculators.IngredientNutritionalValues;

class RecipeIngredientsView$IngredientNutritionalValuesRow extends LinearLayout {

        final RecipeIngredientsView parentView;

        @Bind(R.id.ingredient_carbs)
        TextView carbsTextView;
        @Bind(R.id.ingredient_calories)
        TextView caloriesTextView;
        @Bind(R.id.ingredient_fat)
        TextView fatTextView;
        @Bind(R.id.ingredient_protein)
        TextView proteinTextView;
        @Bind(R.id.ingredient_sugars)
        TextView sugarsTextView;
        @Bind(R.id.ingredient_fibre)
        TextView fiberTextView;

        /**
         * Only the formatter is read from recipeIngredientsView, so it must already exist when a
         * row is created, which the RecipeIngredientsView constructor ensures.
         */
        RecipeIngredientsView$IngredientNutritionalValuesRow(RecipeIngredientsView recipeIngredientsView, IngredientNutritionalValues nutritionalValues, int columnWidth, Context context) {

            super(context);

            parentView = recipeIngredientsView;

            setOrientation(HORIZONTAL);

            // Passing attachToRoot as true makes the inflated views children of this row, which is
            // where the bind call below looks for them.
            LayoutInflater.from(context).inflate(R.layout.nutritional_info_row, this, true);

            ButterKnife.bind(this);

            // Every column gets the same pixel width, which the parent computes as the screen
            // width divided by six, so this row lines up with the heading row.
            carbsTextView.setWidth(columnWidth);
            caloriesTextView.setWidth(columnWidth);
            fatTextView.setWidth(columnWidth);
            proteinTextView.setWidth(columnWidth);
            sugarsTextView.setWidth(columnWidth);
            fiberTextView.setWidth(columnWidth);

            carbsTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getCarbs(), Constants.WeightUnitType.GRAMS));
            // Calories use a different format overload than the gram-valued nutrients, with an
            // empty string and false as its extra arguments.
            caloriesTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getCalories(),"",false));
            fatTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getFat(), Constants.WeightUnitType.GRAMS));
            proteinTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getProtein(), Constants.WeightUnitType.GRAMS));
            sugarsTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getSugars(), Constants.WeightUnitType.GRAMS));
            fiberTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getFibre(), Constants.WeightUnitType.GRAMS));
        }
    }
