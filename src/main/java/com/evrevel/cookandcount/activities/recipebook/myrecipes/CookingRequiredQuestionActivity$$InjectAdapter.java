/*
 * Dagger binding that both creates a CookingRequiredQuestionActivity and fills its two injected
 * manager fields. attach must run first: it asks the linker for the RecipeManager and
 * PreferencesManager bindings, and until then the fields are null. getDependencies reports both
 * bindings as member dependencies, and get or injectMembers then copies each binding's current
 * value into the activity.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CookingRequiredQuestionActivity$$InjectAdapter extends Binding<CookingRequiredQuestionActivity> implements Provider<CookingRequiredQuestionActivity>, MembersInjector<CookingRequiredQuestionActivity> {
  private Binding<RecipeManager> recipeManager;
  private Binding<PreferencesManager> preferencesManager;

  public CookingRequiredQuestionActivity$$InjectAdapter() {
    // The two keys register this binding for providing the class and for injecting its members;
    // false means it is not a singleton, so each get builds a new activity.
    super("com.evrevel.cookandcount.activities.recipebook.myrecipes.CookingRequiredQuestionActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.CookingRequiredQuestionActivity", false, CookingRequiredQuestionActivity.class);
  }
  @Override public void attach(Linker linker) {
    recipeManager = (Binding<RecipeManager>)linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", CookingRequiredQuestionActivity.class, getClass().getClassLoader());
    preferencesManager = (Binding<PreferencesManager>)linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", CookingRequiredQuestionActivity.class, getClass().getClassLoader());
  }
  /**
   * Both bindings go into the members set because they are set on fields; the constructor takes no
   * arguments, so nothing is added to getBindings.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(recipeManager);
    injectMembersBindings.add(preferencesManager);
  }
  /**
   * Builds with the no-argument constructor and then injects, so the returned activity already has
   * both managers set.
   */
  @Override public CookingRequiredQuestionActivity get() {
    CookingRequiredQuestionActivity result = new CookingRequiredQuestionActivity();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(CookingRequiredQuestionActivity object) {
    object.recipeManager = recipeManager.get();
    object.preferencesManager = preferencesManager.get();
  }
}
