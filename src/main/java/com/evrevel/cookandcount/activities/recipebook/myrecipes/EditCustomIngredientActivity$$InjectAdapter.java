/*
 * Dagger binding that builds EditCustomIngredientActivity objects and fills their four injected
 * manager and formatter fields. The linker first calls attach, which looks up one binding per
 * field by its class-name key and keeps it in a field. getDependencies then reports those bindings
 * so the graph can link them, and only after that can injectMembers or get pull values from them.
 * get creates the activity with its no-argument constructor and then injects it, so both paths
 * fill the same four fields.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.formatters.SpannableFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A class representing the linkage between {@link EditCustomIngredientActivity} and its dependencies.
 */
public final class EditCustomIngredientActivity$$InjectAdapter extends Binding<EditCustomIngredientActivity>
                                                              implements MembersInjector<EditCustomIngredientActivity>, Provider<EditCustomIngredientActivity> {
    /**
     * Set by attach and null before it; injectMembers dereferences all four, so calling it before
     * attach throws a NullPointerException.
     */
    private Binding<RecipeManager> recipeManagerBinding;
    private Binding<PreferencesManager> preferencesManagerBinding;
    private Binding<SpannableFormatter> spannableFormatterBinding;
    private Binding<NutritionalValueFormatter> nutritionalValueFormatterBinding;

    public EditCustomIngredientActivity$$InjectAdapter() {
        // Registers under the class name as provide key and the "members/"-prefixed name as
        // members key; the false argument marks the binding as not a singleton.
        super("com.evrevel.cookandcount.activities.recipebook.myrecipes.EditCustomIngredientActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.EditCustomIngredientActivity", false, EditCustomIngredientActivity.class);
    }

    /**
     * Requests the bindings of the injected fields from the linker.
     */
    @Override
    public void attach(Linker linker) {
        // Each key is the dependency's fully qualified class name, and the activity class is
        // passed as the type that requires it.
        recipeManagerBinding = (Binding<RecipeManager>) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", EditCustomIngredientActivity.class, getClass().getClassLoader());
        preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", EditCustomIngredientActivity.class, getClass().getClassLoader());
        spannableFormatterBinding = (Binding<SpannableFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.SpannableFormatter", EditCustomIngredientActivity.class, getClass().getClassLoader());
        nutritionalValueFormatterBinding = (Binding<NutritionalValueFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", EditCustomIngredientActivity.class, getClass().getClassLoader());
    }

    /**
     * Returns a new instance with its members injected.
     */
    @Override
    public EditCustomIngredientActivity get() {
        EditCustomIngredientActivity result = new EditCustomIngredientActivity();
        injectMembers(result);
        return result;
    }

    /**
     * Adds the bindings needed to inject the members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members set; nothing is added to getBindings because get uses a
        // plain constructor with no injected arguments.
        injectMembersBindings.add(recipeManagerBinding);
        injectMembersBindings.add(preferencesManagerBinding);
        injectMembersBindings.add(spannableFormatterBinding);
        injectMembersBindings.add(nutritionalValueFormatterBinding);
    }

    /**
     * Injects the {@link javax.inject.Inject @Inject} annotated fields in the given instance,
     * satisfying their dependencies.
     */
    @Override
    public void injectMembers(EditCustomIngredientActivity object) {
        object.recipeManager = recipeManagerBinding.get();
        object.preferencesManager = preferencesManagerBinding.get();
        object.spannableFormatter = spannableFormatterBinding.get();
        object.nutritionalValueFormatter = nutritionalValueFormatterBinding.get();
    }
}
