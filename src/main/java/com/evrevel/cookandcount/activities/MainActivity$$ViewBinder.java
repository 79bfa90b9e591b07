/*
 * ButterKnife binder for MainActivity's views. The overloads that take the base type cast the
 * target to MainActivity. The base binder fills the inherited fields first, and then the banner
 * layout, both banner labels and the ingredient list are looked up in the source and assigned.
 * unbind runs the base unbind and then clears the same four fields.
 */
package com.evrevel.cookandcount.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.evrevel.cccarbsapp.R;

public class MainActivity$$ViewBinder extends BaseTabContainerActivity$$ViewBinder {
  @Override
  public void bind(Finder finder, com.evrevel.cookandcount.activities.BaseTabContainerActivity target, Object source) {
    bind(finder, (MainActivity) target, source);
  }

  public void bind(Finder finder, MainActivity target, Object source) {
    super.bind(finder, target, source);
    // findRequiredView throws if the id is missing from the layout, and castView throws if the
    // view is not of the field's type. The field description string names the field in that error.
    target.mainBannerLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.main_banner, "field 'mainBannerLayout'"), R.id.main_banner, "field 'mainBannerLayout'");
    target.welcomeBannerHelloLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.welcome_banner_hello_label, "field 'welcomeBannerHelloLabel'"), R.id.welcome_banner_hello_label, "field 'welcomeBannerHelloLabel'");
    target.welcomeBannerTapMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.welcome_banner_tap_message, "field 'welcomeBannerTapMessage'"), R.id.welcome_banner_tap_message, "field 'welcomeBannerTapMessage'");
    target.currentRecipeIngredientsListView = (ListView) finder.castView((View) finder.findRequiredView(source, R.id.current_recipe_ingredients_list, "field 'currentRecipeIngredientsListView'"), R.id.current_recipe_ingredients_list, "field 'currentRecipeIngredientsListView'");
  }

  @Override
  public void unbind(com.evrevel.cookandcount.activities.BaseTabContainerActivity target) {
    unbind((MainActivity) target);
  }

  public void unbind(MainActivity target) {
    super.unbind(target);
    // Clearing these references lets the activity's views be released after unbinding.
    target.mainBannerLayout = null;
    target.welcomeBannerHelloLabel = null;
    target.welcomeBannerTapMessage = null;
    target.currentRecipeIngredientsListView = null;
  }
}
