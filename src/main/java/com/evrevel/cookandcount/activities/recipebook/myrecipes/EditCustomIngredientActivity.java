/*
 * Screen for creating a custom ingredient for a recipe, or editing one passed in, by entering a
 * name and per-100g nutrient values. onCreate reads the recipe, optional ingredient and index from
 * the intent, builds a blank ingredient when none is given, labels the inputs and fills them from
 * the ingredient's definition. The add button runs createIngredient, which validates through
 * validateInputs, copies the inputs into ingredientDefinition, resets its food code and measures,
 * and hands the ingredient, index and recipe to IngredientSetQuantityActivity. Pressing back after
 * any input has text asks for confirmation through LoseChangesDialogListener.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.formatters.SpannableFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.IngredientDefinition;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class EditCustomIngredientActivity extends Activity {

    /**
     * Read from the "__recipe" extra; this screen does not change it and only passes it on to the
     * quantity screen.
     */
    private MyRecipe recipe;
    /**
     * Either the ingredient from the "__ingredient" extra or one built from a new definition;
     * createIngredient updates its name.
     */
    private MyRecipeIngredient ingredient;
    /**
     * Receives every edit in createIngredient; taken from ingredient when editing, otherwise
     * created fresh in onCreate.
     */
    private IngredientDefinition ingredientDefinition;
    /**
     * Passed on to the quantity screen; Constants.NO_SELECTION when the intent carries no index,
     * as with the single-recipe createIntent.
     */
    private Integer ingredientIndex;

    /**
     * Set by the inject call in onCreate, where the inject adapter copies them from its bindings;
     * null before that call.
     */
    @Inject RecipeManager recipeManager;
    @Inject PreferencesManager preferencesManager;
    @Inject SpannableFormatter spannableFormatter;
    @Inject NutritionalValueFormatter nutritionalValueFormatter;

    /**
     * Assigned by ButterKnife.bind in onCreate and set back to null by the binder's unbind.
     */
    @Bind(R.id.ingredient_definition_name) EditText nameEditText;
    @Bind(R.id.carbs_label) TextView carbsLabelTextView;
    @Bind(R.id.carbs_edit) EditText carbsEditText;
    @Bind(R.id.cals_label) TextView calsTextView;
    @Bind(R.id.cals_edit) EditText calsEditText;
    @Bind(R.id.fat_label) TextView fatTextView;
    @Bind(R.id.fat_edit) EditText fatEditText;
    @Bind(R.id.protein_label) TextView proteinTextView;
    @Bind(R.id.protein_edit) EditText proteinEditText;
    @Bind(R.id.sugars_label) TextView sugarsTextView;
    @Bind(R.id.sugars_edit) EditText sugarsEditText;
    @Bind(R.id.fiber_label) TextView fiberTextView;
    @Bind(R.id.fiber_edit) EditText fiberEditText;
    /**
     * The same six edit texts as the single fields, in this order; validateInputs walks this list
     * to check values.
     */
    @Bind({
            R.id.carbs_edit,
            R.id.cals_edit,
            R.id.fat_edit,
            R.id.protein_edit,
            R.id.sugars_edit,
            R.id.fiber_edit
    })
    List<EditText> nutritionalItemInputs;

    /**
     * Starts a new ingredient: with no ingredient or index extras, onCreate builds a blank
     * definition and reads NO_SELECTION as the index.
     */
    public static Intent createIntent(MyRecipe myRecipe, Context context) {
        Intent intent = new Intent(context, EditCustomIngredientActivity.class);
        intent.putExtra("__recipe", myRecipe);
        return intent;
    }

    /**
     * Starts editing an existing ingredient; the index is handed unchanged to the quantity screen
     * on save.
     */
    public static Intent createIntent(
            MyRecipe myRecipe,
            MyRecipeIngredient myRecipeIngredient,
            Integer ingredientIndex,
            Context context
    ) {
        Intent intent = new Intent(context, EditCustomIngredientActivity.class);
        intent.putExtra("__recipe", myRecipe);
        intent.putExtra("__ingredient", myRecipeIngredient);
        intent.putExtra("__ingredient_index", ingredientIndex);
        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up each view in it, and both
        // injection and binding must finish before the fields are used below.
        setContentView(R.layout.activity_add_custom_ingredient);
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        recipe = getIntent().getParcelableExtra("__recipe");

        // get ingredient to edit if extra is set
        ingredientIndex = getIntent().getIntExtra("__ingredient_index", Constants.NO_SELECTION);
        ingredient = getIntent().getParcelableExtra("__ingredient");
        if (ingredient != null) {
            ingredientDefinition = ingredient.getDefinition();
        } else {
            // if ingredient is not set, create a new one
            ingredientDefinition = new IngredientDefinition();
            // The new ingredient is derived from the new definition, and createIngredient later
            // writes the entered values into that definition.
            ingredient = ingredientDefinition.toMyRecipeIngredient();
        }

        // format input labels
        carbsLabelTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.carbs_per_100g), "per 100g"));
        calsTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.calories_per_100g), "per 100g"));
        fatTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.fat_per_100g), "per 100g"));

        proteinTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.protein_per_100g), "per 100g"));
        sugarsTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.sugars_per_100g), "per 100g"));
        fiberTextView.setText(spannableFormatter.applyRelativeSize(
                getString(R.string.fiber_per_100g), "per 100g"));

        // load values from IngredientDefinition
        if (ingredientDefinition.getName() != null && !ingredientDefinition.getName().isEmpty()) {
            nameEditText.setText(ingredientDefinition.getName());
        }
        // Only positive values are shown; a null, zero or negative value leaves the field empty,
        // so a nutrient saved as zero from a blank input reopens blank rather than as "0".
        if (ingredientDefinition.getCarbs() != null && ingredientDefinition.getCarbs().compareTo(BigDecimal.ZERO) > 0) {
            carbsEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getCarbs()));
        }
        if (ingredientDefinition.getCalories() != null && ingredientDefinition.getCalories().compareTo(BigDecimal.ZERO) > 0) {
            calsEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getCalories()));
        }
        if (ingredientDefinition.getFat() != null && ingredientDefinition.getFat().compareTo(BigDecimal.ZERO) > 0) {
            fatEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getFat()));
        }
        if (ingredientDefinition.getProtein() != null && ingredientDefinition.getProtein().compareTo(BigDecimal.ZERO) > 0) {
            proteinEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getProtein()));
        }
        if (ingredientDefinition.getSugars() != null && ingredientDefinition.getSugars().compareTo(BigDecimal.ZERO) > 0) {
            sugarsEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getSugars()));
        }
        if (ingredientDefinition.getFibre() != null && ingredientDefinition.getFibre().compareTo(BigDecimal.ZERO) > 0) {
            fiberEditText.setText(nutritionalValueFormatter.format(ingredientDefinition.getFibre()));
        }
    }

    @Override protected void attachBaseContext(Context newBase) {
        // Wraps the base context so the Calligraphy library can apply its fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override protected void onStart() {
        super.onStart();
        // Paired with onEndSession in onStop, so each start of the screen opens one Flurry session
        // and each stop closes it.
        FlurryAgent.onStartSession(this);
    }

    @Override protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @OnClick(R.id.add)
    public void createIngredient() {
        // When validation fails nothing is written to the definition, and any message has already
        // been shown by validateInputs.
        if (validateInputs()) {

            // The raw text is stored without trimming, so "  Oats " keeps its spaces even though
            // isValidName checked the trimmed form.
            ingredientDefinition.setName(nameEditText.getText().toString());
            ingredient.setName(ingredientDefinition.getName());

            // Validation has already rejected filled values over their limit, so the zero branch
            // covers blank fields: "" matches the number pattern, Double.valueOf("") throws,
            // isWithinLimit returns false, and carbs becomes 0.
            if (isWithinLimit(carbsEditText.getText().toString(), Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                ingredientDefinition.setCarbs(new BigDecimal(carbsEditText.getText().toString()));
            } else {
                ingredientDefinition.setCarbs(BigDecimal.ZERO);
            }
            // Calories use the int overload, so the limit is MAX_CALORIES truncated to an int,
            // while the other nutrients compare against MAX_NUTRIENT_GRAMS as a double.
            if (isWithinLimit(calsEditText.getText().toString(), Constants.MAX_CALORIES.intValue())) {
                ingredientDefinition.setCalories(new BigDecimal(calsEditText.getText().toString()));
            } else {
                ingredientDefinition.setCalories(BigDecimal.ZERO);
            }
            if (isWithinLimit(fatEditText.getText().toString(), Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                ingredientDefinition.setFat(new BigDecimal(fatEditText.getText().toString()));
            } else {
                ingredientDefinition.setFat(BigDecimal.ZERO);
            }
            if (isWithinLimit(proteinEditText.getText().toString(), Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                ingredientDefinition.setProtein(new BigDecimal(proteinEditText.getText().toString()));
            } else {
                ingredientDefinition.setProtein(BigDecimal.ZERO);
            }
            if (isWithinLimit(sugarsEditText.getText().toString(), Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                ingredientDefinition.setSugars(new BigDecimal(sugarsEditText.getText().toString()));
            } else {
                ingredientDefinition.setSugars(BigDecimal.ZERO);
            }
            if (isWithinLimit(fiberEditText.getText().toString(), Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                ingredientDefinition.setFibre(new BigDecimal(fiberEditText.getText().toString()));
            } else {
                ingredientDefinition.setFibre(BigDecimal.ZERO);
            }

            // set defaults for the remaining values
            ingredientDefinition.setFoodCode("");
            // These defaults replace whatever measures an edited ingredient had, leaving a single
            // measure taken from WeightUnitType.OUNCES.
            ingredientDefinition.setMeasure1Amount(Constants.WeightUnitType.OUNCES.getFactor());
            ingredientDefinition.setMeasure1Unit(Constants.WeightUnitType.OUNCES.getSymbol());
            ingredientDefinition.setMeasure2Amount(BigDecimal.ZERO);
            ingredientDefinition.setMeasure2Unit("");
            ingredientDefinition.setMeasure3Amount(BigDecimal.ZERO);
            ingredientDefinition.setMeasure3Unit("");
            ingredientDefinition.setMeasure4Amount(BigDecimal.ZERO);
            ingredientDefinition.setMeasure4Unit("");
            ingredientDefinition.setMeasure5Amount(BigDecimal.ZERO);
            ingredientDefinition.setMeasure5Unit("");

            // Hands over the ingredient, the index read in onCreate and the unchanged recipe, with
            // true as the flag argument; this activity does not finish itself here.
            Intent intent = IngredientSetQuantityActivity.createIntentWithHideFlag(
                    ingredient, ingredientIndex, recipe, true, this);
            startActivity(intent);
        }
    }

    @Override public void onBackPressed() {
        // Any non-empty input counts as started editing, including text prefilled in onCreate, so
        // editing a named existing ingredient prompts unless every field has been cleared; only a
        // screen with all seven fields blank closes at once.
        if ((nameEditText.getText().toString() != null
                && !nameEditText.getText().toString().isEmpty())
                || (carbsEditText.getText().toString() != null
                && !carbsEditText.getText().toString().isEmpty())
                || (calsEditText.getText().toString() != null
                && !calsEditText.getText().toString().isEmpty())
                || (fatEditText.getText().toString() != null
                && !fatEditText.getText().toString().isEmpty())
                || (proteinEditText.getText().toString() != null
                && !proteinEditText.getText().toString().isEmpty())
                || (sugarsEditText.getText().toString() != null
                && !sugarsEditText.getText().toString().isEmpty())
                || (fiberEditText.getText().toString() != null
                && !fiberEditText.getText().toString().isEmpty())
                ) {

            // if user started editing, ask for confirmation before exit
            LoseChangesDialogListener listener = new LoseChangesDialogListener(this);
            // The same listener serves both buttons; only Yes finishes the activity, and No just
            // lets the dialog close.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.lose_changes)
                    .setMessage(R.string.custom_ingredient_wont_be_saved)
                    .setPositiveButton(R.string.yes, listener)
                    .setNegativeButton(R.string.no, listener)
                    .show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true only when the name passes isValidName, the name is available, at least one
     * nutrient field has text and every filled field is within its limit. For example carbs "12"
     * with fat "abc" sets inputValid on carbs, then fat fails the pattern, so fat_value_invalid is
     * shown and false returned. A bad name or all-empty nutrient fields return false with no
     * dialog, since validationMessageId stays 0.
     */
    private boolean validateInputs() {
        boolean inputValid = false;
        Integer validationMessageId = 0;

        String name = nameEditText.getText().toString();
        if (isValidName(name)) {

            // Uniqueness is checked for this name together with the definition's id and the
            // current database type.
            if (recipeManager.isIngredientNameAvailable(name,
                    ingredientDefinition.getId(), preferencesManager.getDatabaseType())) {

                // Fields are visited in list order, so when several are out of range only the
                // first one, starting from carbs, is reported.
                for (EditText field : nutritionalItemInputs) {
                    // Empty fields are skipped entirely; they neither count as entered nor get
                    // range-checked.
                    if (field.getText().length() > 0) {
                        // at least one nutritional value has to be entered
                        inputValid = true;
                        if (field == calsEditText) {
                            if (!isWithinLimit(field.getText().toString(),
                                    Constants.MAX_CALORIES.intValue()) ){
                                validationMessageId = R.string.calories_value_invalid;
                                inputValid = false;
                                break;
                            }
                        } else {
                            if (!isWithinLimit(field.getText().toString(),
                                    Constants.MAX_NUTRIENT_GRAMS.doubleValue())) {
                                if (field == carbsEditText) {
                                    validationMessageId = R.string.carbs_value_invalid;
                                    inputValid = false;
                                    break;
                                } else if (field == fatEditText) {
                                    validationMessageId = R.string.fat_value_invalid;
                                    inputValid = false;
                                    break;
                                } else if (field == proteinEditText) {
                                    validationMessageId = R.string.protein_value_invalid;
                                    inputValid = false;
                                    break;
                                } else if (field == sugarsEditText) {
                                    validationMessageId = R.string.sugars_value_invalid;
                                    inputValid = false;
                                    break;
                                } else if (field == fiberEditText) {
                                    validationMessageId = R.string.fiber_value_invalid;
                                    inputValid = false;
                                    break;
                                }
                            }
                        }
                    }
                }

            } else {
                validationMessageId = R.string.ingredient_name_already_exists;
            }
        }

        // Android resource ids are positive, so 0 works as the no-message marker; the message id
        // is used as the dialog title and OK only dismisses it.
        if (validationMessageId > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(validationMessageId);
            builder.setPositiveButton(R.string.ok, null);
            builder.show();
        }

        return inputValid;
    }

    private boolean isValidName(String name) {
        // The trimmed name must have 1 to 80 characters; null and "   " both fail.
        return name != null && !name.trim().isEmpty() && name.trim().length() <= 80;
    }

    private boolean isWithinLimit(String value, double limit) {
        return isValidNumber(value, true, limit);
    }

    private boolean isWithinLimit(String value, int limit) {
        return isValidNumber(value, false, limit);
    }

    /**
     * The pattern admits only digits with at most one dot, so signs, exponents and commas fail
     * before parsing, such as "-5" or "1e3". It also matches "" and ".", which make Double.valueOf
     * throw, and the catch turns that into false. The limit is inclusive, so a value equal to it
     * passes, and "12." parses as 12.0.
     */
    private boolean isValidNumber(String value, boolean decimal, double limit) {
        Double valueNumber = 0d;
        boolean valueIsValid = false;
        if (value.matches("^[0-9]*\\.?[0-9]*$")) {
            try {
                valueNumber = Double.valueOf(value);
                if (valueNumber <= limit) {
                    valueIsValid = true;
                }
            } catch (NumberFormatException differentFormatError) {
            }
        }
        return valueIsValid;
    }
}
