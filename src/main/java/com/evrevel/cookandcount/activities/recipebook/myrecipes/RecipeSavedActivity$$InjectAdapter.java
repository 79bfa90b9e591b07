/*
 * Supplies RecipeSavedActivity to the Dagger object graph with one injected field. attach resolves
 * the SocialShareManager binding, and injectMembers copies its instance into the activity's
 * socialShareManager field. get creates a new activity and injects it, while getDependencies lists
 * the binding under members injection. attach must run first, since the other methods read the
 * binding it stores.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import com.evrevel.cookandcount.managers.SocialShareManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class RecipeSavedActivity$$InjectAdapter extends Binding<RecipeSavedActivity>
    implements MembersInjector<RecipeSavedActivity>, Provider<RecipeSavedActivity> {
  private Binding socialShareManagerBinding;

  public RecipeSavedActivity$$InjectAdapter() {
    // Provide key, members key, not singleton, and the requiring class, in that order.
    super("com.evrevel.cookandcount.activities.recipebook.myrecipes.RecipeSavedActivity", "members/com.evrevel.cookandcount.activities.recipebook.myrecipes.RecipeSavedActivity", false, RecipeSavedActivity.class);
  }

  /**
   * Requests the binding of the injected share manager field from the linker.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    socialShareManagerBinding = (Binding) linker.requestBinding("com.evrevel.cookandcount.managers.SocialShareManager", RecipeSavedActivity.class, getClass().getClassLoader());
  }

  @Override
  public RecipeSavedActivity get() {
    RecipeSavedActivity result = new RecipeSavedActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecipeSavedActivity object) {
    object.socialShareManager = (SocialShareManager) socialShareManagerBinding.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(socialShareManagerBinding);
  }
}
