/*
 * A screen where the user sets the quantity and measure of one recipe ingredient, sees its
 * nutritional values update as they type, and then sends the ingredient back to MainActivity as an
 * add, update or remove. createIntentWithHideFlag writes the recipe, ingredient, optional index
 * and edit-button flag into extras that onCreate reads back. The screen keeps three pieces of
 * state in step: quantity, changed by the text watcher; measureIndex, changed by the measure
 * selector; and measure, which updateNutritionalValues always reloads from measureIndex. The
 * measure list and measureIndex must exist before updateNutritionalValues or updateInputFilters
 * runs.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.calculators.IngredientNutritionalValues;
import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.managers.RecipeManager.RecipeManagerOnSaveListener;
import com.evrevel.cookandcount.model.IngredientDefinition;
import com.evrevel.cookandcount.model.Measure;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;
import com.evrevel.cookandcount.widget.EditText;
import com.evrevel.cookandcount.widget.IconButton;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * The injected and bound fields are package-visible because the inject adapter and the view binder
 * assign them directly.
 */
@SuppressWarnings("unchecked")
public class IngredientSetQuantityActivity extends Activity {
	private static final String TAG = IngredientSetQuantityActivity.class
			.getSimpleName();
	/**
	 * These extra keys are shared by createIntentWithHideFlag, which writes them, and onCreate,
	 * which reads them.
	 */
	private final static String __INGREDIENT = "__ingredient";
	private final static String __RECIPE = "__recipe";
	private final static String __INGREDIENT_INDEX = "__ingredient_index";
	private final static String __HIDE_EDIT_BUTTON_FLAG = "__hide_edit_button_flag";

	@Inject
	PreferencesManager preferencesManager;

	@Inject
	RecipeManager recipeManager;

	@Bind(R.id.ingredient_name_label)
	TextView ingredientNameTextView;

	@Bind(R.id.quantity_measurement_label)
	TextView quantityMeasureTextView;

	@Bind(R.id.carbs_amount)
	TextView carbsAmountTextView;

	@Bind(R.id.cals_amount)
	TextView caloriesAmountTextView;

	@Bind(R.id.fat_amount)
	TextView fatAmountTextView;

	@Bind(R.id.protein_amount)
	TextView proteinAmountTextView;

	@Bind(R.id.sugars_amount)
	TextView sugarsAmountTextView;

	@Bind(R.id.fiber_amount)
	TextView fibreAmountTextView;

	@Bind(R.id.quantity_input)
	EditText quantityEditText;

	@Bind(R.id.remove)
	IconButton removeIconButton;

	@Bind(R.id.edit)
	IconButton editIconButton;

	/**
	 * When true, the edit button stays hidden whatever the ingredient's food code.
	 */
	private boolean hideEditButton;

	@Inject
	NutritionalValuesCalculator nutritionalValuesCalculator;

	@Inject
	NutritionalValueFormatter nutritionalValueFormatter;

	/**
	 * Taken from recipeIngredient in onCreate. It supplies the extra measures and the food-code
	 * check.
	 */
	private IngredientDefinition ingredientDefinition;
	MyRecipe recipe;
	private MyRecipeIngredient recipeIngredient;
	private Measure measure;
	private IngredientNutritionalValues nutritionalValues;
	BigDecimal quantity;
	/**
	 * Position in measures. Index 0 is always grams.
	 */
	private Integer measureIndex;
	/**
	 * Holds the ingredient's position in the recipe, or Constants.NO_SELECTION when the intent
	 * carried no index.
	 */
	private Integer ingredientIndex;

	/**
	 * Built once in onCreate and not changed afterwards, so measureIndex stays a valid position in
	 * it.
	 */
	private List<Measure> measures;

	/**
	 * Shows the edit button subject to the food-code check, because it passes false as the hide
	 * flag.
	 */
	public static Intent createIntent(MyRecipeIngredient ingredient,
			Integer ingredientIndex, MyRecipe recipe, Context context) {
		return createIntentWithHideFlag(ingredient, ingredientIndex, recipe,
				false, context);
	}

	public static Intent createIntentWithHideFlag(MyRecipeIngredient ingredient,
			Integer ingredientIndex, MyRecipe recipe, boolean hideEditButton,
			Context context) {
		Intent intent = new Intent(context,
				IngredientSetQuantityActivity.class);
		intent.putExtra(__RECIPE, recipe);
		intent.putExtra(__INGREDIENT, ingredient);
		intent.putExtra(__HIDE_EDIT_BUTTON_FLAG, hideEditButton);

		// When the index is null the extra is left out, and onCreate then falls back to
		// Constants.NO_SELECTION.
		if (ingredientIndex != null) {
			intent.putExtra(__INGREDIENT_INDEX, ingredientIndex);
		}

		return intent;
	}

