/*
 * Describes ApplicationModule to Dagger: which classes may be members-injected, that the module
 * has no static injections or includes, and the eight type bindings it contributes. getBindings
 * receives the ApplicationModule instance, and each binding adapter keeps that instance so it can
 * call its provide method later. Every key string here must match, character for character, the
 * fully qualified type names used in the binding adapters and the classes in ApplicationModule's
 * injects list.
 */
package com.evrevel.cookandcount;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;

/**
 * Registers the bindings provided by {@link ApplicationModule} with the object graph.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * These are members-injection keys, one for each class in the module's injects list and in the
   * same order, 18 in all. The list must stay in step with that annotation.
   */
  private static final String[] INJECTS = {
      "members/com.evrevel.cookandcount.activities.information.AboutActivity",
      "members/com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.EditCustomIngredientActivity",
      "members/com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.CookingRequiredQuestionActivity",
      "members/com.evrevel.cookandcount.activities.information.FAQsActivity",
      "members/com.evrevel.cookandcount.activities.information.InformationOptionsActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSelectionActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity",
      "members/com.evrevel.cookandcount.activities.MainActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity",
      "members/com.evrevel.cookandcount.activities.information.PreferencesActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.RecipeSavedActivity",
      "members/com.evrevel.cookandcount.activities.RecipeTotalsActivity",
      "members/com.evrevel.cookandcount.activities.recipebook.suggestedrecipes.SuggestedRecipeViewActivity",
      "members/com.evrevel.cookandcount.adapters.SuggestedRecipesListAdapter",
  };

  /**
   * Both arrays are empty because the module declares no staticInjections and no includes.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public ApplicationModule$$ModuleAdapter() {
    // The positional flags are overrides false, complete true and library false, which are the
    // @Module defaults, since ApplicationModule sets only injects.
    super(ApplicationModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, false);
  }

  /**
   * Registers eight provides bindings keyed by type name. Every adapter gets the same module
   * object, so all providers share one application reference.
   */
  @Override public void getBindings(BindingsGroup map, ApplicationModule module) {
    map.contributeProvidesBinding("com.evrevel.cookandcount.managers.PreferencesManager", new ApplicationModule$$ModuleAdapter$ProvidePreferencesManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.managers.RecipeManager", new ApplicationModule$$ModuleAdapter$ProvideRecipeManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.calculators.NutritionalValuesCalculator", new ApplicationModule$$ModuleAdapter$ProvideNutritionalValuesCalculatorProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", new ApplicationModule$$ModuleAdapter$ProvideNutritionalValueFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.managers.ImageManager", new ApplicationModule$$ModuleAdapter$ProvideImageManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.formatters.LinkFormatter", new ApplicationModule$$ModuleAdapter$ProvideLinkFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.formatters.SpannableFormatter", new ApplicationModule$$ModuleAdapter$ProvideSpannableFormatterProvidesAdapter(module));
    map.contributeProvidesBinding("com.evrevel.cookandcount.managers.SocialShareManager", new ApplicationModule$$ModuleAdapter$ProvideSocialShareManagerProvidesAdapter(module));
  }
}
