/*
 * Creates AboutCarbCountingActivity instances and fills their injected LinkFormatter field through
 * Dagger. The linker calls attach first, which stores the LinkFormatter binding in a field; get
 * and injectMembers read that field later, so neither can run before attach. getDependencies
 * reports the same binding, so the object graph can check and link it along with this one.
 */
package com.evrevel.cookandcount.activities.information;

import com.evrevel.cookandcount.formatters.LinkFormatter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AboutCarbCountingActivity$$InjectAdapter extends Binding<AboutCarbCountingActivity>
        implements Provider<AboutCarbCountingActivity>, MembersInjector<AboutCarbCountingActivity> {
  private Binding<LinkFormatter> linkFormatter;

  public AboutCarbCountingActivity$$InjectAdapter() {
    // The first key is used for provisioning and the "members/" key for member injection. The
    // false flag marks this binding as not a singleton, so each get call builds a new activity.
    super("com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity", "members/com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity", false, com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    linkFormatter = (Binding<LinkFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.LinkFormatter", com.evrevel.cookandcount.activities.information.AboutCarbCountingActivity.class, getClass().getClassLoader());
  }

  @Override
  public AboutCarbCountingActivity get() {
    AboutCarbCountingActivity result = new AboutCarbCountingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutCarbCountingActivity object) {
    // This fetches the formatter from its binding on every call. Whether activities share one
    // instance depends on how LinkFormatter itself is bound.
    object.linkFormatter = linkFormatter.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The formatter goes in the members set rather than getBindings because the activity receives
    // it as a field, not as a constructor argument.
    injectMembersBindings.add(linkFormatter);
  }
}
