/*
 * Gives the object graph a PreferencesManager built by
 * ApplicationModule.providePreferencesManager, which passes the application in.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvidePreferencesManagerProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.managers.PreferencesManager>
    implements Provider<com.evrevel.cookandcount.managers.PreferencesManager> {

  /**
   * The module whose application field is handed to the PreferencesManager constructor.
   */
  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvidePreferencesManagerProvidesAdapter(ApplicationModule
    module) {
    // Registered as a singleton, so every class that injects PreferencesManager shares one
    // instance built with the application.
    super("com.evrevel.cookandcount.managers.PreferencesManager", true, "com.evrevel.cookandcount.ApplicationModule", "providePreferencesManager");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.managers.PreferencesManager get() {
    return module.providePreferencesManager();
  }
}
