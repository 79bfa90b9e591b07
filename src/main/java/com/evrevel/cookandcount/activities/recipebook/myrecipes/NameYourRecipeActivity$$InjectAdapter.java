/*
 * Supplies NameYourRecipeActivity to the Dagger object graph and fills its three manager fields.
 * attach asks the linker for the recipe, preferences and image manager bindings by their type
 * names and keeps them in fields. injectMembers then pulls one instance from each binding into the
 * activity's package-visible fields, and get builds a new activity and injects it the same way.
 * getDependencies reports the three bindings as members-injection dependencies so the graph links
 * them. attach must run before get, injectMembers or getDependencies, since all three read the
 * binding fields it sets.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NameYourRecipeActivity$$InjectAdapter extends Binding<NameYourRecipeActivity>
    implements MembersInjector<NameYourRecipeActivity>, Provider<NameYourRecipeActivity> {
  private Binding recipeManagerBinding;
  private Binding preferencesManagerBinding;
  private Binding imageManagerBinding;

  public NameYourRecipeActivity$$InjectAdapter() {
    // The first key names the provided type and the second its members-injection key, false marks
    // it as not a singleton, and the class is recorded as the requirer.
    super("com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity", false, NameYourRecipeActivity.class);
  }

  /**
   * Requests the bindings of the injected manager fields from the linker.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    recipeManagerBinding = (Binding) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", NameYourRecipeActivity.class, getClass().getClassLoader());
    preferencesManagerBinding = (Binding) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", NameYourRecipeActivity.class, getClass().getClassLoader());
    imageManagerBinding = (Binding) linker.requestBinding("com.evrevel.cookandcount.managers.ImageManager", NameYourRecipeActivity.class, getClass().getClassLoader());
  }

  @Override
  public NameYourRecipeActivity get() {
    NameYourRecipeActivity result = new NameYourRecipeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(NameYourRecipeActivity object) {
    // Each assignment calls get on its binding, so whether the activity shares a manager instance
    // with other classes depends on how that binding is scoped.
    object.recipeManager = (RecipeManager) recipeManagerBinding.get();
    object.preferencesManager = (PreferencesManager) preferencesManagerBinding.get();
    object.imageManager = (ImageManager) imageManagerBinding.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(recipeManagerBinding);
    injectMembersBindings.add(preferencesManagerBinding);
    injectMembersBindings.add(imageManagerBinding);
  }
}
