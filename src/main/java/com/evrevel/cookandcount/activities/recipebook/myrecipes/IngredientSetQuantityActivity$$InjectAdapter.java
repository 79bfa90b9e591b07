/*
 * Lets Dagger create and fill IngredientSetQuantityActivity objects with a PreferencesManager,
 * RecipeManager, NutritionalValuesCalculator and NutritionalValueFormatter. attach must run first:
 * it asks the Linker for one binding per dependency, keyed by class name. After that, get() and
 * injectMembers() both go through injectFields, which copies each binding's current value into the
 * activity's package-visible fields. getDependencies reports the same four bindings as
 * member-injection dependencies, so the graph links them before any injection happens.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding that injects the dependencies of IngredientSetQuantityActivity.
 */
public final class IngredientSetQuantityActivity$$InjectAdapter extends
		Binding<IngredientSetQuantityActivity> implements
		MembersInjector<IngredientSetQuantityActivity>, Provider<IngredientSetQuantityActivity> {
	/**
	 * Each binding stays null until attach assigns it, so injectFields depends on attach having
	 * run.
	 */
	private Binding<PreferencesManager> preferencesManagerBinding;
	private Binding<RecipeManager> recipeManagerBinding;
	private Binding<NutritionalValuesCalculator> nutritionalValuesCalculatorBinding;
	private Binding<NutritionalValueFormatter> nutritionalValueFormatterBinding;

	public IngredientSetQuantityActivity$$InjectAdapter() {
		// Passes the provide key, the "members/" key for field injection, a non-singleton flag (so
		// each get() builds a new activity) and the class that requires the binding.
		super(
				"com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity",
				"members/com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity",
				false,
				com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity.class);
	}

	@Override
	public IngredientSetQuantityActivity get() {
		// The activity is built with its no-argument constructor and receives its dependencies
		// only through field assignment.
		IngredientSetQuantityActivity result = new IngredientSetQuantityActivity();
		injectFields(result);
		return result;
	}

	/**
	 * Calls get() on each binding, so every value comes from whatever the linked binding supplies
	 * at the moment of injection.
	 */
	public void injectFields(IngredientSetQuantityActivity object) {
		object.preferencesManager = preferencesManagerBinding.get();
		object.recipeManager = recipeManagerBinding.get();
		object.nutritionalValuesCalculator = nutritionalValuesCalculatorBinding
				.get();
		object.nutritionalValueFormatter = nutritionalValueFormatterBinding
				.get();
	}

	@Override
	@SuppressWarnings("unchecked")
	public void attach(Linker linker) {
		// Each request names the activity class as the requester and uses this adapter's class
		// loader to resolve the key.
		preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding(
				"com.evrevel.cookandcount.managers.PreferencesManager", IngredientSetQuantityActivity.class,
				getClass().getClassLoader());
		recipeManagerBinding = (Binding<RecipeManager>) linker.requestBinding(
				"com.evrevel.cookandcount.managers.RecipeManager", IngredientSetQuantityActivity.class,
				getClass().getClassLoader());
		nutritionalValuesCalculatorBinding = (Binding<NutritionalValuesCalculator>) linker
				.requestBinding(
						"com.evrevel.cookandcount.calculators.NutritionalValuesCalculator",
						IngredientSetQuantityActivity.class,
						getClass().getClassLoader());
		nutritionalValueFormatterBinding = (Binding<NutritionalValueFormatter>) linker.requestBinding(
				"com.evrevel.cookandcount.formatters.NutritionalValueFormatter", IngredientSetQuantityActivity.class,
				getClass().getClassLoader());
	}

	@Override
	public void getDependencies(Set<Binding<?>> getBindings,
			Set<Binding<?>> injectMembersBindings) {
		// Only injectMembersBindings is filled; getBindings stays empty because the no-argument
		// constructor takes no dependencies.
		injectMembersBindings.add(preferencesManagerBinding);
		injectMembersBindings.add(recipeManagerBinding);
		injectMembersBindings.add(nutritionalValuesCalculatorBinding);
		injectMembersBindings.add(nutritionalValueFormatterBinding);
	}

	@Override
	public void injectMembers(IngredientSetQuantityActivity object) {
		// Member injection and full provisioning share injectFields, so both fill the same four
		// fields.
		injectFields(object);
	}
}
