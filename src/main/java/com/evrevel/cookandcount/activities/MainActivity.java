package com.evrevel.cookandcount.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.activities.information.InformationOptionsActivity;
import com.evrevel.cookandcount.activities.recipebook.RecipeBookActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.IngredientSelectionActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.NameYourRecipeActivity;
import com.evrevel.cookandcount.adapters.MyRecipeIngredientsListAdapter;
import com.evrevel.cookandcount.calculators.NutritionalValuesCalculator;
import com.evrevel.cookandcount.calculators.RecipeNutritionalValues;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.MyRecipeIngredient;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Activity for building a recipe. It shows the ingredients of the recipe currently being worked on, and its tabs lead
 * to the recipe book and the information sections.
 */
public class MainActivity extends BaseTabContainerActivity implements MyRecipeIngredientsListAdapter.MyRecipeFeatureButtonListener {

  /** The action to apply to the ingredient passed in the launching intent **/
  public enum IngredientActionType {
    /** Add a new ingredient **/            Add,
    /** Remove an existing ingredient **/   Remove,
    /** Update/edit an existing ingredient **/  Update;
  }

  /**
   * Injected fields, the recipe, the adapter and the bound views stay package-visible because the
   * listener classes and the injection and view-binding adapters in this package read or write
   * them directly.
   */
  @Inject RecipeManager recipeManager;
  @Inject PreferencesManager preferencesManager;
  @Inject NutritionalValuesCalculator nutritionalValuesCalculator;
  @Bind(R.id.current_recipe_ingredients_list) ListView currentRecipeIngredientsListView;
  /**
   * Wraps the recipe's ingredient list. Update and Remove apply one index to both, so adapter
   * positions must stay in the same order as the recipe's ingredients.
   */
  MyRecipeIngredientsListAdapter ingredientsAdapter;
  /**
   * Null until a recipe arrives in the launching intent or the first ingredient is added. The tab
   * and button handlers treat null like an empty recipe.
   */
  MyRecipe recipe;
  @Bind(R.id.main_banner) LinearLayout mainBannerLayout;
  @Bind(R.id.welcome_banner_hello_label) TextView welcomeBannerHelloLabel;
  @Bind(R.id.welcome_banner_tap_message) TextView welcomeBannerTapMessage;

  /**
   * Gets intent to launch activity to begin adding ingredients to a recipe
   * @param context   The context - ie. from which activity is launched
   * @return          Intent to launch activity with
   */
  public static Intent createIntent(Context context) {
    // This is the only entry point that passes the hello flag, and it passes false. Any launch
    // without the extra turns the hello label on.
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("__show_hello_message_flag", false);
    return intent;
  }

  /**
   * Gets intent to create activity indicating a recipe was selected to launch with
   * @param recipe    The recipe to work on
   * @param context   The context - ie. from which activity is launched
   * @return          Intent to launch activity with
   */
  public static Intent createRecipeIntent(MyRecipe recipe, Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    // The recipe travels as a Parcelable and is read back in onCreate under this same key.
    intent.putExtra("__recipe", recipe);
    return intent;
  }

