/*
 * Makes SpannableFormatter injectable by binding it to
 * ApplicationModule.provideSpannableFormatter.
 */
package com.evrevel.cookandcount;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

public final class ApplicationModule$$ModuleAdapter$ProvideSpannableFormatterProvidesAdapter extends ProvidesBinding<com.evrevel.cookandcount.formatters.SpannableFormatter>
    implements Provider<com.evrevel.cookandcount.formatters.SpannableFormatter> {

  private final ApplicationModule module;

  public ApplicationModule$$ModuleAdapter$ProvideSpannableFormatterProvidesAdapter(ApplicationModule
    module) {
    // The first string is the lookup key for the type, true asks for a single shared instance, and
    // the last two strings name the supplying module and method.
    super("com.evrevel.cookandcount.formatters.SpannableFormatter", true, "com.evrevel.cookandcount.ApplicationModule", "provideSpannableFormatter");
    this.module = module;
    setLibrary(false);
  }

  @Override
  public com.evrevel.cookandcount.formatters.SpannableFormatter get() {
    return module.provideSpannableFormatter();
  }
}
