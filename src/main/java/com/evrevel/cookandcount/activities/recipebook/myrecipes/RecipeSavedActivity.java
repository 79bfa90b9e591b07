/*
 * Shows the screen that follows a saved recipe. It reads the recipe from the "__recipe" extra and
 * shares it on Twitter or Facebook through the injected SocialShareManager. The done button opens
 * the main screen, and Back does nothing.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.managers.SocialShareManager;
import com.evrevel.cookandcount.model.MyRecipe;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RecipeSavedActivity extends Activity {

    @Inject
    SocialShareManager socialShareManager;

    /**
     * Set once in onCreate and read by both share handlers.
     */
    private MyRecipe recipe;

    public static Intent newIntent(final MyRecipe recipe, Context context) {
        final Intent intent = new Intent(context, RecipeSavedActivity.class);
        intent.putExtra("__recipe", recipe);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.activity_recipe_saved);

        recipe = getIntent().getParcelableExtra("__recipe");

        // Injection must come before any click, since both share handlers call socialShareManager.
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.done)
    public void doneClicked(final View view) {
        // This activity is not finished; whether the back stack is cleared depends on the intent
        // MainActivity.createIntent builds.
        startActivity(MainActivity.createIntent(this));
    }

    @OnClick(R.id.share_new_recipe_on_facebook)
    public void shareOnFacebookClicked() {
        // The recipe and this activity are handed to the manager, which carries out the share.
        socialShareManager.shareRecipeOnFacebook(recipe, this);
    }

    @OnClick(R.id.share_new_recipe_on_twitter)
    public void shareOnTwitterClicked() {
        socialShareManager.shareRecipeOnTwitter(recipe, this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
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

    // Back navigation is disabled on this screen.
    @Override
    public void onBackPressed() {
    }
}