	// Falls back to the first measure (grams) when the unit is not found
	private Integer indexOfMeasure(final List<Measure> measures, final String unit) {
		Integer index = 0;

		// A linear scan where the first matching unit wins. With units [g, cup, tbsp] and "tbsp",
		// the result is 2; with a unit not in the list, it is 0.
		for (int i = 0; i < measures.size(); i++) {
			Measure measure = measures.get(i);
			if (measure.getUnit().equals(unit)) {
				index = i;
				break;
			}
		}

		return index;
	}

	/**
	 * Grams always comes first. Then come the ingredient's measures 1 to 5, in order, but only
	 * those with a positive amount. Skipped measures leave no gap: if only measures 1 and 3 are
	 * positive, the list is [g, m1, m3], so a list position does not match the measure's number.
	 */
	private List<Measure> buildMeasures(IngredientDefinition ingredient) {
		List<Measure> measures = new ArrayList<>();

		measures.add(new Measure(Constants.WeightUnitType.GRAMS.getFactor(),
				Constants.WeightUnitType.GRAMS.getSymbol()));

		if (isPositive(ingredient.getMeasure1Amount())) {
			measures.add(new Measure(ingredient.getMeasure1Amount(),
					ingredient.getMeasure1Unit()));
		}

		if (isPositive(ingredient.getMeasure2Amount())) {
			measures.add(new Measure(ingredient.getMeasure2Amount(),
					ingredient.getMeasure2Unit()));
		}

		if (isPositive(ingredient.getMeasure3Amount())) {
			measures.add(new Measure(ingredient.getMeasure3Amount(),
					ingredient.getMeasure3Unit()));
		}

		if (isPositive(ingredient.getMeasure4Amount())) {
			measures.add(new Measure(ingredient.getMeasure4Amount(),
					ingredient.getMeasure4Unit()));
		}

		if (isPositive(ingredient.getMeasure5Amount())) {
			measures.add(new Measure(ingredient.getMeasure5Amount(),
					ingredient.getMeasure5Unit()));
		}

		return measures;
	}

