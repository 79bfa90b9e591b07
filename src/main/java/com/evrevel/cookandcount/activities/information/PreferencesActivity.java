package com.evrevel.cookandcount.activities.information;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.managers.PreferencesManager;

import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Settings screen whose controls write straight through to PreferencesManager as soon as they are
 * changed; there is no separate save step, and every highlighted option is re-read from the
 * manager.
 */
public class PreferencesActivity extends Activity {
	/**
	 * Carbohydrates enabled checkbox.
	 */
	@Bind(R.id.carbs_enabled_checkbox) CheckBox carbsEnabledCheckbox;

	/**
	 * Calories enabled checkbox.
	 */
	@Bind(R.id.calories_enabled_checkbox) CheckBox caloriesEnabledCheckbox;

	/**
	 * Fat enabled checkbox.
	 */
	@Bind(R.id.fat_enabled_checkbox) CheckBox fatEnabledCheckbox;

	/**
	 * Protein enabled checkbox.
	 */
	@Bind(R.id.protein_enabled_checkbox) CheckBox proteinEnabledCheckbox;

	/**
	 * Sugars enabled checkbox.
	 */
	@Bind(R.id.sugars_enabled_checkbox) CheckBox sugarsEnabledCheckbox;

	/**
	 * Fibre enabled checkbox.
	 */
	@Bind(R.id.fibre_enabled_checkbox) CheckBox fibreEnabledCheckbox;

	/**
	 * All nutritional items enabled checkboxes.
	 */
	@Bind({R.id.carbs_enabled_checkbox, R.id.calories_enabled_checkbox, R.id.fat_enabled_checkbox,
			R.id.protein_enabled_checkbox, R.id.sugars_enabled_checkbox, R.id.fibre_enabled_checkbox}) List<CheckBox> nutritionalItemsCheckboxes;

	/**
	 * Input field that the user can use to enter their email address.
	 */
	@Bind(R.id.email_address_input) EditText emailAddressInput;

	/**
	 * Bound widget representing the preferred weight unit selector - grams.
	 */
	@Bind(R.id.preferred_weight_grams) TextView preferredWeightGramsSelector;

	/**
	 * Bound widget representing the preferred weight unit selector - ounces.
	 */
	@Bind(R.id.preferred_weight_ounces) TextView preferredWeightOuncesSelector;

	/**
	 * Database type - UK.
	 */
	@Bind(R.id.database_option_uk) TextView ukDatabaseOption;

	/**
	 * Database type - US.
	 */
	@Bind(R.id.database_option_us) TextView usDatabaseOption;

	/**
	 * Email address submit button.
	 */
	@Bind(R.id.submit_email_address_button) TextView emailAddressSubmitButton;

	/**
	 * Concrete instance of a PreferencesManager - gets injected by Dagger at runtime.
	 */
	@Inject PreferencesManager preferencesManager;

	/**
	 * Re-renders the database option button based on the available data in the PreferencesManager.
	 */
	final void updateDatabaseOptionSelection() {
		// If the stored type is neither UK nor US, both backgrounds are left as they were.
		final Constants.DatabaseType selectedDatabaseOption = preferencesManager.getDatabaseType();
		if (selectedDatabaseOption == Constants.DatabaseType.UK) {
			ukDatabaseOption.setBackgroundResource(R.drawable.section_control_left_selected_background);
			usDatabaseOption.setBackgroundResource(R.drawable.section_control_right_background);
		} else if (selectedDatabaseOption == Constants.DatabaseType.US) {
			ukDatabaseOption.setBackgroundResource(R.drawable.section_control_left_background);
			usDatabaseOption.setBackgroundResource(R.drawable.section_control_right_selected_background);
		}
	}

