/*
 * Supplies RecipeTotalsActivity to the Dagger object graph and fills its two injected fields. The
 * linker first calls attach, which resolves the preferences-manager and formatter bindings by key.
 * Only after that can get, newInstance or injectMembers copy those values into the activity,
 * because both binding fields stay null until attach has run.
 */
package com.evrevel.cookandcount.activities;

import com.evrevel.cookandcount.formatters.NutritionalValueFormatter;
import com.evrevel.cookandcount.managers.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Injects the preferences manager and the nutritional value formatter into {@code RecipeTotalsActivity}.
 */
public final class RecipeTotalsActivity$$InjectAdapter extends Binding<RecipeTotalsActivity> implements MembersInjector<RecipeTotalsActivity>, Provider<RecipeTotalsActivity> {
    private Binding<PreferencesManager> preferencesManagerBinding;
    private Binding<NutritionalValueFormatter> formatterBinding;

    public RecipeTotalsActivity$$InjectAdapter() {
        // Registers the provider key and the members-injection key for the activity; the false
        // marks the binding as not a singleton, so each call to get builds a new activity.
        super("com.evrevel.cookandcount.activities.RecipeTotalsActivity", "members/com.evrevel.cookandcount.activities.RecipeTotalsActivity", false, RecipeTotalsActivity.class);
    }

    public RecipeTotalsActivity newInstance(){
        RecipeTotalsActivity activity = new RecipeTotalsActivity();
        injectFields(activity);
        return activity;
    }

    public void injectFields(RecipeTotalsActivity activity){
        activity.preferencesManager = preferencesManagerBinding.get();
        activity.nutritionalValueFormatter = formatterBinding.get();
    }

    @Override
    public void attach(Linker linker) {
        // The activity class is passed as the requester, so a failed lookup can be reported
        // against it; the adapter's own class loader is used to load the requested binding.
        preferencesManagerBinding = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", RecipeTotalsActivity.class, getClass().getClassLoader());
        formatterBinding = (Binding<NutritionalValueFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", RecipeTotalsActivity.class, getClass().getClassLoader());
    }

    @Override
    public RecipeTotalsActivity get() {
        return newInstance();
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both dependencies are reported only as members-injection dependencies, because the
        // activity is built with its no-argument constructor and nothing is passed to that
        // constructor.
        injectMembersBindings.add(preferencesManagerBinding);
        injectMembersBindings.add(formatterBinding);
    }

    @Override
    public void injectMembers(RecipeTotalsActivity object) {
        injectFields(object);
    }
}
