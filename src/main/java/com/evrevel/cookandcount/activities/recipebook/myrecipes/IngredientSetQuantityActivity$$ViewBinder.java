/*
 * Connects views from the activity's layout to its view fields and sends clicks on those views to
 * its handler methods. bind looks up each id through the Finder, which fails with the given
 * description string if a required view is missing, and then casts the view to the field's type.
 * Four views get click listeners that call the activity: the measure label and the measure
 * selector both call measureSelectorClicked, and the remove, edit and add views call their own
 * methods. unbind clears the eleven view fields, but the listeners stay attached to the views.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.widget.EditText;
import com.evrevel.cookandcount.widget.IconButton;

public class IngredientSetQuantityActivity$$ViewBinder implements
		ButterKnife.ViewBinder<IngredientSetQuantityActivity> {

	@Override
	public void bind(final ButterKnife.Finder finder,
			final IngredientSetQuantityActivity activity, Object source) {
		// The description string appears in the error when the view is missing or has the wrong
		// type, so it names the field that would have received it.
		activity.ingredientNameTextView = finder.castView(finder
				.findRequiredView(source, R.id.ingredient_name_label,
						"field 'ingredientNameTextView'"),
				R.id.ingredient_name_label, "field 'ingredientNameTextView'");
		// This view is both a field and a click target, so it is found once, cast for the field
		// and then given a listener. The description lists both uses.
		View view = finder.findRequiredView(source,
				R.id.quantity_measurement_label,
				"field 'quantityMeasureTextView' and method 'measureSelectorClicked'");
		activity.quantityMeasureTextView = finder.castView(view,
				R.id.quantity_measurement_label, "field 'quantityMeasureTextView'");
		// The debouncing listener ignores a second click that arrives before the first has been
		// handled, which keeps handlers such as addClicked from starting MainActivity twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.measureSelectorClicked(v);
			}
		});
		activity.carbsAmountTextView = finder.castView(finder
				.findRequiredView(source, R.id.carbs_amount,
						"field 'carbsAmountTextView'"), R.id.carbs_amount,
				"field 'carbsAmountTextView'");
		activity.caloriesAmountTextView = finder.castView(finder
				.findRequiredView(source, R.id.cals_amount,
						"field 'caloriesAmountTextView'"), R.id.cals_amount,
				"field 'caloriesAmountTextView'");
		activity.fatAmountTextView = finder.castView(finder.findRequiredView(
				source, R.id.fat_amount, "field 'fatAmountTextView'"),
				R.id.fat_amount, "field 'fatAmountTextView'");
		activity.proteinAmountTextView = finder.castView(finder
				.findRequiredView(source, R.id.protein_amount,
						"field 'proteinAmountTextView'"), R.id.protein_amount,
				"field 'proteinAmountTextView'");
		activity.sugarsAmountTextView = finder.castView(finder
				.findRequiredView(source, R.id.sugars_amount,
						"field 'sugarsAmountTextView'"), R.id.sugars_amount,
				"field 'sugarsAmountTextView'");
		activity.fibreAmountTextView = finder.castView(finder.findRequiredView(
				source, R.id.fiber_amount, "field 'fibreAmountTextView'"),
				R.id.fiber_amount, "field 'fibreAmountTextView'");
		activity.quantityEditText = finder.castView(finder.findRequiredView(
				source, R.id.quantity_input, "field 'quantityEditText'"),
				R.id.quantity_input, "field 'quantityEditText'");
		// The local view variable is reused for each view that also needs a listener.
		view = finder.findRequiredView(source, R.id.remove,
				"field 'removeIconButton' and method 'removeClicked'");
		activity.removeIconButton = finder.castView(view, R.id.remove,
				"field 'removeIconButton'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.removeClicked(v);
			}
		});
		view = finder
				.findRequiredView(source, R.id.edit,
						"field 'editIconButton' and method 'editIngredientDefinitionClicked'");
		activity.editIconButton = finder.castView(view, R.id.edit,
				"field 'editIconButton'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				// editIngredientDefinitionClicked takes no View, so the clicked view is not passed
				// on.
				activity.editIngredientDefinitionClicked();
			}
		});
		// The selector has no field, only a listener. Clicking it has the same effect as clicking
		// the measure label.
		view = finder.findRequiredView(source, R.id.quantity_measurement_selector,
				"method 'measureSelectorClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.measureSelectorClicked(v);
			}
		});
		// The add view is used only as a click target and is never stored on the activity.
		view = finder.findRequiredView(source, R.id.add, "method 'addClicked'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				activity.addClicked(v);
			}
		});
	}

	@Override
	public void unbind(IngredientSetQuantityActivity activity) {
		// Only the fields are cleared. The listeners still hold the activity until the views
		// themselves are released.
		activity.ingredientNameTextView = null;
		activity.quantityMeasureTextView = null;
		activity.carbsAmountTextView = null;
		activity.caloriesAmountTextView = null;
		activity.fatAmountTextView = null;
		activity.proteinAmountTextView = null;
		activity.sugarsAmountTextView = null;
		activity.fibreAmountTextView = null;
		activity.quantityEditText = null;
		activity.removeIconButton = null;
		activity.editIconButton = null;
	}
}
