/*
 * Binds the preferences screen's views to fields of PreferencesActivity and wires up their click
 * handlers. The views are six nutrient checkboxes, an email input with its submit button, two
 * weight-unit selectors and two database options. bind looks up each id in source and casts the
 * view to the field's type. For clickable views it then attaches a listener object built from this
 * binder and the target. The six nutrient checkboxes are afterwards gathered again into
 * nutritionalItemsCheckboxes, and unbind nulls every field, so bind has to run again before the
 * activity reads them.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class PreferencesActivity$$ViewBinder implements ViewBinder<PreferencesActivity> {
  /**
   * Must run after setContentView. findRequiredView throws if an id is missing from the layout,
   * naming the quoted field or method in its message.
   */
  @Override public void bind(final Finder finder, final PreferencesActivity target, Object source) {
    // The single view variable is reused for every lookup, so each setOnClickListener call must
    // come straight after its own lookup, or the listener would land on the wrong view.
    View view;
    // Each nutrient checkbox is both a field and a checkboxClicked source, one listener per box.
    view = finder.findRequiredView(source, R.id.carbs_enabled_checkbox, "field 'carbsEnabledCheckbox' and method 'checkboxClicked'");
    // castView is given the field's description, so if the layout holds a view of the wrong type
    // for this id, the failure names the field rather than only the id.
    target.carbsEnabledCheckbox = finder.castView(view, R.id.carbs_enabled_checkbox, "field 'carbsEnabledCheckbox'");
    // The six checkbox listeners ($5 to $10) are built with the finder as well as the binder and
    // target. The others ($1 to $4 and $11) take only the binder and target.
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$5(this, target, finder));
    view = finder.findRequiredView(source, R.id.calories_enabled_checkbox, "field 'caloriesEnabledCheckbox' and method 'checkboxClicked'");
    target.caloriesEnabledCheckbox = finder.castView(view, R.id.calories_enabled_checkbox, "field 'caloriesEnabledCheckbox'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$6(this, target, finder));
    view = finder.findRequiredView(source, R.id.fat_enabled_checkbox, "field 'fatEnabledCheckbox' and method 'checkboxClicked'");
    target.fatEnabledCheckbox = finder.castView(view, R.id.fat_enabled_checkbox, "field 'fatEnabledCheckbox'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$7(this, target, finder));
    view = finder.findRequiredView(source, R.id.protein_enabled_checkbox, "field 'proteinEnabledCheckbox' and method 'checkboxClicked'");
    target.proteinEnabledCheckbox = finder.castView(view, R.id.protein_enabled_checkbox, "field 'proteinEnabledCheckbox'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$8(this, target, finder));
    view = finder.findRequiredView(source, R.id.sugars_enabled_checkbox, "field 'sugarsEnabledCheckbox' and method 'checkboxClicked'");
    target.sugarsEnabledCheckbox = finder.castView(view, R.id.sugars_enabled_checkbox, "field 'sugarsEnabledCheckbox'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$9(this, target, finder));
    view = finder.findRequiredView(source, R.id.fibre_enabled_checkbox, "field 'fibreEnabledCheckbox' and method 'checkboxClicked'");
    target.fibreEnabledCheckbox = finder.castView(view, R.id.fibre_enabled_checkbox, "field 'fibreEnabledCheckbox'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$10(this, target, finder));
    // The email input gets no listener, because its description names no method; only the submit
    // button further down reacts to clicks.
    view = finder.findRequiredView(source, R.id.email_address_input, "field 'emailAddressInput'");
    target.emailAddressInput = finder.castView(view, R.id.email_address_input, "field 'emailAddressInput'");
    // The grams and ounces selectors each get their own listener, and the same holds for the UK
    // and US database options below: one per handler named in the description strings.
    view = finder.findRequiredView(source, R.id.preferred_weight_grams, "field 'preferredWeightGramsSelector' and method 'onPreferredWeightGramsClicked'");
    target.preferredWeightGramsSelector = finder.castView(view, R.id.preferred_weight_grams, "field 'preferredWeightGramsSelector'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$1(this, target));
    view = finder.findRequiredView(source, R.id.preferred_weight_ounces, "field 'preferredWeightOuncesSelector' and method 'onPreferredWeightOuncesClicked'");
    target.preferredWeightOuncesSelector = finder.castView(view, R.id.preferred_weight_ounces, "field 'preferredWeightOuncesSelector'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$2(this, target));
    view = finder.findRequiredView(source, R.id.database_option_uk, "field 'ukDatabaseOption' and method 'onUKDatabaseOptionClicked'");
    target.ukDatabaseOption = finder.castView(view, R.id.database_option_uk, "field 'ukDatabaseOption'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$3(this, target));
    view = finder.findRequiredView(source, R.id.database_option_us, "field 'usDatabaseOption' and method 'onUSDatabaseOptionClicked'");
    target.usDatabaseOption = finder.castView(view, R.id.database_option_us, "field 'usDatabaseOption'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$4(this, target));
    // Per its description string, the submit button is wired to registerEmailAddress, which works
    // with the text held in emailAddressInput.
    view = finder.findRequiredView(source, R.id.submit_email_address_button, "field 'emailAddressSubmitButton' and method 'registerEmailAddress'");
    target.emailAddressSubmitButton = finder.castView(view, R.id.submit_email_address_button, "field 'emailAddressSubmitButton'");
    view.setOnClickListener(new PreferencesActivity$$ViewBinder$11(this, target));
    // The list holds the same CheckBox instances as the single fields, which isOnlyCheckedItem
    // relies on for its identity check.
    target.nutritionalItemsCheckboxes = finder.listOf(
        finder.<CheckBox>findRequiredView(source, R.id.carbs_enabled_checkbox, "field 'nutritionalItemsCheckboxes'"),
        finder.<CheckBox>findRequiredView(source, R.id.calories_enabled_checkbox, "field 'nutritionalItemsCheckboxes'"),
        finder.<CheckBox>findRequiredView(source, R.id.fat_enabled_checkbox, "field 'nutritionalItemsCheckboxes'"),
        finder.<CheckBox>findRequiredView(source, R.id.protein_enabled_checkbox, "field 'nutritionalItemsCheckboxes'"),
        finder.<CheckBox>findRequiredView(source, R.id.sugars_enabled_checkbox, "field 'nutritionalItemsCheckboxes'"),
        finder.<CheckBox>findRequiredView(source, R.id.fibre_enabled_checkbox, "field 'nutritionalItemsCheckboxes'")
    );
  }

  /**
   * Clears every view reference. The click listeners stay attached to their views.
   */
  @Override public void unbind(PreferencesActivity target) {
    // unbind clears only fields. A click that reaches a still-attached listener afterwards finds
    // these fields null on the target.
    target.carbsEnabledCheckbox = null;
    target.caloriesEnabledCheckbox = null;
    target.fatEnabledCheckbox = null;
    target.proteinEnabledCheckbox = null;
    target.sugarsEnabledCheckbox = null;
    target.fibreEnabledCheckbox = null;
    target.emailAddressInput = null;
    target.preferredWeightGramsSelector = null;
    target.preferredWeightOuncesSelector = null;
    target.ukDatabaseOption = null;
    target.usDatabaseOption = null;
    target.emailAddressSubmitButton = null;
    // The list is cleared too, although its elements are the same CheckBox objects as the single
    // checkbox fields nulled above.
    target.nutritionalItemsCheckboxes = null;
  }
}