	/**
	 * Shows an alert dialog containing a database change notice, with two buttons - OK (to change the db type) and
	 * Cancel (keep the current db choice).
	 *
	 * @param databaseType The database type that has been selected.
	 */
	private void showDatabaseChangeNotice(final Constants.DatabaseType databaseType) {
		// build the alert dialog text depending on which database type has been selected
		final StringBuilder alertDialogText = new StringBuilder();
		// The chosen database's paragraph comes first, then the other one, then the generic text.
		// A null type would throw here, but both callers pass a constant.
		switch (databaseType) {
			// put the UK database paragraph first
			case UK:
				alertDialogText.append(getString(R.string.database_change_notice_uk_paragraph));
				alertDialogText.append(getString(R.string.database_change_notice_us_paragraph));
				alertDialogText.append(getString(R.string.database_change_notice_generic_paragraph));
				break;
			// put the US database paragraph first
			case US:
				alertDialogText.append(getString(R.string.database_change_notice_us_paragraph));
				alertDialogText.append(getString(R.string.database_change_notice_uk_paragraph));
				alertDialogText.append(getString(R.string.database_change_notice_generic_paragraph));
				break;
			default:
				break;
		}

		// now show the alert dialog
		new AlertDialog.Builder(PreferencesActivity.this)
				.setMessage(alertDialogText.toString())
				.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
					// The type is stored only when OK is pressed. Cancel leaves both the manager
					// and the highlighted button unchanged.
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// make sure to update the selected db type button if the user clicked OK
						preferencesManager.setDatabaseType(databaseType);
						// This must follow setDatabaseType because the highlight is read back from
						// the manager, not from the argument.
						updateDatabaseOptionSelection();
					}
				})
				.setNegativeButton(R.string.cancel, null) // keep the current database if they cancel
				.show();
	}

	/**
	 * Checks nutritionalItemsCheckboxes to see whether any checkbox other than the one passed in is checked.
	 *
	 * @param checkBox The current checkbox.
	 *
	 * @return True if no other checkbox is checked. False otherwise.
	 */
	private boolean isOnlyCheckedItem(final CheckBox checkBox) {
		// loop through all the declared checkboxes
		for (final CheckBox siblingCheckbox : nutritionalItemsCheckboxes) {
			// return false the moment that we find a checked checkbox that isn't the current one
			if (siblingCheckbox.isChecked() && siblingCheckbox != checkBox) {
				// Boxes are compared by reference, so the clicked box never counts as its own
				// sibling.
				return false;
			}
		}
		// Also true when nothing at all is checked, so an empty selection is treated like a last
		// remaining item.
		return true;
	}

	/**
	 * Re-renders the weight unit picker based on the available data in the PreferencesManager.
	 */
	private void updateWeightUnitSelection() {
		// If the stored unit is neither grams nor ounces, both selector backgrounds stay as they
		// were.
		final Constants.WeightUnitType selectedWeightUnit = preferencesManager.getWeightUnit();
		if (selectedWeightUnit == Constants.WeightUnitType.GRAMS) {
			preferredWeightGramsSelector.setBackgroundResource(R.drawable.section_control_left_selected_background);
			preferredWeightOuncesSelector.setBackgroundResource(R.drawable.section_control_right_background);
		} else if (selectedWeightUnit == Constants.WeightUnitType.OUNCES) {
			preferredWeightGramsSelector.setBackgroundResource(R.drawable.section_control_left_background);
			preferredWeightOuncesSelector.setBackgroundResource(R.drawable.section_control_right_selected_background);
		}
	}

	/**
	 * Checks an email address to see if it is valid. Returns false for an empty address.
	 *
	 * @param target The email address to verify.
	 *
	 * @return True if the email is valid. False otherwise.
	 */
	final static boolean isValidEmailAddress(CharSequence target) {
		// An empty input, or null, returns false before the pattern is tried.
		return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
	}

	@Override
	protected void attachBaseContext(final Context newBase) {
		// The Calligraphy wrapper has to be in place before setContentView inflates the layout, or
		// its custom fonts are not applied.
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	/**
	 * Click handler for checkboxes.
	 *
	 * @param checkBox The checkbox that was clicked.
	 */
	@OnClick({R.id.carbs_enabled_checkbox, R.id.calories_enabled_checkbox, R.id.fat_enabled_checkbox,
			R.id.protein_enabled_checkbox, R.id.sugars_enabled_checkbox, R.id.fibre_enabled_checkbox})
	public void checkboxClicked(final CheckBox checkBox) {
		// if the user has unchecked the item, then make sure that it is not the only one that is checked
		if (!checkBox.isChecked() && isOnlyCheckedItem(checkBox)) {
			// force the checkbox back to checked
			checkBox.setChecked(true);
			// By the time a click listener runs, CheckBox has already toggled itself. This branch
			// undoes an uncheck of the last checked item and does not write anything, so the
			// stored value stays true.
			new AlertDialog.Builder(PreferencesActivity.this)
					.setMessage(R.string.at_least_one_nutritional_item_must_be_selected)
					.setPositiveButton(R.string.ok, null)
					.show();
		} else {
			// up until now, the activity doesn't know what type of checkbox has been clicked, so figure that out here
			if (checkBox == carbsEnabledCheckbox) {
				// isChecked() here is the new state produced by this click.
				preferencesManager.setCarbohydratesEnabled(checkBox.isChecked());
			} else if (checkBox == caloriesEnabledCheckbox) {
				preferencesManager.setCaloriesEnabled(checkBox.isChecked());
			} else if (checkBox == fatEnabledCheckbox) {
				preferencesManager.setFatEnabled(checkBox.isChecked());
			} else if (checkBox == proteinEnabledCheckbox) {
				preferencesManager.setProteinEnabled(checkBox.isChecked());
			} else if (checkBox == sugarsEnabledCheckbox) {
				preferencesManager.setSugarsEnabled(checkBox.isChecked());
			} else if (checkBox == fibreEnabledCheckbox) {
				preferencesManager.setFibreEnabled(checkBox.isChecked());
			}
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before ButterKnife.bind, which looks views up in this layout.
		// Injection must come before the update calls below, which read preferencesManager.
		setContentView(R.layout.activity_preferences);

		// dependency init
		ApplicationImpl.fromContext(this).inject(this);

		// ButterKnife init
		ButterKnife.bind(this);

		// rerender the database option and the preferred weight unit depending on what options we have available
		updateWeightUnitSelection();
		updateDatabaseOptionSelection();

		// rerender checkbox values for the nutritional items
		carbsEnabledCheckbox.setChecked(preferencesManager.isCarbohydratesEnabled());
		// setChecked from code does not fire click listeners, so restoring these values neither
		// writes back to the manager nor runs the at-least-one check.
		caloriesEnabledCheckbox.setChecked(preferencesManager.isCaloriesEnabled());
		fatEnabledCheckbox.setChecked(preferencesManager.isFatEnabled());
		proteinEnabledCheckbox.setChecked(preferencesManager.isProteinEnabled());
		sugarsEnabledCheckbox.setChecked(preferencesManager.isSugarsEnabled());
		fibreEnabledCheckbox.setChecked(preferencesManager.isFibreEnabled());

		// disable the email address submit button right after the screen gets bootstrapped
		emailAddressSubmitButton.setEnabled(false);
		// set up a client-side email address validation just for good measure
		emailAddressInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
				// no-op
			}

			// This runs on every edit and tests the whole current text, so deleting back to empty
			// disables the button again.
			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// ensure that the submit button is only enabled when we have a valid-looking email address
				emailAddressSubmitButton.setEnabled(isValidEmailAddress(emailAddressInput.getText().toString()));
			}

			@Override
			public void afterTextChanged(Editable editable) {
				// no-op
			}
		});
	}

	/**
	 * Click handler for the preferred weight grams option.
	 */
	@OnClick(R.id.preferred_weight_grams)
	public void onPreferredWeightGramsClicked() {
		// Store first, then re-render, because updateWeightUnitSelection reads the unit back from
		// the manager.
		preferencesManager.setWeightUnit(Constants.WeightUnitType.GRAMS);
		updateWeightUnitSelection();
	}

	/**
	 * Click handler for the preferred weight ounces option.
	 */
	@OnClick(R.id.preferred_weight_ounces)
	public void onPreferredWeightOuncesClicked() {
		// Same order as for grams: write the unit, then redraw from the stored value.
		preferencesManager.setWeightUnit(Constants.WeightUnitType.OUNCES);
		updateWeightUnitSelection();
	}

	@Override
	protected void onStart() {
		super.onStart();
		// This is paired with onEndSession in onStop, so each visible period of the screen gets
		// one session.
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	/**
	 * UK database option clicked. Display the change database alert.
	 */
	@OnClick(R.id.database_option_uk)
	public void onUKDatabaseOptionClicked() {
		// display the change database notice if the user selects the UK database
		showDatabaseChangeNotice(Constants.DatabaseType.UK);
	}

	/**
	 * US database option clicked. Display the change database alert.
	 */
	@OnClick(R.id.database_option_us)
	public void onUSDatabaseOptionClicked() {
		// display the change database notice if the user selects the US database
		showDatabaseChangeNotice(Constants.DatabaseType.US);
	}

	/**
	 * Registers the user's email address.
	 */
	@OnClick(R.id.submit_email_address_button)
	public void registerEmailAddress() {
		// The button can only be clicked while enabled, which means the text passed
		// isValidEmailAddress at its last change.
		final String emailAddress = emailAddressInput.getText().toString();
		//noinspection unchecked
		new RegisterEmailAddressTask(PreferencesActivity.this).execute(emailAddress);
	}
}
