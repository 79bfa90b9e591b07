/*
 * Dagger binding that creates and injects MainActivity. attach asks the linker for the recipe
 * manager, preferences manager and calculator bindings, and for the base class's members binding.
 * getDependencies reports all four as member-injection dependencies. injectFields fills the three
 * fields from those bindings and then hands the inherited fields to the base binding. get and
 * newInstance build a new activity and inject it, while injectMembers injects one that already
 * exists. attach must run before any injection, because the binding fields stay null until then.
 */
package com.evrevel.cookandcount.activities;

import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger binding for {@link MainActivity}
 */
public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, MembersInjector<MainActivity> {
  private Binding<RecipeManager> recipeManagerBinding;
  private Binding<PreferencesManager> preferencesManagerBinding;
  private Binding<NutritionalValuesCalculator> nutritionalValuesCalculatorBinding;
  private Binding<BaseTabContainerActivity> membersBinding;

  public MainActivity$$InjectAdapter() {
    // The arguments are the provide key, the members key, a not-singleton flag and the class that
    // requires this binding.
    super("com.evrevel.cookandcount.activities.MainActivity", "members/com.evrevel.cookandcount.activities.MainActivity", false, MainActivity.class);
  }

  public MainActivity newInstance() {
    MainActivity result = new MainActivity();
    injectFields(result);
    return result;
  }

  public void injectFields(MainActivity object) {
    object.recipeManager = recipeManagerBinding.get();
    object.preferencesManager = preferencesManagerBinding.get();
    object.nutritionalValuesCalculator = nutritionalValuesCalculatorBinding.get();
    membersBinding.injectMembers(object);
  }

  @Override
  public void attach(Linker linker) {
    recipeManagerBinding = (Binding<RecipeManager>) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", MainActivity.class, getClass().getClassLoader());
    preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", MainActivity.class, getClass().getClassLoader());
    nutritionalValuesCalculatorBinding = (Binding<NutritionalValuesCalculator>) linker.requestBinding("com.evrevel.cookandcount.calculators.NutritionalValuesCalculator", MainActivity.class, getClass().getClassLoader());
    // The members key asks only for BaseTabContainerActivity's field injection, and the
    // mustHaveInjections flag is false, so a base class without its own injected fields still
    // links.
    membersBinding = (Binding<BaseTabContainerActivity>) linker.requestBinding("members/com.evrevel.cookandcount.activities.BaseTabContainerActivity", MainActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(recipeManagerBinding);
    injectMembersBindings.add(preferencesManagerBinding);
    injectMembersBindings.add(nutritionalValuesCalculatorBinding);
    injectMembersBindings.add(membersBinding);
  }

  @Override
  public MainActivity get() {
    return newInstance();
  }

  @Override
  public void injectMembers(MainActivity object) {
    injectFields(object);
  }
}
