/*
 * Lets the object graph obtain an ImageManager by calling provideImageManager on the
 * ApplicationModule instance it was given.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideImageManagerProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.managers.ImageManager>
    implements Provider<com.evrevel.cookandcount.managers.ImageManager> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideImageManagerProvidesAdapter(ApplicationModule
    module) {
    // The arguments are the binding key, true for singleton so the graph keeps one instance, the
    // module class and the method name.
    super("com.evrevel.cookandcount.managers.ImageManager", true, "com.evrevel.cookandcount.ApplicationModule", "provideImageManager");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.managers.ImageManager get() {
    return module.provideImageManager();
  }
}
