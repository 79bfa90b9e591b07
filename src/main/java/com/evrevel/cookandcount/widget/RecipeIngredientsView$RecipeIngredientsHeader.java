/*
 * Builds the column heading row at the top of the ingredients table. It inflates the heading
 * layout, pads itself and sets each of the six headings to the shared column width. The heading
 * texts come from the layout, not from this code.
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

class RecipeIngredientsView$RecipeIngredientsHeader extends LinearLayout {

        final RecipeIngredientsView parentView;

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

        RecipeIngredientsView$RecipeIngredientsHeader(RecipeIngredientsView recipeIngredientsView, int columnWidth, Context context) {
            super(context);

            parentView = recipeIngredientsView;

            setOrientation(HORIZONTAL);

            LayoutInflater.from(context).inflate(R.layout.nutritional_info_header, this, true);

            // Density-independent paddings are converted to pixels and truncated; for example, at
            // density 1.5, 25 dp gives 37.5 and becomes 37, while 10 dp gives 15.
            int paddingTop = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
            int paddingBottom = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            int paddingSide = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());

            // Left padding is set but right padding is zero, so the headings start 10 dp in from
            // the left edge and reach the right edge.
            setPadding(paddingSide, paddingTop, 0, paddingBottom);

            ButterKnife.bind(this);

            carbsTextView.setWidth(columnWidth);
            caloriesTextView.setWidth(columnWidth);
            fatTextView.setWidth(columnWidth);
            proteinTextView.setWidth(columnWidth);
            sugarsTextView.setWidth(columnWidth);
            fiberTextView.setWidth(columnWidth);
        }
    }
