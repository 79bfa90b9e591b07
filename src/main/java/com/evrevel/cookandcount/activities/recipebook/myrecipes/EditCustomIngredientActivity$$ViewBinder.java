/*
 * Binds the activity's layout views to its fields, wires the add button, and later releases those
 * fields. bind looks up each label and edit text by resource id, casts it to the field's type and
 * assigns it. It then sets the click listener on the add button and builds nutritionalItemInputs
 * from the same six edit-text ids. unbind sets every view field and the list back to null, leaving
 * the button's listener in place.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class EditCustomIngredientActivity$$ViewBinder implements ViewBinder<EditCustomIngredientActivity> {
  /**
   * bind must run after the activity's content view is set, because every lookup is required and a
   * missing id makes findRequiredView throw; the quoted text names the field in that error.
   */
  @Override public void bind(final Finder finder, final EditCustomIngredientActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ingredient_definition_name, "field 'nameEditText'");
    target.nameEditText = finder.castView(view, R.id.ingredient_definition_name, "field 'nameEditText'");
    view = finder.findRequiredView(source, R.id.carbs_label, "field 'carbsLabelTextView'");
    target.carbsLabelTextView = finder.castView(view, R.id.carbs_label, "field 'carbsLabelTextView'");
    view = finder.findRequiredView(source, R.id.carbs_edit, "field 'carbsEditText'");
    target.carbsEditText = finder.castView(view, R.id.carbs_edit, "field 'carbsEditText'");
    view = finder.findRequiredView(source, R.id.cals_label, "field 'calsTextView'");
    target.calsTextView = finder.castView(view, R.id.cals_label, "field 'calsTextView'");
    view = finder.findRequiredView(source, R.id.cals_edit, "field 'calsEditText'");
    target.calsEditText = finder.castView(view, R.id.cals_edit, "field 'calsEditText'");
    view = finder.findRequiredView(source, R.id.fat_label, "field 'fatTextView'");
    target.fatTextView = finder.castView(view, R.id.fat_label, "field 'fatTextView'");
    view = finder.findRequiredView(source, R.id.fat_edit, "field 'fatEditText'");
    target.fatEditText = finder.castView(view, R.id.fat_edit, "field 'fatEditText'");
    view = finder.findRequiredView(source, R.id.protein_label, "field 'proteinTextView'");
    target.proteinTextView = finder.castView(view, R.id.protein_label, "field 'proteinTextView'");
    view = finder.findRequiredView(source, R.id.protein_edit, "field 'proteinEditText'");
    target.proteinEditText = finder.castView(view, R.id.protein_edit, "field 'proteinEditText'");
    view = finder.findRequiredView(source, R.id.sugars_label, "field 'sugarsTextView'");
    target.sugarsTextView = finder.castView(view, R.id.sugars_label, "field 'sugarsTextView'");
    view = finder.findRequiredView(source, R.id.sugars_edit, "field 'sugarsEditText'");
    target.sugarsEditText = finder.castView(view, R.id.sugars_edit, "field 'sugarsEditText'");
    view = finder.findRequiredView(source, R.id.fiber_label, "field 'fiberTextView'");
    target.fiberTextView = finder.castView(view, R.id.fiber_label, "field 'fiberTextView'");
    view = finder.findRequiredView(source, R.id.fiber_edit, "field 'fiberEditText'");
    target.fiberEditText = finder.castView(view, R.id.fiber_edit, "field 'fiberEditText'");
    // The add button has no field; the view is looked up only to attach the listener, and the
    // quoted text names the method for the error message.
    view = finder.findRequiredView(source, R.id.add, "method 'createIngredient'");
    view.setOnClickListener(new EditCustomIngredientActivity$$ViewBinder$1(this, target));
    // The six ids are looked up again in the order carbs, calories, fat, protein, sugars, fiber,
    // so the list holds the same EditText objects as the single fields; validateInputs relies on
    // this by comparing them with == and by reporting the first bad field in this order.
    target.nutritionalItemInputs = finder.listOf(
        finder.<EditText>findRequiredView(source, R.id.carbs_edit, "field 'nutritionalItemInputs'"), 
        finder.<EditText>findRequiredView(source, R.id.cals_edit, "field 'nutritionalItemInputs'"), 
        finder.<EditText>findRequiredView(source, R.id.fat_edit, "field 'nutritionalItemInputs'"), 
        finder.<EditText>findRequiredView(source, R.id.protein_edit, "field 'nutritionalItemInputs'"), 
        finder.<EditText>findRequiredView(source, R.id.sugars_edit, "field 'nutritionalItemInputs'"), 
        finder.<EditText>findRequiredView(source, R.id.fiber_edit, "field 'nutritionalItemInputs'")
    );
  }

  /**
   * Only fields are cleared; the listener set in bind stays on the button and still refers to the
   * target.
   */
  @Override public void unbind(EditCustomIngredientActivity target) {
    target.nameEditText = null;
    target.carbsLabelTextView = null;
    target.carbsEditText = null;
    target.calsTextView = null;
    target.calsEditText = null;
    target.fatTextView = null;
    target.fatEditText = null;
    target.proteinTextView = null;
    target.proteinEditText = null;
    target.sugarsTextView = null;
    target.sugarsEditText = null;
    target.fiberTextView = null;
    target.fiberEditText = null;
    target.nutritionalItemInputs = null;
  }
}
