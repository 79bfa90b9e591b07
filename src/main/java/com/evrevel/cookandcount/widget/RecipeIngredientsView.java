/*
 * Lays out a recipe's ingredients as a vertical table: a column heading row, then a title row and
 * a row of six nutrient values for each ingredient, then a totals header with the recipe weight
 * and a row of recipe totals. Both populate methods build the table in this same order and rebuild
 * the whole table on each call. They differ only in the recipe type and in casting each ingredient
 * of a suggested recipe. The value rows read the formatter held here, and every nutrient column
 * uses one width computed per call.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.calculators.IngredientNutritionalValues;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipeIngredient;

public class RecipeIngredientsView extends LinearLayout {

    /**
     * Every value row shares this formatter and calls it while the row is being built. It is
     * created once in the constructor, so rows never find it null.
     */
    NutritionalValueFormatter nutritionalValueFormatter;

    public RecipeIngredientsView(Context context) {
        super(context);

        setOrientation(VERTICAL);

        nutritionalValueFormatter = new NutritionalValueFormatter();
    }

    /**
     * Ingredient x of the recipe is paired with getIngredient(x) of nutritionalValues, so both
     * must be in the same order and the values must hold an entry for every ingredient index.
     */
    public void populateFromRecipe(MyRecipe recipe, RecipeNutritionalValues nutritionalValues) {

        // Clearing first makes repeated calls replace the table rather than append a second copy.
        removeAllViews();

        // Six nutritional value columns share the screen width
        int columnWidth = getResources().getDisplayMetrics().widthPixels / 6;

        // For example, a 1080-pixel-wide screen gives 180 px per column, and because integer
        // division drops the remainder, a 1085-pixel screen also gives 180.
        RecipeIngredientsView$RecipeIngredientsHeader headerRow = new RecipeIngredientsView$RecipeIngredientsHeader(this, columnWidth, getContext());

        addView(headerRow);

        int ingredientCount = recipe.getIngredients().size();

        for (int x = 0; x < ingredientCount; x++) {

            RecipeIngredientsView$IngredientTitleRow ingredientTitleRow;
            RecipeIngredientsView$IngredientNutritionalValuesRow ingredientNutritionalValuesRow;

            MyRecipeIngredient ingredient = recipe.getIngredients().get(x);
            IngredientNutritionalValues ingredientNutritionalValues = nutritionalValues.getIngredient(x);

            ingredientTitleRow = new RecipeIngredientsView$IngredientTitleRow(this, ingredient, ingredientNutritionalValues, getContext());
            ingredientNutritionalValuesRow = new RecipeIngredientsView$IngredientNutritionalValuesRow(this,
                    ingredientNutritionalValues,
                    columnWidth,
                    getContext());

            // Even indexes get the primary colour and odd ones the secondary, and both rows of one
            // ingredient share it: ingredients 0, 2 and 4 are primary, while 1 and 3 are
            // secondary.
            if (x % 2 == 0) {
                ingredientTitleRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_primary_background_colour));
                ingredientNutritionalValuesRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_primary_background_colour));
            } else {
                ingredientTitleRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_secondary_background_colour));
                ingredientNutritionalValuesRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_secondary_background_colour));
            }

            // The title row is added before the values row so each ingredient's name sits above
            // its numbers.
            addView(ingredientTitleRow);
            addView(ingredientNutritionalValuesRow);
        }

        // isCooked decides whether the totals header uses the cooked or the uncooked weight
        // text.
        RecipeIngredientsView$RecipeIngredientTotalsHeader totalsHeader = new RecipeIngredientsView$RecipeIngredientTotalsHeader(this, nutritionalValues.getTotalWeight(), recipe.isCooked(), nutritionalValues.getWeightUnit(), columnWidth, getContext());

        // The totals header and totals row are added after the loop, so they always end the table.
        // An empty ingredient list yields just the heading row, the totals header and the totals
        // row.
        addView(totalsHeader);

        RecipeIngredientsView$IngredientNutritionalValueTotalsRow totalsRow = new RecipeIngredientsView$IngredientNutritionalValueTotalsRow(this,
                                                                                                nutritionalValues,
                                                                                                columnWidth,
                                                                                                getContext());

        addView(totalsRow);
    }

    /**
     * Builds the same table as populateFromRecipe, but for a suggested recipe, and the same index
     * pairing with nutritionalValues applies.
     */
    public void populateFromSuggestedRecipe(SuggestedRecipe recipe, RecipeNutritionalValues nutritionalValues) {
        removeAllViews();

        // Six nutritional value columns share the screen width
        int columnWidth = getResources().getDisplayMetrics().widthPixels / 6;

        RecipeIngredientsView$RecipeIngredientsHeader headerRow = new RecipeIngredientsView$RecipeIngredientsHeader(this, columnWidth, getContext());

        addView(headerRow);

        int ingredientCount = recipe.getIngredients().size();

        for (int x = 0; x < ingredientCount; x++) {

            RecipeIngredientsView$IngredientTitleRow ingredientTitleRow;
            RecipeIngredientsView$IngredientNutritionalValuesRow ingredientNutritionalValuesRow;

            // The cast throws a ClassCastException for any element that is not a
            // SuggestedRecipeIngredient.
            SuggestedRecipeIngredient ingredient = (SuggestedRecipeIngredient) recipe.getIngredients().get(x);
            IngredientNutritionalValues ingredientNutritionalValues = nutritionalValues.getIngredient(x);

            ingredientTitleRow = new RecipeIngredientsView$IngredientTitleRow(this, ingredient, ingredientNutritionalValues, getContext());
            ingredientNutritionalValuesRow = new RecipeIngredientsView$IngredientNutritionalValuesRow(this,
                                                                                ingredientNutritionalValues,
                                                                                columnWidth,
                                                                                getContext());

            // Uses the same even/odd colouring as populateFromRecipe, so both recipe kinds look
            // alike.
            if (x % 2 == 0) {
                ingredientTitleRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_primary_background_colour));
                ingredientNutritionalValuesRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_primary_background_colour));
            } else {
                ingredientTitleRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_secondary_background_colour));
                ingredientNutritionalValuesRow.setBackgroundColor(getResources().getColor(R.color.recipe_ingredients_row_secondary_background_colour));
            }

            addView(ingredientTitleRow);
            addView(ingredientNutritionalValuesRow);
        }

        RecipeIngredientsView$RecipeIngredientTotalsHeader totalsHeader = new RecipeIngredientsView$RecipeIngredientTotalsHeader(this, nutritionalValues.getTotalWeight(), recipe.isCooked(), nutritionalValues.getWeightUnit(), columnWidth, getContext());

        addView(totalsHeader);

        // The totals row gets the whole RecipeNutritionalValues rather than a per-ingredient
        // entry, and the same column width so its figures sit under the headings.
        RecipeIngredientsView$IngredientNutritionalValueTotalsRow totalsRow = new RecipeIngredientsView$IngredientNutritionalValueTotalsRow(this,
                                                                                                nutritionalValues,
                                                                                                columnWidth,
                                                                                                getContext());

        addView(totalsRow);
    }
}
