/*
 * Screen that asks whether a recipe passed in through its intent needs cooking. The yes and no
 * buttons record the answer on the recipe, save it with the database type from preferences, open
 * the saved screen and close this one. A more-information panel can be shown and hidden. The
 * answered flag makes the first answer final for this screen.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.MyRecipe;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class CookingRequiredQuestionActivity extends Activity {

	@Inject
	RecipeManager recipeManager;

	@Inject
	PreferencesManager preferencesManager;

	/**
	 * Taken from the intent extra in onCreate; the answer handlers change it and save it.
	 */
	private MyRecipe recipe;
	/**
	 * Becomes true on the first answer so later clicks are ignored while the activity finishes.
	 */
	private boolean answered;

	@Bind(R.id.more_information) LinearLayout moreInformation;

	/**
	 * Uses the same "__recipe" key that onCreate reads, so the two must stay in sync.
	 */
	public static Intent createIntent(MyRecipe recipe, Context context) {
		Intent i = new Intent(context, CookingRequiredQuestionActivity.class);
		i.putExtra("__recipe", recipe);
		return i;
	}

	/**
	 * Wraps the base context with Calligraphy, which applies its font handling to this activity's
	 * views.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cooking_required_question);
		// Injection and binding follow setContentView: bind needs the inflated views, and the
		// handlers need the managers.
		ApplicationImpl.fromContext(this).inject(this);
		ButterKnife.bind(this);

		// The flag is reset only when a recipe arrives.
		if (getIntent().hasExtra("__recipe")) {
			recipe = getIntent().getParcelableExtra("__recipe");
			answered = false;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		FlurryAgent.onStartSession(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		FlurryAgent.onEndSession(this);
	}

	@OnClick(R.id.more_information_required)
	public void moreInformationNeeded(View view) {
		// Once answered, the panel no longer toggles. INVISIBLE keeps its layout space, so the
		// buttons do not move.
		if (!answered) {
			if (moreInformation.getVisibility() == View.VISIBLE) {
				moreInformation.setVisibility(View.INVISIBLE);
			} else {
				moreInformation.setVisibility(View.VISIBLE);
			}
		}
	}

	@OnClick(R.id.cooking_is_required)
	public void cookingRequired(View view) {
		// Same guard as cookingNotRequired, so only the first of the two answers is saved.
		if (!answered) {
			recipe.setCookingRequired(true);
			saveRecipeAndFinish();
		}
	}

	@OnClick(R.id.cooking_isnt_required)
	public void cookingNotRequired(View view) {
		if (!answered) {
			recipe.setCookingRequired(false);
			saveRecipeAndFinish();
		}
	}

	private void saveRecipeAndFinish() {
		// Set before saving, so a second click that arrives before finish takes effect does
		// nothing.
		answered = true;

		// Saves with the database type currently stored in preferences.
		recipeManager.saveRecipe(recipe, preferencesManager.getDatabaseType(), null);
		startActivity(RecipeSavedActivity.newIntent(recipe, this));
		finish();
	}

	/**
	 * Unlike the other handlers, this one hides the panel even after an answer.
	 */
	@OnClick(R.id.dismiss)
	public void dismissMoreInformation(View view) {
		moreInformation.setVisibility(View.INVISIBLE);
	}

}
