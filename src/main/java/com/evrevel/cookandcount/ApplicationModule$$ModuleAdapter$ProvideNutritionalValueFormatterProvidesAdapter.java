/*
 * Supplies NutritionalValueFormatter to the object graph by delegating to
 * ApplicationModule.provideNutritionalValueFormatter.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideNutritionalValueFormatterProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.formatters.NutritionalValueFormatter>
    implements Provider<com.evrevel.cookandcount.formatters.NutritionalValueFormatter> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideNutritionalValueFormatterProvidesAdapter(ApplicationModule
    module) {
    // Unlike the other ApplicationModule bindings, the singleton flag here is false, matching the
    // module method that has no @Singleton, so every injection gets a new formatter.
    super("com.evrevel.cookandcount.formatters.NutritionalValueFormatter", false, "com.evrevel.cookandcount.ApplicationModule", "provideNutritionalValueFormatter");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.formatters.NutritionalValueFormatter get() {
    // Each call returns a fresh instance from the module.
    return module.provideNutritionalValueFormatter();
  }
}
