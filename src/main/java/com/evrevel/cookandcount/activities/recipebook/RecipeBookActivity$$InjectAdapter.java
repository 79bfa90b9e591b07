/*
 * Creates RecipeBookActivity instances and fills their injected fields for Dagger. The linker
 * first calls attach, which resolves bindings for RecipeManager, PreferencesManager and the
 * members of BaseTabContainerActivity. getDependencies then reports those bindings. get and
 * injectMembers read from them, so neither works until attach has run.
 */
package com.evrevel.cookandcount.activities.recipebook;

import com.evrevel.cookandcount.activities.BaseTabContainerActivity;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Binds {@link RecipeBookActivity}, providing its dependencies and injecting its fields.
 */
@SuppressWarnings("unchecked")
public final class RecipeBookActivity$$InjectAdapter extends Binding<RecipeBookActivity>
    implements MembersInjector<RecipeBookActivity>, Provider<RecipeBookActivity> {
  /**
   * These three bindings stay null until the linker calls attach.
   */
  private Binding<RecipeManager> recipeManager;
  private Binding<PreferencesManager> preferencesManager;
  private Binding<BaseTabContainerActivity> supertype;

  public RecipeBookActivity$$InjectAdapter() {
    // Registers both the provide key and the members key for RecipeBookActivity. The false flag
    // marks the binding as not a singleton, so each get() builds a new activity.
    super("com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity", "members/com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity", false, RecipeBookActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    recipeManager = (Binding<RecipeManager>) linker.requestBinding("com.evrevel.cookandcount.managers.RecipeManager", RecipeBookActivity.class, getClass().getClassLoader());
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", RecipeBookActivity.class, getClass().getClassLoader());
    // Requests only the superclass's members binding, so its injected fields can be filled; the
    // first false lets that superclass have no injected fields of its own.
    supertype = (Binding<BaseTabContainerActivity>) linker.requestBinding("members/com.evrevel.cookandcount.activities.BaseTabContainerActivity", RecipeBookActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into the members set and none into the get set, because get() uses the
    // no-argument constructor.
    injectMembersBindings.add(recipeManager);
    injectMembersBindings.add(preferencesManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RecipeBookActivity get() {
    RecipeBookActivity result = new RecipeBookActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecipeBookActivity object) {
    object.recipeManager = recipeManager.get();
    object.preferencesManager = preferencesManager.get();
    // The superclass fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
