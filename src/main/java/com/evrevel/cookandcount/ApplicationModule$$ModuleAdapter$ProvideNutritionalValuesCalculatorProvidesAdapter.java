/*
 * Exposes NutritionalValuesCalculator to the object graph through
 * ApplicationModule.provideNutritionalValuesCalculator.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideNutritionalValuesCalculatorProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.calculators.NutritionalValuesCalculator>
    implements Provider<com.evrevel.cookandcount.calculators.NutritionalValuesCalculator> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideNutritionalValuesCalculatorProvidesAdapter(ApplicationModule
    module) {
    // The singleton flag true mirrors @Singleton on the module method; the last two strings name
    // the module class and the method that supply the value.
    super("com.evrevel.cookandcount.calculators.NutritionalValuesCalculator", true, "com.evrevel.cookandcount.ApplicationModule", "provideNutritionalValuesCalculator");
    this.module = module;
    // This agrees with the module adapter, which also passes library as false.
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.calculators.NutritionalValuesCalculator get() {
    return module.provideNutritionalValuesCalculator();
  }
}
