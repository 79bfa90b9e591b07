/*
 * Connects the views of the recipe totals layout to RecipeTotalsActivity's fields and routes their
 * clicks to the activity's handler methods. bind looks up each required view by id in the source,
 * casts it to the field's type and stores it on the target. Views that also handle clicks get a
 * debouncing listener that calls the matching activity method. unbind clears every field that bind
 * set, so the activity stops holding the views, while the click listeners stay on the views
 * themselves.
 */
package com.evrevel.cookandcount.activities;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evrevel.cccarbsapp.R;

public class RecipeTotalsActivity$$ViewBinder implements ButterKnife.ViewBinder<RecipeTotalsActivity> {
  /**
   * Each findRequiredView call fails with an error that uses its description string when the id is
   * missing from the layout. A layout change that drops one of these ids therefore breaks binding
   * instead of leaving a null field for the activity to trip over later.
   */
  @Override public void bind(ButterKnife.Finder finder, final RecipeTotalsActivity target, Object source) {
    // The same local is reused for every view that needs both a field and a click listener, so
    // each listener is attached to the view found just before it.
    View view;
    view = finder.findRequiredView(source, R.id.servings_option, "field 'servingsOptionSelector' and method 'servingOptionClicked'");
    target.servingsOptionSelector = finder.castView(view, R.id.servings_option, "field 'servingsOptionSelector'");
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap on a segment is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.servingOptionClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.weight_option, "field 'weightOptionSelector' and method 'weightOptionClicked'");
    target.weightOptionSelector = finder.castView(view, R.id.weight_option, "field 'weightOptionSelector'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.weightOptionClicked(v);
      }
    });
    // Views without click handlers are found and cast in one expression; the id and field name go
    // to both calls so any error names the field.
    target.totalsContainer = finder.castView(finder.findRequiredView(source, R.id.totals_container, "field 'totalsContainer'"), R.id.totals_container, "field 'totalsContainer'");
    // Each nutrient has a row container plus a total label and a per-serving label; the activity
    // hides the row when that nutrient is disabled and fills the two labels otherwise.
    target.carbsTotalRow = finder.castView(finder.findRequiredView(source, R.id.carbs_row, "field 'carbsTotalRow'"), R.id.carbs_row, "field 'carbsTotalRow'");
    target.carbsTotalLabel = finder.castView(finder.findRequiredView(source, R.id.carbs_total, "field 'carbsTotalLabel'"), R.id.carbs_total, "field 'carbsTotalLabel'");
    target.carbsPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.carbs_per_serving, "field 'carbsPerServingLabel'"), R.id.carbs_per_serving, "field 'carbsPerServingLabel'");
    target.calsTotalRow = finder.castView(finder.findRequiredView(source, R.id.cals_row, "field 'calsTotalRow'"), R.id.cals_row, "field 'calsTotalRow'");
    target.caloriesTotalLabel = finder.castView(finder.findRequiredView(source, R.id.cals_total, "field 'caloriesTotalLabel'"), R.id.cals_total, "field 'caloriesTotalLabel'");
    target.caloriesPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.cals_per_serving, "field 'caloriesPerServingLabel'"), R.id.cals_per_serving, "field 'caloriesPerServingLabel'");
    target.fatTotalRow = finder.castView(finder.findRequiredView(source, R.id.fat_row, "field 'fatTotalRow'"), R.id.fat_row, "field 'fatTotalRow'");
    target.fatTotalLabel = finder.castView(finder.findRequiredView(source, R.id.fat_total, "field 'fatTotalLabel'"), R.id.fat_total, "field 'fatTotalLabel'");
    target.fatPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.fat_per_serving, "field 'fatPerServingLabel'"), R.id.fat_per_serving, "field 'fatPerServingLabel'");
    target.proteinTotalRow = finder.castView(finder.findRequiredView(source, R.id.protein_row, "field 'proteinTotalRow'"), R.id.protein_row, "field 'proteinTotalRow'");
    target.proteinTotalLabel = finder.castView(finder.findRequiredView(source, R.id.protein_total, "field 'proteinTotalLabel'"), R.id.protein_total, "field 'proteinTotalLabel'");
    target.proteinPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.protein_per_serving, "field 'proteinPerServingLabel'"), R.id.protein_per_serving, "field 'proteinPerServingLabel'");
    target.sugarsTotalRow = finder.castView(finder.findRequiredView(source, R.id.sugars_row, "field 'sugarsTotalRow'"), R.id.sugars_row, "field 'sugarsTotalRow'");
    target.sugarsTotalLabel = finder.castView(finder.findRequiredView(source, R.id.sugars_total, "field 'sugarsTotalLabel'"), R.id.sugars_total, "field 'sugarsTotalLabel'");
    target.sugarsPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.sugars_per_serving, "field 'sugarsPerServingLabel'"), R.id.sugars_per_serving, "field 'sugarsPerServingLabel'");
    target.fiberTotalRow = finder.castView(finder.findRequiredView(source, R.id.fiber_row, "field 'fiberTotalRow'"), R.id.fiber_row, "field 'fiberTotalRow'");
    target.fiberTotalLabel = finder.castView(finder.findRequiredView(source, R.id.fiber_total, "field 'fiberTotalLabel'"), R.id.fiber_total, "field 'fiberTotalLabel'");
    target.fiberPerServingLabel = finder.castView(finder.findRequiredView(source, R.id.fiber_per_serving, "field 'fiberPerServingLabel'"), R.id.fiber_per_serving, "field 'fiberPerServingLabel'");
    // This label's text switches between the serving-count question and the serving-size question
    // when the mode changes.
    target.inputLabel = finder.castView(finder.findRequiredView(source, R.id.input_label, "field 'inputLabel'"), R.id.input_label, "field 'inputLabel'");
    // servingSizeInput is the panel the activity shows in weight mode; servingWeightInput is the
    // field whose text the activity parses into its serving weight.
    target.servingSizeInput = finder.castView(finder.findRequiredView(source, R.id.serving_size_input, "field 'servingSizeInput'"), R.id.serving_size_input, "field 'servingSizeInput'");
    target.servingWeightInput = finder.castView(finder.findRequiredView(source, R.id.serving_amount_input, "field 'servingWeightInput'"), R.id.serving_amount_input, "field 'servingWeightInput'");
    // The unit label and the toggle image bound next both call weightUnitToggleClicked, so tapping
    // either one switches the unit.
    view = finder.findRequiredView(source, R.id.serving_amount_weight_label, "field 'servingWeightUnitLabel' and method 'weightUnitToggleClicked'");
    target.servingWeightUnitLabel = finder.castView(view, R.id.serving_amount_weight_label, "field 'servingWeightUnitLabel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.weightUnitToggleClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.serving_amount_weight_toggle, "field 'servingAmountWeightUnitToggle' and method 'weightUnitToggleClicked'");
    target.servingAmountWeightUnitToggle = finder.castView(view, R.id.serving_amount_weight_toggle, "field 'servingAmountWeightUnitToggle'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.weightUnitToggleClicked(v);
      }
    });
    // servingCountInput is the panel shown in serving-number mode, holding the count label and the
    // two arrows.
    target.servingCountInput = finder.castView(finder.findRequiredView(source, R.id.serving_count_input, "field 'servingCountInput'"), R.id.serving_count_input, "field 'servingCountInput'");
    target.servingCountLabel = finder.castView(finder.findRequiredView(source, R.id.serving_count_label, "field 'servingCountLabel'"), R.id.serving_count_label, "field 'servingCountLabel'");
    // The arrows change the serving count by one per tap; the activity enforces the bounds, not
    // this binder.
    view = finder.findRequiredView(source, R.id.serving_count_decrement, "field 'servingCountDecrementArrow' and method 'decrementServings'");
    target.servingCountDecrementArrow = finder.castView(view, R.id.serving_count_decrement, "field 'servingCountDecrementArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.decrementServings(v);
      }
    });
    view = finder.findRequiredView(source, R.id.serving_count_increment, "field 'servingCountIncrementArrow' and method 'incrementServings'");
    target.servingCountIncrementArrow = finder.castView(view, R.id.serving_count_increment, "field 'servingCountIncrementArrow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.incrementServings(v);
      }
    });
    // The done button is looked up only to attach its listener; it has no field, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.recipe_total_done_button, "method 'doneButtonClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.doneButtonClicked(v);
      }
    });
  }

  /**
   * Only fields are nulled here; the listeners set in bind remain on the views, and no other
   * activity state is touched.
   */
  @Override public void unbind(RecipeTotalsActivity target) {
    target.servingsOptionSelector = null;
    target.weightOptionSelector = null;
    target.totalsContainer = null;
    target.carbsTotalRow = null;
    target.carbsTotalLabel = null;
    target.carbsPerServingLabel = null;
    target.calsTotalRow = null;
    target.caloriesTotalLabel = null;
    target.caloriesPerServingLabel = null;
    target.fatTotalRow = null;
    target.fatTotalLabel = null;
    target.fatPerServingLabel = null;
    target.proteinTotalRow = null;
    target.proteinTotalLabel = null;
    target.proteinPerServingLabel = null;
    target.sugarsTotalRow = null;
    target.sugarsTotalLabel = null;
    target.sugarsPerServingLabel = null;
    target.fiberTotalRow = null;
    target.fiberTotalLabel = null;
    target.fiberPerServingLabel = null;
    target.inputLabel = null;
    target.servingSizeInput = null;
    target.servingWeightInput = null;
    target.servingWeightUnitLabel = null;
    target.servingAmountWeightUnitToggle = null;
    target.servingCountInput = null;
    target.servingCountLabel = null;
    target.servingCountDecrementArrow = null;
    target.servingCountIncrementArrow = null;
  }
}