  /**
   * Gets intent to create activity applying an action to an ingredient of the recipe
   * @param ingredient      Ingredient to apply action to
   * @param actionType      The type of action - Ie Add, Update, Remove
   * @param ingredientIndex Index of ingredient to apply action to, may be null
   * @param recipe          The current recipe that's being worked on
   * @param context         The context - ie. from which activity is launched
   * @return                Intent to launch activity with
   */
  public static Intent createIngredientIntent(MyRecipeIngredient ingredient, IngredientActionType actionType, Integer ingredientIndex, MyRecipe recipe, Context context) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.putExtra("__ingredient", ingredient);
    intent.putExtra("__recipe", recipe);
    // The enum is stored as a Serializable. The presence of this extra is what makes onCreate
    // apply an ingredient action.
    intent.putExtra("__ingredient_action_type", actionType);
    // When this is left out, onCreate reads -1 as the index.
    if (ingredientIndex != null) {
      intent.putExtra("__ingredient_index", ingredientIndex);
    }
    return intent;
  }

  /**
   * Unlike the tab switches, this does not call finish().
   */
  final void openNameRecipeScreen() {
    Intent intent = NameYourRecipeActivity.newIntent(recipe, this);
    startActivity(intent);
  }

  @Override
  protected void attachBaseContext(Context newBase) {
    // Wrapping the base context lets Calligraphy apply its fonts to the views this activity
    // inflates.
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  @Override
  protected void openRecipeBookActivity() {
    // Leaving with finish() drops an unsaved recipe, so a recipe with ingredients goes through the
    // save prompt first. A null or empty recipe leaves at once.
    if (recipe != null && recipe.hasIngredients()) {
      //The recipe has ingredients, so the user is asked whether to save it before going to the recipe book activity.
      SaveWarningOnClickListener onClickListener = new SaveWarningOnClickListener(this, TabType.RECIPE_BOOK);
      new AlertDialog.Builder(this).setTitle(R.string.save_your_recipe).setPositiveButton(R.string.yes, onClickListener).setNegativeButton(R.string.no, onClickListener).show();
    }
    else {
      Intent intent = RecipeBookActivity.createIntent(this);
      startActivity(intent);
      finish();
    }
  }

  @Override
  protected void openInformationActivity() {
    // The same rule applies as for the recipe book tab.
    if (recipe != null && recipe.hasIngredients()) {
      //The recipe has ingredients, so the user is asked whether to save it before going to the Information activity.
      SaveWarningOnClickListener onClickListener = new SaveWarningOnClickListener(this, TabType.INFORMATION);
      new AlertDialog.Builder(this).setTitle(R.string.save_your_recipe).setPositiveButton(R.string.yes, onClickListener).setNegativeButton(R.string.no, onClickListener).show();
    }
    else {
      Intent intent = InformationOptionsActivity.createIntent(this);
      startActivity(intent);
      finish();
    }
  }

  @Override
  public void onAddIngredient() {
    if (recipe == null) {
      // The recipe is created on the first add, so the selection screen always receives one to
      // append to.
      recipe = new MyRecipe(Constants.NO_SELECTION);
    }
    Intent intent = new Intent(this, IngredientSelectionActivity.class);
    intent.putExtra("__recipe", recipe);
    startActivity(intent);
  }

  @Override
  public void onSaveRecipe() {
    // Saving and totals do nothing for a null or empty recipe.
    if (recipe != null && recipe.hasIngredients()) {
      openNameRecipeScreen();
    }
  }

  @Override
  public void onShowTotals() {
    if (recipe != null && recipe.hasIngredients()) {
      // Totals are computed in grams, which keep the recipe weight unrounded, as
      // MyRecipeViewActivity's do.
      RecipeNutritionalValues values = nutritionalValuesCalculator.calculateRecipeValues(recipe, Constants.WeightUnitType.GRAMS);
      Intent intent = RecipeTotalsActivity.createIntent(recipe, true, values, this);
      startActivity(intent);
    }
  }

  /**
   * Builds screen state from the launching intent: first the hello flag, then the recipe, then any
   * ingredient action. The action must come after the adapter exists because it updates both the
   * recipe and the adapter.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);

    // Injection must happen before preferencesManager is first used below.
    ApplicationImpl.fromContext(this).inject(this);
    // Binding must follow setContentView, since views are looked up in the inflated layout.
    ButterKnife.bind(this);

    selectTab(TabType.BUILD_RECIPE);

    SpannableString tapMessage = new SpannableString(getString(R.string.tap_to_add_ingredient));
    // Colours characters 7 to 9 of the message. setSpan throws IndexOutOfBoundsException if the
    // string resource becomes shorter than 10 characters.
    tapMessage.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.main_banner_hello_message_highlight_colour)), 7, 10, 0);
    welcomeBannerTapMessage.setText(tapMessage, TextView.BufferType.SPANNABLE);

    // Shown on every create until one of the two listeners turns the prompt off. It is not
    // cancelable, so a database is always chosen.
    if (preferencesManager.isDatabasePromptEnabled()) {
      new AlertDialog.Builder(this).setTitle(R.string.please_select_which_database)
                                   .setPositiveButton(R.string.uk, new UkDatabaseListener(this))
                                   .setNegativeButton(R.string.us, new UsDatabaseListener(this))
                                   .setCancelable(false)
                                   .show();
    }
    // Only createIntent sets this extra. Every other launch enables the hello label, which
    // onResume then shows once.
    if (getIntent().hasExtra("__show_hello_message_flag")) {
      preferencesManager.setWelcomeMessageEnabled(getIntent().getBooleanExtra("__show_hello_message_flag", false));
    }
    else {
      preferencesManager.setWelcomeMessageEnabled(true);
    }

    if (getIntent().hasExtra("__recipe")) {
      recipe = getIntent().getParcelableExtra("__recipe");
    }
    if (ingredientsAdapter == null) {
      if (recipe != null) {
        ingredientsAdapter = new MyRecipeIngredientsListAdapter(recipe.getIngredients(), this, this);
      }
      else {
        ingredientsAdapter = new MyRecipeIngredientsListAdapter(null, this, this);
      }
    }
    currentRecipeIngredientsListView.setAdapter(ingredientsAdapter);
    currentRecipeIngredientsListView.setOnItemClickListener(new IngredientItemClickListener(this));
    currentRecipeIngredientsListView.setOnItemLongClickListener(new IngredientLongClickListener(this));
    // With more than one row, the list gets bottom padding of one tab height so there is room
    // below the last row. With clipToPadding, rows are clipped at that edge.
    if (ingredientsAdapter.getCount() > 1) {
      int tabHeight = getResources().getDimensionPixelSize(R.dimen.main_tab_height);
      currentRecipeIngredientsListView.setClipToPadding(true);
      currentRecipeIngredientsListView.setPadding(currentRecipeIngredientsListView.getPaddingLeft(), currentRecipeIngredientsListView.getPaddingTop(), currentRecipeIngredientsListView.getPaddingRight(), tabHeight);
    }

    if (getIntent().hasExtra("__ingredient_action_type")) {
      //Depending on whether the user add, updates or deletes an ingredient, there will be an ingredient argument in the
      //intent. If so, take this lump of data and do something to update the instance state.
      MyRecipeIngredient ingredient = getIntent().getParcelableExtra("__ingredient");
      //ingredientIndex is NO_SELECTION if no index was passed
      Integer ingredientIndex = getIntent().getIntExtra("__ingredient_index", Constants.NO_SELECTION);
      IngredientActionType actionType = (IngredientActionType) getIntent().getSerializableExtra("__ingredient_action_type");
      // The recipe and the adapter get the same change at the same index so that their lists stay
      // aligned.
      switch (actionType) {
        case Add:
          recipe.addIngredient(ingredient);
          ingredientsAdapter.addIngredient(ingredient);
          // The target is one past the ingredient count; for example, with 3 ingredients it is
          // position 4.
          currentRecipeIngredientsListView.smoothScrollToPosition(recipe.getIngredients().size() + 1);
          break;
        case Update:
          recipe.setIngredient(ingredientIndex, ingredient);
          ingredientsAdapter.replaceIngredient(ingredientIndex, ingredient);
          break;
        case Remove:
          recipe.removeIngredient(ingredientIndex);
          ingredientsAdapter.removeIngredient(ingredientIndex);
          break;
      }
    }

    View arrowImageView = ButterKnife.findById(this, R.id.indicator_arrow);
    // The banner and arrow appear only while the recipe has no ingredients.
    if (recipe != null && recipe.hasIngredients()) {
      mainBannerLayout.setVisibility(View.GONE);
      arrowImageView.setVisibility(View.GONE);
    }
    else {
      mainBannerLayout.setVisibility(View.VISIBLE);
      arrowImageView.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onResume() {
    super.onResume();

    // The first resume after an enabling launch keeps the hello label and clears the flag. Later
    // resumes, and launches through createIntent, hide it. Nothing here shows it again.
    if (preferencesManager.isWelcomeMessageEnabled()) {
      preferencesManager.setWelcomeMessageEnabled(false);
    }
    else {
      welcomeBannerHelloLabel.setVisibility(View.GONE);
    }
  }

  @Override protected void onStart() {
    super.onStart();
    // This session is paired with the end call in onStop.
    FlurryAgent.onStartSession(this);
  }

  @Override protected void onStop() {
    super.onStop();
    FlurryAgent.onEndSession(this);
  }

}
