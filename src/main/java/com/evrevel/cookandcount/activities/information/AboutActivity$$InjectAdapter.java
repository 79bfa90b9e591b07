/*
 * Dagger adapter that builds and injects AboutActivity. attach looks up the LinkFormatter binding
 * from the linker, and injectMembers then copies that binding's value into the activity's field,
 * so attach must run before get or injectMembers. Until then linkFormatter is null. get makes the
 * activity with its no-argument constructor and then injects it.
 */
package com.evrevel.cookandcount.activities.information;

import com.evrevel.cookandcount.formatters.LinkFormatter;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class AboutActivity$$InjectAdapter extends Binding<AboutActivity>
        implements Provider<AboutActivity>, MembersInjector<AboutActivity> {
  private Binding<LinkFormatter> linkFormatter;

  public AboutActivity$$InjectAdapter() {
    super("com.evrevel.cookandcount.activities.information.AboutActivity", "members/com.evrevel.cookandcount.activities.information.AboutActivity", false, com.evrevel.cookandcount.activities.information.AboutActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    linkFormatter = (Binding<LinkFormatter>) linker.requestBinding("com.evrevel.cookandcount.formatters.LinkFormatter", com.evrevel.cookandcount.activities.information.AboutActivity.class, getClass().getClassLoader());
  }

  @Override
  public AboutActivity get() {
    AboutActivity result = new AboutActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AboutActivity object) {
    object.linkFormatter = linkFormatter.get();
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only the injected-members set gets linkFormatter, because the activity needs it for a field
    // and not as a constructor argument, so getBindings stays empty.
    injectMembersBindings.add(linkFormatter);
  }
}
