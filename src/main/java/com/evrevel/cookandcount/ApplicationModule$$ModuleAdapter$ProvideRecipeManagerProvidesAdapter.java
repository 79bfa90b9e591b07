/*
 * Provides RecipeManager to the object graph by calling provideRecipeManager on the
 * ApplicationModule that holds the application.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideRecipeManagerProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.managers.RecipeManager>
    implements Provider<com.evrevel.cookandcount.managers.RecipeManager> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideRecipeManagerProvidesAdapter(ApplicationModule
    module) {
    // The arguments are the key, true for singleton, the module class and the method name; the key
    // must match the string getBindings uses when registering this adapter.
    super("com.evrevel.cookandcount.managers.RecipeManager", true, "com.evrevel.cookandcount.ApplicationModule", "provideRecipeManager");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.managers.RecipeManager get() {
    return module.provideRecipeManager();
  }
}
