/*
 * Declares the objects the app's Dagger graph can hand out and the activities and adapter that may
 * receive them. Eight provide methods build managers, formatters and a calculator.
 * PreferencesManager and RecipeManager are built with the ApplicationImpl held by the module.
 * Every binding except NutritionalValueFormatter is scoped @Singleton, so one instance is shared
 * across the graph. ApplicationImpl creates one module in createModules, and the matching adapter
 * classes call these methods by name.
 */
package com.evrevel.cookandcount;

import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.activities.RecipeTotalsActivity;
import com.evrevel.cookandcount.activities.information.AboutActivity;
import com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity;
import com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity;
import com.evrevel.cookandcount.activities.information.FAQsActivity;
import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.information.PreferencesActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.CookingRequiredQuestionActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.EditCustomIngredientActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSelectionActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSetQuantityActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.RecipeSavedActivity;
import com.evrevel.cookandcount.activities.recipebook.suggestedrecipes.SuggestedRecipeViewActivity;
import com.evrevel.cookandcount.adapters.SuggestedRecipesListAdapter;
import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.formatters.LinkFormatter;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.formatters.SpannableFormatter;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.managers.SocialShareManager;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Each class listed here may be passed to ApplicationImpl.inject. The same list, written as
 * members keys, must also appear in the module adapter's INJECTS array.
 */
@Module(
    injects = {
        AboutActivity.class,
        AboutCarbCountingActivity.class,
        EditCustomIngredientActivity.class,
        CookeryTipsAndMeasuresActivity.class,
        CookingRequiredQuestionActivity.class,
        FAQsActivity.class,
        InformationOptionsActivity.class,
        IngredientSelectionActivity.class,
        IngredientSetQuantityActivity.class,
        MainActivity.class,
        MyRecipeViewActivity.class,
        NameYourRecipeActivity.class,
        PreferencesActivity.class,
        RecipeBookActivity.class,
        RecipeSavedActivity.class,
        RecipeTotalsActivity.class,
        SuggestedRecipeViewActivity.class,
        SuggestedRecipesListAdapter.class
    }
)
public class ApplicationModule {

    // This application is handed to managers that need it. It lives as long as the process, so
    // holding it in singletons does not keep an activity alive.
    private final ApplicationImpl app;

    public ApplicationModule(ApplicationImpl app) {
        this.app = app;
    }

    @Provides
    @Singleton
    public PreferencesManager providePreferencesManager() {
        // Built once per graph because of @Singleton, and given the application rather than an
        // activity context.
        return new PreferencesManager(this.app);
    }

    @Provides
    @Singleton
    public RecipeManager provideRecipeManager() {
        return new RecipeManager(this.app);
    }

    @Provides
    @Singleton
    public NutritionalValuesCalculator provideNutritionalValuesCalculator() {
        return new NutritionalValuesCalculator();
    }

    // There is no @Singleton here, so each injection point and each call gets its own
    // NutritionalValueFormatter.
    @Provides
    public NutritionalValueFormatter provideNutritionalValueFormatter() {
        return new NutritionalValueFormatter();
    }

    // These four take no constructor arguments and, as singletons, are shared by all injection
    // targets.
    @Provides
    @Singleton
    public ImageManager provideImageManager() { return new ImageManager(); }

    @Provides
    @Singleton
    public LinkFormatter provideLinkFormatter() { return new LinkFormatter(); }

    @Provides
    @Singleton
    public SpannableFormatter provideSpannableFormatter() { return new SpannableFormatter(); }

    @Provides
    @Singleton
    public SocialShareManager provideSocialShareManager() { return new SocialShareManager(); }

}
