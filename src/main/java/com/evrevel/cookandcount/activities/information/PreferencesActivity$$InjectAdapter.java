/*
 * Supplies PreferencesActivity instances to a Dagger object graph and fills in their
 * preferencesManager field. The linker has to call attach first, because attach resolves the
 * PreferencesManager binding that injectMembers later reads. get builds a new activity with the
 * no-argument constructor and then injects it.
 */
package com.evrevel.cookandcount.activities.information;

import com.evrevel.cookandcount.managers.PreferencesManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger-generated injection adapter.
 */
public final class PreferencesActivity$$InjectAdapter extends Binding<PreferencesActivity> implements Provider<PreferencesActivity>, MembersInjector<PreferencesActivity> {
  private Binding<PreferencesManager> preferencesManager;

  public PreferencesActivity$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so each get call builds a fresh
    // activity rather than reusing one.
    super("com.evrevel.cookandcount.activities.information.PreferencesActivity", "members/com.evrevel.cookandcount.activities.information.PreferencesActivity", false, PreferencesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    preferencesManager = (Binding<PreferencesManager>) linker.requestBinding("com.evrevel.cookandcount.managers.PreferencesManager", PreferencesActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Registered only as a members-injection dependency, since the activity's constructor takes no
    // arguments.
    injectMembersBindings.add(preferencesManager);
  }

  @Override
  public PreferencesActivity get() {
    PreferencesActivity result = new PreferencesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PreferencesActivity object) {
    object.preferencesManager = preferencesManager.get();
  }

}
