/*
 * Click listener that forwards a click on the dismiss button to the activity's
 * dismissMoreInformation handler.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CookingRequiredQuestionActivity$$ViewBinder$4 extends DebouncingOnClickListener {
    final CookingRequiredQuestionActivity$$ViewBinder binder;
    final CookingRequiredQuestionActivity target;
    
    CookingRequiredQuestionActivity$$ViewBinder$4(final CookingRequiredQuestionActivity$$ViewBinder binder, final CookingRequiredQuestionActivity target) {

        this.binder = binder;
        this.target = target;
    }
    
    /**
     * The debouncing base class decides whether doClick runs for a given click.
     */
    @Override
    public void doClick(final View view) {
        target.dismissMoreInformation(view);
    }
}
