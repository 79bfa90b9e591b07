/*
 * Wraps ApplicationModule.provideSocialShareManager so the object graph can inject
 * SocialShareManager.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideSocialShareManagerProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.managers.SocialShareManager>
    implements Provider<com.evrevel.cookandcount.managers.SocialShareManager> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideSocialShareManagerProvidesAdapter(ApplicationModule
    module) {
    // The true argument makes the binding a singleton, so one SocialShareManager is shared by all
    // injection targets.
    super("com.evrevel.cookandcount.managers.SocialShareManager", true, "com.evrevel.cookandcount.ApplicationModule", "provideSocialShareManager");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.managers.SocialShareManager get() {
    return module.provideSocialShareManager();
  }
}
