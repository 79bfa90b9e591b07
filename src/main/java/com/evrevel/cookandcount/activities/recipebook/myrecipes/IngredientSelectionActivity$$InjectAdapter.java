package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding} that injects the dependencies of IngredientSelectionActivity.
 */
public final class IngredientSelectionActivity$$InjectAdapter extends Binding<IngredientSelectionActivity>
        implements MembersInjector<IngredientSelectionActivity>, Provider<IngredientSelectionActivity> {
    private Binding<com.evrevel.cookandcount.managers.RecipeManager> recipeManagerBinding;
    private Binding<PreferencesManager> preferencesManagerBinding;

    public IngredientSelectionActivity$$InjectAdapter() {
        // The first key is used to provide the activity, the "members/" key to inject an existing
        // instance; false marks it as not a singleton.
        super("com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSelectionActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSelectionActivity", false, IngredientSelectionActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // Bindings are requested by fully qualified class name, so these strings must change if
        // either manager class is renamed or moved.
        recipeManagerBinding = (Binding<RecipeManager>) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", IngredientSelectionActivity.class, getClass().getClassLoader());
        preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", IngredientSelectionActivity.class, getClass().getClassLoader());
    }

    /**
     * Used internally to provide a ordered set of dependencies of IngredientSelectionActivity.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectBindings) {
        // Both go to injectBindings because they are field dependencies; the no-arg constructor
        // needs none.
        injectBindings.add(recipeManagerBinding);
        injectBindings.add(preferencesManagerBinding);
    }

    /**
     * Used internally to create instances of IngredientSelectionActivity at run time the first time they are injected.
     */
    @Override
    public IngredientSelectionActivity get() {
        IngredientSelectionActivity result = new IngredientSelectionActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Used internally to inject dependencies into already-constructed instances of IngredientSelectionActivity.
     */
    @Override
    public void injectMembers(IngredientSelectionActivity object) {
        // attach must have run first, or both bindings are still null here.
        object.recipeManager = recipeManagerBinding.get();
        object.preferencesManager = preferencesManagerBinding.get();
    }
}
