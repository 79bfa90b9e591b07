/*
 * Creates FAQsActivity instances and injects their LinkFormatter field through Dagger. attach
 * stores the linker's LinkFormatter binding, which get and injectMembers then read.
 * getDependencies reports that binding so the graph links it first.
 */
package com.evrevel.cookandcount.activities.information;

import com.evrevel.cookandcount.formatters.LinkFormatter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class FAQsActivity$$InjectAdapter extends Binding<FAQsActivity>
        implements Provider<FAQsActivity>, MembersInjector<FAQsActivity> {
  private Binding<LinkFormatter> linkFormatter;

  public FAQsActivity$$InjectAdapter() {
    // The two keys are for provisioning and member injection. false marks the binding as
    // non-singleton, so each get builds a new activity.
    super("com.evrevel.cookandcount.activities.information.FAQsActivity", "members/com.evrevel.cookandcount.activities.information.FAQsActivity", false, com.evrevel.cookandcount.activities.information.FAQsActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    linkFormatter = (Binding<LinkFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.LinkFormatter", com.evrevel.cookandcount.activities.information.FAQsActivity.class, getClass().getClassLoader());
  }

  @Override
  public FAQsActivity get() {
    FAQsActivity result = new FAQsActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FAQsActivity object) {
    // This requires attach to have set the binding field first.
    object.linkFormatter = linkFormatter.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as a member-injection dependency, since the formatter arrives as a field.
    injectMembersBindings.add(linkFormatter);
  }
}
