/*
 * Supplies SuggestedRecipeViewActivity instances and fills their five injected fields for Dagger's
 * object graph. The Linker first calls attach, which looks up one binding per field by its fully
 * qualified type key. getDependencies then reports those bindings so the graph can check and link
 * them. Only after attach can newInstance, get or injectMembers run, because each reads the
 * binding fields that attach stores and they are null before it.
 */
package com.evrevel.cookandcount.activities.recipebook.suggestedrecipes;

import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.SocialShareManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class SuggestedRecipeViewActivity$$InjectAdapter extends Binding<SuggestedRecipeViewActivity> implements MembersInjector<SuggestedRecipeViewActivity>, Provider<SuggestedRecipeViewActivity> {
  /**
   * Each of these fields stays null until attach runs. It then holds the binding whose get()
   * yields the object copied into the matching activity field.
   */
  private Binding<PreferencesManager> preferencesManagerBinding;
  private Binding<ImageManager> imageManagerBinding;
  private Binding<NutritionalValuesCalculator> nutritionalValuesCalculatorBinding;
  private Binding<NutritionalValueFormatter> nutritionalValueFormatterBinding;
  private Binding<SocialShareManager> socialShareManagerBinding;

  public SuggestedRecipeViewActivity$$InjectAdapter() {
    // The first key is the provide key and the second is the members-injection key with its
    // members/ prefix. False marks the binding as not a singleton, so every get builds a new
    // activity.
    super("com.evrevel.cookandcount.activities.recipebook.suggestedrecipes.SuggestedRecipeViewActivity", "members/com.evrevel.cookandcount.activities.recipebook.suggestedrecipes.SuggestedRecipeViewActivity", false, SuggestedRecipeViewActivity.class);
  }

  public SuggestedRecipeViewActivity newInstance() {
    SuggestedRecipeViewActivity result = new SuggestedRecipeViewActivity();
    injectFields(result);
    return result;
  }

  /**
   * Assigns the fields in declaration order, each from its linked binding. This works because the
   * activity's injected fields have package access and this class shares their package.
   */
  public void injectFields(SuggestedRecipeViewActivity object) {
    object.preferencesManager = preferencesManagerBinding.get();
    object.imageManager = imageManagerBinding.get();
    object.nutritionalValuesCalculator = nutritionalValuesCalculatorBinding.get();
    object.nutritionalValueFormatter = nutritionalValueFormatterBinding.get();
    object.socialShareManager = socialShareManagerBinding.get();
  }

  @Override
  public void attach(Linker linker) {
    // Names this activity as the requester of each key and uses this adapter's class loader to
    // find the bound class.
    preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", SuggestedRecipeViewActivity.class, getClass().getClassLoader());
    imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.evrevel.cookandcount.managers.ImageManager", SuggestedRecipeViewActivity.class, getClass().getClassLoader());
    nutritionalValuesCalculatorBinding = (Binding<NutritionalValuesCalculator>) linker.requestBinding("com.evrevel.cookandcount.calculators.NutritionalValuesCalculator", SuggestedRecipeViewActivity.class, getClass().getClassLoader());
    nutritionalValueFormatterBinding = (Binding<NutritionalValueFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", SuggestedRecipeViewActivity.class, getClass().getClassLoader());
    socialShareManagerBinding = (Binding<SocialShareManager>) linker.requestBinding("com.evrevel.cookandcount.managers.SocialShareManager", SuggestedRecipeViewActivity.class, getClass().getClassLoader());
  }

  @Override
  public SuggestedRecipeViewActivity get() {
    // Each call constructs a fresh activity through newInstance rather than reusing one.
    return newInstance();
  }

  @Override
  public void getDependencies(Set<Binding<?>> bindings, Set<Binding<?>> injectMembersBindings) {
    // All five bindings go into injectMembersBindings and none into bindings, because the activity
    // is filled only through fields and its constructor takes no arguments.
    injectMembersBindings.add(preferencesManagerBinding);
    injectMembersBindings.add(imageManagerBinding);
    injectMembersBindings.add(nutritionalValuesCalculatorBinding);
    injectMembersBindings.add(nutritionalValueFormatterBinding);
    injectMembersBindings.add(socialShareManagerBinding);
  }

  @Override
  public void injectMembers(SuggestedRecipeViewActivity object) {
    // Fills an instance that already exists without constructing a new one.
    injectFields(object);
  }

}
