/*
 * Creates CookeryTipsAndMeasuresActivity instances and fills their SpannableFormatter field
 * through Dagger. attach must run first: it requests the SpannableFormatter binding from the
 * linker and keeps it in a field. get and injectMembers then read that field. getDependencies
 * reports the same binding as a member-injection dependency so the graph links it before use.
 */
package com.evrevel.cookandcount.activities.information;

import com.evrevel.cookandcount.formatters.SpannableFormatter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class CookeryTipsAndMeasuresActivity$$InjectAdapter extends Binding<CookeryTipsAndMeasuresActivity>
        implements Provider<CookeryTipsAndMeasuresActivity>, MembersInjector<CookeryTipsAndMeasuresActivity> {
  private Binding<SpannableFormatter> spannableFormatter;

  public CookeryTipsAndMeasuresActivity$$InjectAdapter() {
    // The provision key and the "members/" key name the same activity class. false means the
    // binding is not a singleton, so get returns a new activity on each call.
    super("com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity", "members/com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity", false, com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    spannableFormatter = (Binding<SpannableFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.SpannableFormatter", com.evrevel.cookandcount.activities.information.CookeryTipsAndMeasuresActivity.class, getClass().getClassLoader());
  }

  @Override
  public CookeryTipsAndMeasuresActivity get() {
    CookeryTipsAndMeasuresActivity result = new CookeryTipsAndMeasuresActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CookeryTipsAndMeasuresActivity object) {
    // Fails with a NullPointerException if attach has not yet set the binding field.
    object.spannableFormatter = spannableFormatter.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the members set is filled, because the activity gets no constructor arguments.
    injectMembersBindings.add(spannableFormatter);
  }
}
