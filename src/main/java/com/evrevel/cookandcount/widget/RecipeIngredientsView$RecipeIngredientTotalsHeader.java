/*
 * Builds the header shown above the totals row, which holds a label with the recipe's total weight
 * and six nutrient column headings sized to the shared column width. The constructor picks the
 * cooked or uncooked weight format from the flag, formats the weight and appends the unit symbol.
 * All of this work happens once, at construction.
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

class RecipeIngredientsView$RecipeIngredientTotalsHeader extends LinearLayout {

        final RecipeIngredientsView parentView;

        @Bind(R.id.recipe_total_weight)
        TextView totalWeightTextView;
        @Bind(R.id.carbs_header)
        TextView carbsTextView;
        @Bind(R.id.calories_header)
        TextView caloriesTextView;
        @Bind(R.id.fat_header)
        TextView fatTextView;
        @Bind(R.id.protein_header)
        TextView proteinTextView;
        @Bind(R.id.sugars_header)
        TextView sugarsTextView;
        @Bind(R.id.fiber_header)
        TextView fiberTextView;

        /**
         * totalWeight is boxed and may be null, but weightUnit must not be null, since its symbol
         * is read unconditionally.
         */
        RecipeIngredientsView$RecipeIngredientTotalsHeader(RecipeIngredientsView recipeIngredientsView, Long totalWeight, boolean cooked, Constants.WeightUnitType weightUnit, int columnWidth, Context context) {
            super(context);

            parentView = recipeIngredientsView;

            setOrientation(HORIZONTAL);

            LayoutInflater.from(context).inflate(R.layout.recipe_ingredients_total_header, this, true);

            // The fields stay null until this call, so every width and text change has to come
            // after it.
            ButterKnife.bind(this);

            carbsTextView.setWidth(columnWidth);
            caloriesTextView.setWidth(columnWidth);
            fatTextView.setWidth(columnWidth);
            proteinTextView.setWidth(columnWidth);
            sugarsTextView.setWidth(columnWidth);
            fiberTextView.setWidth(columnWidth);

            String weightFormat;

            // Only the wording template differs between the two branches; the weight value and the
            // appended unit are the same.
            if (cooked) {
                weightFormat = getResources().getString(R.string.cooked_weight_format);
            } else {
                weightFormat = getResources().getString(R.string.uncooked_weight_format);
            }

            // A null totalWeight is rendered as the text "null" by String.valueOf. The symbol of the
            // unit the weight was calculated in is appended after formatting, so it always follows
            // the formatted text whatever the format string holds.
            totalWeightTextView.setText(String.format(weightFormat, String.valueOf(totalWeight)) + weightUnit.getSymbol());
        }

    }
