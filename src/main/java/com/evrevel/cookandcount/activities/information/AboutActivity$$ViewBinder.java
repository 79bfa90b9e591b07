/*
 * ButterKnife binder for AboutActivity. bind finds the about_content view in source, casts it to
 * the field's type and stores it. unbind clears the field so the activity no longer holds the
 * view.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evrevel.cccarbsapp.R;

public class AboutActivity$$ViewBinder implements ViewBinder<AboutActivity> {
  @Override
  public void bind(Finder finder, final AboutActivity target, Object source) {
    View view;
    // This throws if the layout lacks about_content, and the message names the field.
    view = finder.findRequiredView(source, R.id.about_content, "field 'aboutContentTextView'");
    target.aboutContentTextView = finder.castView(view, R.id.about_content, "field 'aboutContentTextView'");
  }

  @Override public void unbind(AboutActivity target) {
    target.aboutContentTextView = null;
  }
}
