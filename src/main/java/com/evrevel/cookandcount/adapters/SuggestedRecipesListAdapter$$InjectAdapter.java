/*
 * Dagger member-injection binding for the suggested recipes adapter. attach asks the linker for
 * the ImageManager binding. getDependencies reports that binding so the graph can resolve it.
 * injectMembers copies its value into the adapter's imageManager field. attach must run before
 * injectMembers, since the binding field is null until then.
 */
package com.evrevel.cookandcount.adapters;

import com.evrevel.cookandcount.managers.ImageManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SuggestedRecipesListAdapter$$InjectAdapter extends Binding<SuggestedRecipesListAdapter> implements MembersInjector<SuggestedRecipesListAdapter> {
  private Binding<ImageManager> imageManager;

  public SuggestedRecipesListAdapter$$InjectAdapter() {
    // The null provide key means this binding only injects members into an existing adapter and
    // does not construct one.
    super(null, "members/com.evrevel.cookandcount.adapters.SuggestedRecipesListAdapter", false, SuggestedRecipesListAdapter.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    imageManager = (Binding<ImageManager>) linker.requestBinding("com.evrevel.cookandcount.managers.ImageManager", SuggestedRecipesListAdapter.class, getClass().getClassLoader());
  }

  /**
   * Returns the binding's dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(imageManager);
  }

  @Override public void injectMembers(SuggestedRecipesListAdapter object) {
    object.imageManager = imageManager.get();
  }

}
