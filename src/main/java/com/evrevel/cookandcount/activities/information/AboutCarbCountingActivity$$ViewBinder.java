/*
 * Connects the activity's usefulLinksTextView field to the view with id useful_links_content, and
 * releases that reference again when unbound.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class AboutCarbCountingActivity$$ViewBinder implements ViewBinder<AboutCarbCountingActivity> {
  @Override
  public void bind(Finder finder, final AboutCarbCountingActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source. The quoted field description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.useful_links_content, "field 'usefulLinksTextView'");
    target.usefulLinksTextView = finder.castView(view, R.id.useful_links_content, "field 'usefulLinksTextView'");
  }

  @Override public void unbind(AboutCarbCountingActivity target) {
    // Clearing the field means the activity no longer holds the view after unbinding.
    target.usefulLinksTextView = null;
  }
}
