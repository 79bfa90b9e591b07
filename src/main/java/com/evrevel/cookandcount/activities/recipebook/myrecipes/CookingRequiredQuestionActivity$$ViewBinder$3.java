/*
 * Click listener that forwards a click on the more-information button to the activity's
 * moreInformationNeeded handler.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CookingRequiredQuestionActivity$$ViewBinder$3 extends DebouncingOnClickListener {
    final CookingRequiredQuestionActivity$$ViewBinder binder;
    final CookingRequiredQuestionActivity target;
    
    CookingRequiredQuestionActivity$$ViewBinder$3(final CookingRequiredQuestionActivity$$ViewBinder binder, final CookingRequiredQuestionActivity target) {

        this.binder = binder;
        this.target = target;
    }
    
    /**
     * The debouncing base class decides whether doClick runs for a given click.
     */
    @Override
    public void doClick(final View view) {
        target.moreInformationNeeded(view);
    }
}
