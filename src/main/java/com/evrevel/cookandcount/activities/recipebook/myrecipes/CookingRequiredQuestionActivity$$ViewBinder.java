/*
 * ButterKnife binder for the question screen. bind looks up the more-information panel and stores
 * it in the activity. It then attaches one of the four listener classes to each of four buttons,
 * and each listener calls back into the activity. unbind undoes only the field assignment.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

public class CookingRequiredQuestionActivity$$ViewBinder implements ButterKnife.ViewBinder<CookingRequiredQuestionActivity>
{
    /**
     * findRequiredView throws if an id is absent from source. The quoted text names the field or
     * method that needed the view, so the error message shows which binding failed.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final CookingRequiredQuestionActivity cookingRequiredQuestionActivity, final Object source) {
        cookingRequiredQuestionActivity.moreInformation = finder.<LinearLayout>castView((View)finder.findRequiredView(source, R.id.more_information, "field 'moreInformation'"), R.id.more_information, "field 'moreInformation'");
        ((View)finder.findRequiredView(source, R.id.cooking_is_required, "method 'cookingRequired'")).setOnClickListener(new CookingRequiredQuestionActivity$$ViewBinder$1(this, cookingRequiredQuestionActivity));
        ((View)finder.findRequiredView(source, R.id.cooking_isnt_required, "method 'cookingNotRequired'")).setOnClickListener(new CookingRequiredQuestionActivity$$ViewBinder$2(this, cookingRequiredQuestionActivity));
        ((View)finder.findRequiredView(source, R.id.more_information_required, "method 'moreInformationNeeded'")).setOnClickListener(new CookingRequiredQuestionActivity$$ViewBinder$3(this, cookingRequiredQuestionActivity));
        ((View)finder.findRequiredView(source, R.id.dismiss, "method 'dismissMoreInformation'")).setOnClickListener(new CookingRequiredQuestionActivity$$ViewBinder$4(this, cookingRequiredQuestionActivity));
    }

    /**
     * Only the panel reference is cleared; the click listeners stay attached to their views.
     */
    @Override
    public void unbind(final CookingRequiredQuestionActivity cookingRequiredQuestionActivity) {
        cookingRequiredQuestionActivity.moreInformation = null;
    }
}
