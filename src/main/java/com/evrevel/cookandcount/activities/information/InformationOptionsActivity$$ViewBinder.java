/*
 * Extends the base tab-container binder for InformationOptionsActivity and its subclasses. It
 * binds the base views first, then adds the options grid.
 */
package com.evrevel.cookandcount.activities.information;

import android.view.View;

import butterknife.ButterKnife.Finder;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity$$ViewBinder;

public class InformationOptionsActivity$$ViewBinder<T extends InformationOptionsActivity> extends BaseTabContainerActivity$$ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    // Calling super first binds the BaseTabContainerActivity views before the grid field is bound.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.information_options_grid, "field 'informationOptionsGrid'");
    target.informationOptionsGrid = finder.castView(view, R.id.information_options_grid, "field 'informationOptionsGrid'");
  }

  @Override public void unbind(T target) {
    // The base binder clears its own fields before this one clears the grid.
    super.unbind(target);

    target.informationOptionsGrid = null;
  }
}
