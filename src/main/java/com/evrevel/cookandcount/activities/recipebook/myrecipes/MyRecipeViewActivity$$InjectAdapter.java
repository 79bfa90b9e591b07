package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.managers.SocialShareManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds the following dependencies:
 *
 * <ul>
 * <li>{@link com.evrevel.cookandcount.managers.PreferencesManager PreferencesManager}
 * <li>{@link com.evrevel.cookandcount.managers.ImageManager ImageManager}
 * <li>{@link com.evrevel.cookandcount.managers.RecipeManager RecipeManager}
 * <li>{@link com.evrevel.cookandcount.calculators.NutritionalValuesCalculator NutritionalValuesCalculator}
 * <li>{@link com.evrevel.cookandcount.formatters.NutritionalValueFormatter NutritionalValueFormatter}
 * <li>{@link com.evrevel.cookandcount.managers.SocialShareManager SocialShareManager}
 * </ul>
 *
 * @see com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity
 * @generated
 */
public final class MyRecipeViewActivity$$InjectAdapter extends Binding<MyRecipeViewActivity>
        implements Provider<MyRecipeViewActivity>, MembersInjector<MyRecipeViewActivity> {
    private Binding<PreferencesManager> preferencesManagerBinding;
    private Binding<ImageManager> imageManagerBinding;
    private Binding<RecipeManager> recipeManagerBinding;
    private Binding<NutritionalValuesCalculator> nutritionalValuesCalculatorBinding;
    private Binding<NutritionalValueFormatter> nutritionalValueFormatterBinding;
    private Binding<SocialShareManager> socialShareManagerBinding;

    public MyRecipeViewActivity$$InjectAdapter() {
        super("com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity", false, MyRecipeViewActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", MyRecipeViewActivity.class, getClass().getClassLoader());
        imageManagerBinding = (Binding<ImageManager>) linker.requestBinding("com.evrevel.cookandcount.managers.ImageManager", MyRecipeViewActivity.class, getClass().getClassLoader());
        recipeManagerBinding = (Binding<RecipeManager>) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", MyRecipeViewActivity.class, getClass().getClassLoader());
        nutritionalValuesCalculatorBinding = (Binding<NutritionalValuesCalculator>) linker.requestBinding("com.evrevel.cookandcount.calculators.NutritionalValuesCalculator", MyRecipeViewActivity.class, getClass().getClassLoader());
        nutritionalValueFormatterBinding = (Binding<NutritionalValueFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", MyRecipeViewActivity.class, getClass().getClassLoader());
        socialShareManagerBinding = (Binding<SocialShareManager>) linker.requestBinding("com.evrevel.cookandcount.managers.SocialShareManager", MyRecipeViewActivity.class, getClass().getClassLoader());
    }

    /**
     * Returns a new, fully injected {@link MyRecipeViewActivity}.
     */
    @Override
    public MyRecipeViewActivity get() {
        MyRecipeViewActivity result = new MyRecipeViewActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the {@code @Inject} annotated fields in the given instance.
     */
    @Override
    public void injectMembers(MyRecipeViewActivity object) {
        object.preferencesManager = preferencesManagerBinding.get();
        object.imageManager = imageManagerBinding.get();
        object.recipeManager = recipeManagerBinding.get();
        object.nutritionalValuesCalculator = nutritionalValuesCalculatorBinding.get();
        object.nutritionalValueFormatter = nutritionalValueFormatterBinding.get();
        object.socialShareManager = socialShareManagerBinding.get();
    }

    /**
     * Used internally.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(preferencesManagerBinding);
        injectMembersBindings.add(imageManagerBinding);
        injectMembersBindings.add(recipeManagerBinding);
        injectMembersBindings.add(nutritionalValuesCalculatorBinding);
        injectMembersBindings.add(nutritionalValueFormatterBinding);
        injectMembersBindings.add(socialShareManagerBinding);
    }

}
