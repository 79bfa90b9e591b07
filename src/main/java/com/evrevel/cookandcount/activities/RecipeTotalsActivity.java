/*
 * Shows a recipe's nutrient totals and works out per-serving values, either by number of servings
 * or by a typed serving weight. createIntent packs the recipe, its calculated values and a pass-on
 * flag into extras. After injection and view binding, onCreate reads those extras back to set the
 * starting mode, serving count and weight, and to hide rows for nutrients turned off in
 * preferences. The mode, serving count, weight unit and servingAmount form the shared state. Every
 * handler that changes one of them calls updateNutritionLabels, which recomputes all six
 * per-serving labels from the totals.
 */
package com.evrevel.cookandcount.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.model.BaseRecipe;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipe;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RecipeTotalsActivity extends Activity {
    /**
     * The two ways the per-serving column is computed: dividing each total by servingCount, or
     * scaling each total to servingAmount.
     */
    enum ValueByOption { ByServingNumber, ByServingWeight }

    @Inject
    PreferencesManager preferencesManager;

    @Inject
    NutritionalValueFormatter nutritionalValueFormatter;

    @Bind(R.id.cals_row)
    LinearLayout calsTotalRow;

    @Bind(R.id.cals_total)
    TextView caloriesTotalLabel;

    @Bind(R.id.cals_per_serving)
    TextView caloriesPerServingLabel;

    @Bind(R.id.carbs_row)
    LinearLayout carbsTotalRow;

    @Bind(R.id.carbs_total)
    TextView carbsTotalLabel;

    @Bind(R.id.carbs_per_serving)
    TextView carbsPerServingLabel;

    @Bind(R.id.fat_row)
    LinearLayout fatTotalRow;

    @Bind(R.id.fat_total)
    TextView fatTotalLabel;

    @Bind(R.id.fat_per_serving)
    TextView fatPerServingLabel;

    @Bind(R.id.protein_row)
    LinearLayout proteinTotalRow;

    @Bind(R.id.protein_total)
    TextView proteinTotalLabel;

    @Bind(R.id.protein_per_serving)
    TextView proteinPerServingLabel;

    @Bind(R.id.sugars_row)
    LinearLayout sugarsTotalRow;

    @Bind(R.id.sugars_total)
    TextView sugarsTotalLabel;

    @Bind(R.id.sugars_per_serving)
    TextView sugarsPerServingLabel;

    @Bind(R.id.fiber_row)
    LinearLayout fiberTotalRow;

    @Bind(R.id.fiber_total)
    TextView fiberTotalLabel;

    @Bind(R.id.fiber_per_serving)
    TextView fiberPerServingLabel;

    @Bind(R.id.servings_option)
    TextView servingsOptionSelector;

    @Bind(R.id.weight_option)
    TextView weightOptionSelector;

    @Bind(R.id.totals_container)
    LinearLayout totalsContainer;

    @Bind(R.id.input_label)
    TextView inputLabel;

    @Bind(R.id.serving_size_input)
    LinearLayout servingSizeInput;

    @Bind(R.id.serving_amount_input)
    EditText servingWeightInput;

    @Bind(R.id.serving_amount_weight_label)
    TextView servingWeightUnitLabel;

    @Bind(R.id.serving_amount_weight_toggle)
    ImageView servingAmountWeightUnitToggle;

    @Bind(R.id.serving_count_input)
    LinearLayout servingCountInput;

    @Bind(R.id.serving_count_label)
    TextView servingCountLabel;

    @Bind(R.id.serving_count_decrement)
    ImageView servingCountDecrementArrow;

    @Bind(R.id.serving_count_increment)
    ImageView servingCountIncrementArrow;

    /**
     * Starts as ByServingNumber in onCreate and is changed only by toggleValueOption.
     */
    private ValueByOption valueByOption;
    /**
     * Unit the typed serving weight is read in; it starts from preferences and is flipped by
     * weightUnitToggleClicked.
     */
    private Constants.WeightUnitType weightUnit;

    private BaseRecipe recipe;
    /**
     * Read from the intent extra, which defaults to false; doneButtonClicked uses it to decide
     * which MainActivity screen to open.
     */
    private boolean passOnRecipe;
    private RecipeNutritionalValues nutritionalValues;
    /**
     * Divisor in formatPerServing; the arrow buttons keep it between 1 and 40, but the starting
     * value comes from the recipe or Constants.DEFAULT_SERVING_COUNT unchecked.
     */
    private int servingCount;
    /**
     * Typed serving weight in weightUnit. It is set to 0 when the field is empty or not a number,
     * which makes every weight-mode value zero.
     */
    Double servingAmount;

    /**
     * Shorthand that never asks for the recipe to be passed on to MainActivity.
     */
    public static Intent createIntent(BaseRecipe recipe, RecipeNutritionalValues nutritionalValues, Context context) {
        return RecipeTotalsActivity.createIntent(recipe, false, nutritionalValues, context);
    }

    public static Intent createIntent(BaseRecipe recipe, boolean passOnRecipe, RecipeNutritionalValues nutritionalValues, Context context) {
        // The extra keys used here must match the ones onCreate reads; the recipe and the values
        // are read back with getParcelableExtra.
        Intent intent = new Intent(context, RecipeTotalsActivity.class);
        intent.putExtra("__recipe", recipe);
        intent.putExtra("__recipe_nutritional_values", nutritionalValues);
        intent.putExtra("__pass_on_recipe", passOnRecipe);
        return intent;
    }

    /**
     * Short form that appends the unit suffix.
     */
    private String formatPerServing(BigDecimal total, Constants.WeightUnitType weightUnitType) {
        return formatPerServing(total, weightUnitType, true);
    }

    private String formatPerServing(BigDecimal total, Constants.WeightUnitType weightUnitType, boolean shouldAddSuffix) {
        // Dividing with only a rounding mode keeps the scale of total. For example, 10.5 over 4
        // servings is 2.625, which rounds half up to 2.6, and 7 over 2 is 3.5, which rounds to 4.
        BigDecimal amountPerServing = total.divide(new BigDecimal(servingCount), BigDecimal.ROUND_HALF_UP);
        if (amountPerServing.compareTo(BigDecimal.ZERO) < 0) return BigDecimal.ZERO.toString();
        else return shouldAddSuffix ? nutritionalValueFormatter.format(amountPerServing, weightUnitType) : nutritionalValueFormatter.format(amountPerServing, "", false);
    }

    /**
     * Short form that appends the unit suffix.
     */
    private String formatPerServingWeight(BigDecimal total, Long recipeWeight, Constants.WeightUnitType weightUnitType) {
        return formatPerServingWeight(total, recipeWeight, weightUnitType, true);
    }

    /**
     * Per-serving value in weight mode: total per recipe serving, multiplied by the typed serving
     * weight converted to the unit of the recipe weight.
     */
    private String formatPerServingWeight(BigDecimal total, Long recipeWeight, Constants.WeightUnitType weightUnitType, boolean shouldAddSuffix) {
        // Four significant digits for the ratio per unit of recipe weight; for example, 120 over
        // 800 gives 0.15, and 100 over 3 gives 33.33.
        MathContext context = new MathContext(4, RoundingMode.HALF_UP);

        // A null recipeWeight fails on unboxing; zero throws ArithmeticException.
        BigDecimal amountPerServingRecipe = total.divide(new BigDecimal(recipeWeight), context);

        // Get to grams equivalently (from chosen unit type)
        BigDecimal scaledServingWeight = BigDecimal.ZERO;
        // Grams are used as typed and ounces are multiplied by the OUNCES factor; any other unit
        // leaves the weight at zero, so every value comes out as zero.
        if (weightUnitType == Constants.WeightUnitType.GRAMS) {
            scaledServingWeight = new BigDecimal(servingAmount);
        }
        else if (weightUnitType == Constants.WeightUnitType.OUNCES) {
            scaledServingWeight = new BigDecimal(servingAmount).multiply(weightUnitType.getFactor());
        }

        // The recipe weight is in the unit the values were calculated in (a suggested recipe's
        // follow the preferred unit), so the serving weight is brought to that unit.
        scaledServingWeight = scaledServingWeight.divide(nutritionalValues.getWeightUnit().getFactor(), MathContext.DECIMAL64);

        // For example, 0.15 per unit of recipe weight times a serving weight of 200 (after the
        // unit steps) gives 30.
        amountPerServingRecipe = amountPerServingRecipe.multiply(scaledServingWeight);
        // With a suffix, the grams symbol is always used, whatever weightUnit is.
        return shouldAddSuffix ? nutritionalValueFormatter.format(amountPerServingRecipe, Constants.WeightUnitType.GRAMS.getSymbol(), true) : nutritionalValueFormatter.format(amountPerServingRecipe, "", false);
    }

    /**
     * Writes only the per-serving column, since the totals are set once in onCreate. All six
     * labels are refreshed even for rows hidden by preferences, and calories are always formatted
     * without a suffix.
     */
    final void updateNutritionLabels() {
        if (valueByOption == ValueByOption.ByServingNumber) {
            caloriesPerServingLabel.setText(formatPerServing(nutritionalValues.getCalories(), Constants.WeightUnitType.GRAMS, false));
            carbsPerServingLabel.setText(formatPerServing(nutritionalValues.getCarbs(), Constants.WeightUnitType.GRAMS));
            fatPerServingLabel.setText(formatPerServing(nutritionalValues.getFat(), Constants.WeightUnitType.GRAMS));
            proteinPerServingLabel.setText(formatPerServing(nutritionalValues.getProtein(), Constants.WeightUnitType.GRAMS));
            sugarsPerServingLabel.setText(formatPerServing(nutritionalValues.getSugars(), Constants.WeightUnitType.GRAMS));
            fiberPerServingLabel.setText(formatPerServing(nutritionalValues.getFibre(), Constants.WeightUnitType.GRAMS));
        }
        else if (valueByOption == ValueByOption.ByServingWeight) {
            caloriesPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getCalories(), nutritionalValues.getTotalWeight(), weightUnit, false));
            carbsPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getCarbs(), nutritionalValues.getTotalWeight(), weightUnit));
            fatPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getFat(), nutritionalValues.getTotalWeight(), weightUnit));
            proteinPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getProtein(), nutritionalValues.getTotalWeight(), weightUnit));
            sugarsPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getSugars(), nutritionalValues.getTotalWeight(), weightUnit));
            fiberPerServingLabel.setText(formatPerServingWeight(nutritionalValues.getFibre(), nutritionalValues.getTotalWeight(), weightUnit));
        }
    }

    private void updateServingCountLabel() {
        // The plural form is chosen by the count, so 1 and 4 can pick different patterns; the
        // count is then formatted into the chosen pattern.
        String pattern = getResources().getQuantityString(R.plurals.serving_format, servingCount);
        servingCountLabel.setText(String.format(pattern, servingCount));
    }

    /**
     * Flips the mode, swaps which segment has the selected background and which input panel is
     * visible, then recomputes the values because the formula depends on the mode. The click
     * handlers call this only when the tapped segment is not already the active one.
     */
    private void toggleValueOption() {
        switch (valueByOption) {
            case ByServingNumber:
                weightOptionSelector.setBackgroundResource(R.drawable.section_control_right_selected_background);
                servingsOptionSelector.setBackgroundResource(R.drawable.section_control_left_background);
                valueByOption = ValueByOption.ByServingWeight;
                inputLabel.setText(R.string.what_is_the_serving_size);
                servingCountInput.setVisibility(View.GONE);
                servingSizeInput.setVisibility(View.VISIBLE);
                break;

            case ByServingWeight:
                servingsOptionSelector.setBackgroundResource(R.drawable.section_control_left_selected_background);
                weightOptionSelector.setBackgroundResource(R.drawable.section_control_right_background);
                valueByOption = ValueByOption.ByServingNumber;
                inputLabel.setText(R.string.how_many_servings);
                servingCountInput.setVisibility(View.VISIBLE);
                servingSizeInput.setVisibility(View.GONE);
                break;
        }

        updateNutritionLabels();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The base context is wrapped by Calligraphy so that its font handling applies to the
        // views this activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @OnClick(R.id.serving_count_decrement)
    public void decrementServings(View view) {
        // The count stops at 1, and the label and values are refreshed only when the count
        // actually changes.
        if (servingCount > 1) {
            servingCount--;
            updateServingCountLabel();
            updateNutritionLabels();
        }
    }

    @OnClick(R.id.recipe_total_done_button)
    public void doneButtonClicked(View view) {
        final Intent intent;
        // Only a MyRecipe whose caller asked to pass it on reopens in MainActivity; a
        // SuggestedRecipe, or a cleared flag, goes to MainActivity's default screen.
        if (passOnRecipe && recipe != null && recipe instanceof MyRecipe) {
            intent = MainActivity.createRecipeIntent((MyRecipe) recipe, this);
        }
        else {
            intent = MainActivity.createIntent(this);
        }
        startActivity(intent);
        // finish removes this screen, so pressing back in MainActivity does not return to the
        // totals.
        finish();
    }

    @OnClick(R.id.serving_count_increment)
    public void incrementServings(View view) {
        // The count stops at 40, and the label and values are refreshed only when the count
        // actually changes.
        if (servingCount < 40) {
            servingCount++;
            updateServingCountLabel();
            updateNutritionLabels();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recipe_totals);

        // Injection must come before preferencesManager is read below, and binding must come after
        // setContentView so the views exist.
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        recipe = getIntent().getParcelableExtra("__recipe");
        nutritionalValues = getIntent().getParcelableExtra("__recipe_nutritional_values");
        passOnRecipe = getIntent().getBooleanExtra("__pass_on_recipe", false);
        weightUnit = preferencesManager.getWeightUnit();
        valueByOption = ValueByOption.ByServingNumber;

        // A suggested recipe starts with its own serving count and a weight equal to the total
        // weight divided by the servings. The Long total is divided as a whole number before the
        // cast, so 1000 over 3 servings gives 333.0.
        if (recipe instanceof SuggestedRecipe) {
            servingCount = ((SuggestedRecipe) recipe).getServes();
            servingAmount =  (double) (nutritionalValues.getTotalWeight()/servingCount);
        }
        else {
            servingCount = Constants.DEFAULT_SERVING_COUNT;
            servingAmount =  Constants.DEFAULT_SERVING_WEIGHT;
        }
        inputLabel.setText(R.string.how_many_servings);
        // In grams the field shows a whole number, so 333.0 becomes 333; in ounces it shows the
        // double's full text, such as 333.0.
        if (weightUnit == Constants.WeightUnitType.GRAMS) servingWeightInput.setText(String.valueOf(servingAmount.intValue()));
        else servingWeightInput.setText(String.valueOf(servingAmount));

        // Limit the weight size input text length
        if (weightUnit == Constants.WeightUnitType.GRAMS) {
            // Grams allow 5 characters and ounces 4, the same limits weightUnitToggleClicked sets;
            // any other unit gets no filter.
            servingWeightInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5)});
        }
        else if (weightUnit == Constants.WeightUnitType.OUNCES) {
            servingWeightInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(4)});
        }

        // Each disabled nutrient has its whole row hidden; an enabled one gets its total, with a
        // grams suffix for every nutrient except calories.
        if (!preferencesManager.isCaloriesEnabled()) {
            calsTotalRow.setVisibility(View.GONE);
        }
        else {
            caloriesTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getCalories(), "", false));
        }

        if (!preferencesManager.isCarbohydratesEnabled()) {
            carbsTotalRow.setVisibility(View.GONE);
        }
        else {
            carbsTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getCarbs(), Constants.WeightUnitType.GRAMS));
        }

        if (!preferencesManager.isFatEnabled()) {
            fatTotalRow.setVisibility(View.GONE);
        }
        else {
            fatTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getFat(), Constants.WeightUnitType.GRAMS));
        }

        if (!preferencesManager.isProteinEnabled()) {
            proteinTotalRow.setVisibility(View.GONE);
        }
        else {
            proteinTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getProtein(), Constants.WeightUnitType.GRAMS));
        }

        if (!preferencesManager.isSugarsEnabled()) {
            sugarsTotalRow.setVisibility(View.GONE);
        }
        else {
            sugarsTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getSugars(), Constants.WeightUnitType.GRAMS));
        }

        if (!preferencesManager.isFibreEnabled()) {
            fiberTotalRow.setVisibility(View.GONE);
        }
        else {
            fiberTotalLabel.setText(nutritionalValueFormatter.format(nutritionalValues.getFibre(), Constants.WeightUnitType.GRAMS));
        }

        // The watcher is added after the field's starting text is set, so that setText does not
        // run it.
        servingWeightInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                // Empty or unparsable text counts as 0, so the weight-mode values drop to zero
                // instead of failing; for example, a lone "." gives 0.
                if (s != null && s.length() > 0) {
                    try {
                        servingAmount = Double.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        servingAmount = 0d;
                    }
                }
                else {
                    servingAmount = 0d;
                }

                // Runs in both modes, although only weight mode uses servingAmount.
                updateNutritionLabels();
            }
        });

        servingWeightUnitLabel.setText(weightUnit.getSymbol());

        // The first refresh runs last, once the mode, servingCount, servingAmount, weightUnit and
        // the bound views are all set.
        updateServingCountLabel();
        updateNutritionLabels();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The analytics session covers the time the screen is started, and it ends in onStop.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @OnClick(R.id.servings_option)
    public void servingOptionClicked(View view) {
        // Tapping the segment that is already active does nothing.
        if (valueByOption == ValueByOption.ByServingWeight) toggleValueOption();
    }

    @OnClick(R.id.weight_option)
    public void weightOptionClicked(View view) {
        if (valueByOption == ValueByOption.ByServingNumber) toggleValueOption();
    }

    @OnClick({R.id.serving_amount_weight_label, R.id.serving_amount_weight_toggle})
    public void weightUnitToggleClicked(View view) {
        // The unit is switched without converting the typed number, so 200 grams is read as 200
        // ounces. Ounces accept decimals and 4 characters, while grams accept whole numbers and 5
        // characters.
        if (weightUnit == Constants.WeightUnitType.GRAMS) {
            weightUnit = Constants.WeightUnitType.OUNCES;
            servingWeightInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            servingWeightInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        else if (weightUnit == Constants.WeightUnitType.OUNCES) {
            weightUnit = Constants.WeightUnitType.GRAMS;
            servingWeightInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(5)});
            servingWeightInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        // The unit label is refreshed, and the values are recomputed because weight mode scales by
        // the unit.
        servingWeightUnitLabel.setText(weightUnit.getSymbol());
        updateNutritionLabels();
    }
}
