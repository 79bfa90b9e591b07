/*
 * Builds the last row of the ingredients table, which shows the six recipe-wide nutrient totals in
 * fixed-width columns matching the headings above them. The constructor inflates the shared
 * nutrient row layout into itself, binds the six TextViews, sizes them and fills them through the
 * owning view's formatter. Everything is set once, at construction.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;

class RecipeIngredientsView$IngredientNutritionalValueTotalsRow extends LinearLayout {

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
         * columnWidth must be the same value the headings received, or the totals will not line up
         * under them. nutritionalValues holds the whole-recipe figures rather than one
         * ingredient's.
         */
        RecipeIngredientsView$IngredientNutritionalValueTotalsRow(RecipeIngredientsView recipeIngredientsView, RecipeNutritionalValues nutritionalValues, int columnWidth, Context context) {

            super(context);

            parentView = recipeIngredientsView;

            setOrientation(HORIZONTAL);

            LayoutInflater.from(context).inflate(R.layout.nutritional_info_row, this, true);

            // 10 dp is converted to pixels for this screen's density and then truncated; for
            // example, at density 2.75 it is 27.5, which is stored as 27.
            int paddingVertical = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            // Ingredient rows get a colour that the parent alternates, but the totals row always
            // uses the primary background.
            setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_primary_background_colour));
            setPadding(0, paddingVertical, 0, paddingVertical);

            // Binding has to follow the inflate call, because until it runs all six fields are
            // null and the setWidth calls below would throw.
            ButterKnife.bind(this);

            carbsTextView.setWidth(columnWidth);
            caloriesTextView.setWidth(columnWidth);
            fatTextView.setWidth(columnWidth);
            proteinTextView.setWidth(columnWidth);
            sugarsTextView.setWidth(columnWidth);
            fiberTextView.setWidth(columnWidth);

            carbsTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getCarbs(), Constants.WeightUnitType.GRAMS));
            // Calories go through the three-argument format overload, with an empty string and
            // false, instead of the grams unit used by the other five columns.
            caloriesTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getCalories(),"",false));
            fatTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getFat(), Constants.WeightUnitType.GRAMS));
            proteinTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getProtein(), Constants.WeightUnitType.GRAMS));
            sugarsTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getSugars(), Constants.WeightUnitType.GRAMS));
            fiberTextView.setText(recipeIngredientsView.nutritionalValueFormatter.format(nutritionalValues.getFibre(), Constants.WeightUnitType.GRAMS));
        }
    }
