/*
 * Binds LinkFormatter in the object graph and produces it through
 * ApplicationModule.provideLinkFormatter.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideLinkFormatterProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.formatters.LinkFormatter>
    implements Provider<com.evrevel.cookandcount.formatters.LinkFormatter> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideLinkFormatterProvidesAdapter(ApplicationModule
    module) {
    // The key string must equal the one getBindings registers this adapter under; true marks it
    // singleton, so the graph keeps the first result rather than a new one per injection.
    super("com.evrevel.cookandcount.formatters.LinkFormatter", true, "com.evrevel.cookandcount.ApplicationModule", "provideLinkFormatter");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.formatters.LinkFormatter get() {
    return module.provideLinkFormatter();
  }
}