	/**
	 * Picks the keyboard type and the maximum input length for the current unit, and the rules
	 * differ by database type. Each setFilters call replaces every earlier filter. For limited
	 * units, the maximum length is the character count of the limit constant's string form,
	 * decimal point included, so a limit written with three characters allows "2.5" but not
	 * "12.5".
	 */
	private void updateInputFilters() {
		if (preferencesManager.getDatabaseType() == Constants.DatabaseType.UK) {
			if (measure.getUnit().equals("g")
					|| measure.getUnit().equals("ml")) {
				// A number keyboard without the decimal flag, so grams, and millilitres on the UK
				// database, are entered as whole numbers of up to four characters.
				quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
				quantityEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						4) });
			} else {
				quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);

				if (measure.getUnit().equals("fl oz")) {
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_FLUID_OUNCES)
											.length()) });
				} else if (measure.getUnit().equals("oz")) {
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_OUNCES)
											.length()) });
				}else{
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_MEASURES)
											.length()) });
				}
			}
		} else {
			// Outside the UK database only grams are whole numbers. Millilitres allow decimals and
			// take their length from MAX_MILLILITRES.
			if (measure.getUnit().equals("g")) {
				quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
				quantityEditText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
						4) });
			} else {
				quantityEditText.setInputType(InputType.TYPE_CLASS_NUMBER
						| InputType.TYPE_NUMBER_FLAG_DECIMAL);

				if (measure.getUnit().equals("fl oz")) {
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_FLUID_OUNCES)
											.length()) });
				} else if (measure.getUnit().equals("ml")) {
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_MILLILITRES)
											.length()) });
				}else if (measure.getUnit().equals("oz")) {
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_OUNCES)
											.length()) });
				} else{
					quantityEditText
							.setFilters(new InputFilter[] { new InputFilter.LengthFilter(
									String.valueOf(Constants.MAX_MEASURES)
											.length()) });
				}
			}
		}
	}

	private boolean isPositive(BigDecimal amount) {
		// Treats null the same as zero, so an ingredient measure with a missing amount is left out
		// of the list.
		return amount != null && amount.compareTo(BigDecimal.ZERO) > 0;
	}

	/**
	 * Returns false without any message when quantity is zero, so Add does nothing on an empty
	 * field. A quantity above the limit for its unit shows a dialog and returns false. Quantities
	 * equal to the limit pass. Units other than g, fl oz, ml and oz fall under MAX_MEASURES.
	 */
	private boolean validateQuantity() {
		boolean result;
		
		if (quantity.compareTo(BigDecimal.ZERO) > 0) {
			BigDecimal maxQuantity = null;

			if(measure.getUnit().equals("g")){
				maxQuantity = Constants.MAX_GRAMS;
			}else if(measure.getUnit().equals("fl oz")){
				maxQuantity = Constants.MAX_FLUID_OUNCES;
			}else if(measure.getUnit().equals("ml")){
				maxQuantity = Constants.MAX_MILLILITRES;
			}else if (measure.getUnit().equals("oz")){
				maxQuantity = Constants.MAX_OUNCES;
			}else{
				maxQuantity = Constants.MAX_MEASURES;
			}

			if (quantity.compareTo(maxQuantity) > 0) {
				// The limit is shown through intValue(), so any fractional part of the limit is
				// cut off in the message.
				String message = String
					.format(
							getResources()
									.getString(
											R.string.ingredient_quantity_validation_format),
							maxQuantity.intValue());

			new AlertDialog.Builder(this).setTitle(message)
					.setPositiveButton(R.string.ok, null).show();

			result = false;
		} else {
			result = true;
		}
	} else {
		result = false;
	}

	return result;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The layout must be set before ButterKnife.bind looks up views. Injection must finish
		// before the managers and calculator are used further down.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_ingredient_set_quantity);
		ApplicationImpl.fromContext(this).inject(this);
		ButterKnife.bind(this);

		hideEditButton = getIntent().getBooleanExtra(__HIDE_EDIT_BUTTON_FLAG,
				false);
		recipe = getIntent().getParcelableExtra(__RECIPE);
		recipeIngredient = getIntent().getParcelableExtra(__INGREDIENT);
		// When the extra is missing, the value comes from the default Constants.NO_SELECTION.
		ingredientIndex = getIntent().getIntExtra(__INGREDIENT_INDEX, Constants.NO_SELECTION);
		ingredientDefinition = recipeIngredient.getDefinition();

		// The edit button is visible only when the caller did not hide it and the ingredient has
		// an empty food code.
		if (hideEditButton) {
			editIconButton.setVisibility(View.GONE);
		} else if (ingredientDefinition.isFoodCodeEmpty()) {
			editIconButton.setVisibility(View.VISIBLE);
		} else {
			editIconButton.setVisibility(View.GONE);
		}

		// This step can only make the remove button visible, and only for an ingredient with a
		// food code and a real index. In every other case the button keeps the visibility from the
		// layout.
		if (!ingredientDefinition.isFoodCodeEmpty()
				&& (ingredientIndex != null && ingredientIndex.intValue() != Constants.NO_SELECTION)) {
			removeIconButton.setVisibility(View.VISIBLE);
		}

		measures = buildMeasures(ingredientDefinition);

		// Restores the unit saved on the ingredient. An unknown unit falls back to grams.
		measureIndex = indexOfMeasure(measures, recipeIngredient.getMeasureUnit());

		measure = measures.get(measureIndex.intValue());

		quantity = recipeIngredient.getQuantity();

		ingredientNameTextView.setText(recipeIngredient.getName());

		// A zero quantity leaves the field empty. Grams are shown as a whole number with the
		// fraction cut off, so 12.7 shows as "12". Other units show the full BigDecimal text, such
		// as "1.5".
		if (quantity.compareTo(BigDecimal.ZERO) > 0) {
			if (measure.getUnit().equals(
					Constants.WeightUnitType.GRAMS.getSymbol())) {
				quantityEditText.setText(String.valueOf(quantity.intValue()));
			} else {
				quantityEditText.setText(String.valueOf(quantity));
			}
		}

		// Both calls read measure, which was set just above. The values are computed before the
		// input rules are applied.
		updateNutritionalValues();
		updateInputFilters();

		// The watcher is added after the initial setText, so filling the field at startup does not
		// trigger it.
		quantityEditText.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
				if (s != null && s.length() > 0) {
					// Input starting with a decimal point gets a leading zero, so ".5" is parsed
					// as "0.5".
					if(s.toString().startsWith(".")){
						quantity = new BigDecimal("0"+s.toString());
					}else{
						quantity = new BigDecimal(s.toString());	
					}	
				} else {
					// An empty field counts as zero, which validateQuantity then rejects.
					quantity = BigDecimal.ZERO;
				}
				// The displayed values are recomputed on every edit.
				updateNutritionalValues();
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
			}
		});
	}

	@Override
	protected void attachBaseContext(Context newBase) {
		// Wraps the base context with Calligraphy so the library can apply its custom fonts to
		// this screen's views.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	@Override
	protected void onStart() {
		super.onStart();

		// The Flurry session is opened in onStart and closed in onStop, so both calls follow the
		// visible lifetime of the screen.
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		FlurryAgent.onEndSession(this);
	}

	/**
	 * Reloads measure from measureIndex, so callers only need to change the index. Grams pass
	 * quantity through unchanged. Any other measure multiplies quantity by the measure's amount: 2
	 * of a measure with amount 15 gives 30 to the calculator.
	 */
	final void updateNutritionalValues() {
		measure = measures.get(measureIndex.intValue());

		quantityMeasureTextView.setText(measure.getUnit());

		BigDecimal adjustedQuantity = BigDecimal.ZERO;

		if (measure.getUnit()
				.equals(Constants.WeightUnitType.GRAMS.getSymbol())) {
			adjustedQuantity = quantity;
		} else {
			adjustedQuantity = quantity.multiply(measure.getAmount());
		}

		nutritionalValues = nutritionalValuesCalculator.calculateForQuantity(
				recipeIngredient, adjustedQuantity);

		carbsAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getCarbs(),
				Constants.WeightUnitType.GRAMS));

		// Calories are formatted with an empty unit and the false flag, while every other value is
		// formatted in grams.
		caloriesAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getCalories(), "", false));

		fatAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getFat(),
				Constants.WeightUnitType.GRAMS));

		proteinAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getProtein(), Constants.WeightUnitType.GRAMS));

		sugarsAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getSugars(), Constants.WeightUnitType.GRAMS));

		fibreAmountTextView.setText(nutritionalValueFormatter.format(
				nutritionalValues.getFibre(), Constants.WeightUnitType.GRAMS));

	}

	@OnClick({ R.id.quantity_measurement_label,
			R.id.quantity_measurement_selector })
	public void measureSelectorClicked(View view) {
		// Cycles through the list and wraps to the start. With three measures, the index goes 0,
		// 1, 2, 0.
		if (measureIndex.intValue() < measures.size() - 1) {
			measureIndex = measureIndex.intValue() + 1;
		} else {
			measureIndex = 0;
		}

		// The entered number is kept while the unit changes, so 2 g becomes 2 of the next measure.
		// The filters are refreshed after the values.
		updateNutritionalValues();
		updateInputFilters();
	}

	@OnClick(R.id.remove)
	public void removeClicked(View view) {
		// Removing the only ingredient asks for confirmation and then deletes the whole recipe. On
		// success it opens MainActivity and finishes this screen. The error handler does nothing,
		// so a failed delete leaves the user here.
		if (recipe.getIngredients().size() == 1) {
			new AlertDialog.Builder(this)
					.setTitle(R.string.confirm_delete)
					.setMessage(
							R.string.deleting_the_last_ingredient_will_also_delete_the_recipe)
					.setPositiveButton(R.string.ok,
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									recipeManager
											.deleteRecipe(
													recipe,
													preferencesManager
															.getDatabaseType(),
													new RecipeManagerOnSaveListener() {
														@Override
														public void onSuccess() {
															Intent intent = MainActivity
																	.createIntent(IngredientSetQuantityActivity.this);
															startActivity(intent);
															finish();
														}

														@Override
														public void onError(
																SQLException e) {
														}
													});
								}
							}).setNegativeButton(R.string.cancel, null).show();
		} else {
			// With other ingredients left, MainActivity receives a Remove action for this index.
			// This screen is not finished here.
			Intent intent = MainActivity
					.createIngredientIntent(recipeIngredient,
							MainActivity.IngredientActionType.Remove,
							ingredientIndex, recipe, this);
			startActivity(intent);
		}
	}

	@OnClick(R.id.add)
	public void addClicked(View view) {
		// The chosen measure and quantity are copied onto recipeIngredient only after validation
		// passes, so an invalid entry leaves the ingredient unchanged.
		if (validateQuantity()) {
			recipeIngredient.setMeasureAmount(measure.getAmount());
			recipeIngredient.setMeasureUnit(measure.getUnit());
			recipeIngredient.setQuantity(quantity);

			MainActivity.IngredientActionType ingredientActionType = MainActivity.IngredientActionType.Add;

			// An index of zero or more refers to an existing position, so the action becomes
			// Update; any other value keeps Add.
			if (ingredientIndex != null && ingredientIndex.intValue() >= 0) {
				ingredientActionType = MainActivity.IngredientActionType.Update;
			}

			Intent intent = MainActivity.createIngredientIntent(
					recipeIngredient, ingredientActionType, ingredientIndex,
					recipe, this);

			startActivity(intent);
		}
	}

	@OnClick(R.id.edit)
	public void editIngredientDefinitionClicked() {
		// Passes the recipe, ingredient and index along, so the editing screen works on the same
		// ingredient and recipe position.
		Intent intent = EditCustomIngredientActivity.createIntent(recipe,
				recipeIngredient, ingredientIndex, this);
		startActivity(intent);
	}
}
