/*
 * Shows the recipe book as a two-page ViewPager. Page 0 is a grid of suggested recipes that can be
 * filtered by category, and page 1 lists the user's own recipes with open, add and delete actions.
 * Two header tabs and page swipes stay in step: tab clicks change the current page, and page
 * changes recolour the tabs through selectTab. All pages share recipeManager, preferencesManager
 * (which supplies the database type for every query) and suggestedRecipesAdapter. onCreate must
 * build suggestedRecipesAdapter before the pager, and loadRecipes refills it whenever a category
 * is chosen.
 */
package com.evrevel.cookandcount.activities.recipebook;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.SQLException;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.activities.BaseTabContainerActivity;
import com.evrevel.cookandcount.activities.MainActivity;
import com.evrevel.cookandcount.activities.recipebook.myrecipes.MyRecipeViewActivity;
import com.evrevel.cookandcount.activities.recipebook.suggestedrecipes.SuggestedRecipeViewActivity;
import com.evrevel.cookandcount.adapters.MyRecipesListAdapter;
import com.evrevel.cookandcount.adapters.SuggestedRecipesListAdapter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.SuggestedRecipe;
import com.evrevel.cookandcount.model.SuggestedRecipeCategory;
import com.evrevel.cookandcount.model.projections.MyRecipeSelectionRow;
import com.evrevel.cookandcount.model.projections.SuggestedRecipeSelectionRow;

import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class RecipeBookActivity extends BaseTabContainerActivity {
    private static final String CLASS_NAME = RecipeBookActivity.class.getSimpleName();

    /**
     * CLEAR_TASK, which needs NEW_TASK, clears the task, so this screen starts as its only activity
     * instead of stacking another copy.
     */
    public static Intent createIntent(Context context) {
        Intent i = new Intent(context, RecipeBookActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return i;
    }

    @Bind(R.id.cook_and_count_recipe_tab)
    TextView suggestedRecipesTab;

    @Bind(R.id.my_recipe_tab)
    TextView userRecipesTab;

    @Bind(R.id.recipe_views_pager)
    ViewPager recipeViewsPager;

    @Inject
    RecipeManager recipeManager;
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Built once in onCreate and kept for the activity's life, so both pages reach the same two
     * list adapters.
     */
    private RecipeBookViewsPagerAdapter viewsPagerAdapter;
    /**
     * Shared by page 0's grid and loadRecipes. Every category change replaces this adapter's rows,
     * and the grid shows the new rows without being rebuilt.
     */
    private SuggestedRecipesListAdapter suggestedRecipesAdapter;

    /**
     * Position 0 means the suggested page and any other value means the user page. The matching
     * tab gets the selected colours and the other gets the normal ones. Choosing 0 also resets the
     * grid to the All category, so swiping back to page 0 drops any category filter.
     */
    private void selectTab(int position) {
        if(position == 0) {
            suggestedRecipesTab.setBackgroundColor(getResources().getColor(R.color.recipe_book_selected_background_colour));
            suggestedRecipesTab.setTextColor(getResources().getColor(R.color.recipe_book_selected_text_colour));
            userRecipesTab.setBackgroundColor(getResources().getColor(R.color.recipe_book_normal_background_colour));
            userRecipesTab.setTextColor(getResources().getColor(R.color.recipe_book_normal_text_colour));
            loadRecipes(SuggestedRecipeCategory.All);
        } else {
            userRecipesTab.setBackgroundColor(getResources().getColor(R.color.recipe_book_selected_background_colour));
            userRecipesTab.setTextColor(getResources().getColor(R.color.recipe_book_selected_text_colour));
            suggestedRecipesTab.setBackgroundColor(getResources().getColor(R.color.recipe_book_normal_background_colour));
            suggestedRecipesTab.setTextColor(getResources().getColor(R.color.recipe_book_normal_text_colour));
        }
    }

    /**
     * Fetches the rows for the given category, in the database type saved in preferences, and
     * hands them to suggestedRecipesAdapter. That adapter must already exist, so this only works
     * after onCreate has built it.
     */
    private void loadRecipes(SuggestedRecipeCategory category) {
        List<SuggestedRecipeSelectionRow> rows = recipeManager.getSuggestedRecipeSelectionRows(preferencesManager.getDatabaseType(), category);
        suggestedRecipesAdapter.setRecipes(rows);

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with Calligraphy so that views inflated in this activity get its
        // custom font handling.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind finds the views, and inject must run
        // before recipeManager and preferencesManager are read below.
        setContentView(R.layout.activity_recipe_book);
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);
        selectTab(BaseTabContainerActivity.TabType.RECIPE_BOOK);

        // The user's recipe rows are read once here. Later changes reach the list only through the
        // adapter itself, for example removeRow after a delete.
        MyRecipesListAdapter myRecipesAdapter = new MyRecipesListAdapter(this.recipeManager.getRecipeSelectionRows(), this);
        suggestedRecipesAdapter = new SuggestedRecipesListAdapter(this);
        // The suggested adapter is passed to the application's inject before its first rows are
        // set.
        ApplicationImpl.fromContext(this).inject(suggestedRecipesAdapter);
        suggestedRecipesAdapter.setRecipes(recipeManager.getSuggestedRecipeSelectionRows(preferencesManager.getDatabaseType(), SuggestedRecipeCategory.All));

        // The activity is passed twice: as activity, it gives the page listeners the managers and
        // startActivity; as context, it inflates the pages.
        viewsPagerAdapter = new RecipeBookViewsPagerAdapter(this, suggestedRecipesAdapter, myRecipesAdapter, this);
        recipeViewsPager.setAdapter(viewsPagerAdapter);
        recipeViewsPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colours in step both with swipes and with the setCurrentItem calls
                // made by the tab clicks below.
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        suggestedRecipesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to page 0 only from page 1, then always resets the grid to All. When the
                // page changes, onPageSelected also runs selectTab.
                if(recipeViewsPager.getCurrentItem() == 1)
                    recipeViewsPager.setCurrentItem(0);
                loadRecipes(SuggestedRecipeCategory.All);
            }
        });

        userRecipesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only changes the page; the recolouring comes from onPageSelected.
                if(recipeViewsPager.getCurrentItem() == 0)
                    recipeViewsPager.setCurrentItem(1);
            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The Flurry analytics session spans from onStart to onStop.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);

    }

    /**
     * Serves exactly two pages. Each page is inflated fresh in instantiateItem and is its own key
     * object, and each page's listeners reach the outer managers through activity.
     */
    class RecipeBookViewsPagerAdapter extends PagerAdapter {
        final RecipeBookActivity activity;
        SuggestedRecipesListAdapter suggestedAdapter;
        MyRecipesListAdapter myRecipesAdapter;


        private Context context;

        public RecipeBookViewsPagerAdapter(RecipeBookActivity activity,
                                           SuggestedRecipesListAdapter suggestedAdapter,
                                           MyRecipesListAdapter myRecipesAdapter,
                                           Context context) {
            this.activity = activity;
            this.suggestedAdapter = suggestedAdapter;
            this.myRecipesAdapter = myRecipesAdapter;
            this.context = context;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the inflated view itself, so a key matches its page only by
            // identity.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout view;
            LayoutInflater inflater = LayoutInflater.from(context);
            if(position == 0){ //suggested recipes
                // Inflated with attachToRoot false so that the page can be added to the container
                // explicitly at the end.
                view = (LinearLayout) inflater.inflate(R.layout.c_and_c_suggested_recipes, container, false);
                GridView grid = ButterKnife.findById(view, R.id.recipe_book_recipes);
                TextView startersTab = ButterKnife.findById(view, R.id.starters_tab);
                ImageView startersTabIcon = ButterKnife.findById(view, R.id.starts_tab_icon);
                ButterKnife.findById(view, R.id.starters_tab_indicator);
                TextView mainsTab = ButterKnife.findById(view, R.id.mains_tab);
                ImageView mainsTabIcon = ButterKnife.findById(view, R.id.mains_tab_icon);
                ButterKnife.findById(view, R.id.mains_tab_indicator);
                TextView bakingAndPuddingsTab = ButterKnife.findById(view, R.id.baking_and_puddings_tab);
                ImageView bakingAndPuddingsTabIcon = ButterKnife.findById(view, R.id.baking_and_puddings_tab_icon);
                ButterKnife.findById(view, R.id.baking_and_puddings_tab_indicator);
                TextView lowCarbsTab = ButterKnife.findById(view, R.id.low_carbs_tab);
                ImageView lowCarbsTabIcon = ButterKnife.findById(view, R.id.low_carbs_tab_icon);
                ButterKnife.findById(view, R.id.low_carbs_tab_indicator);
                TextView glutenFreeTab = ButterKnife.findById(view, R.id.gluten_free_tab);
                ImageView glutenFreeTabIcon = ButterKnife.findById(view, R.id.gluten_free_tab_icon);
                ButterKnife.findById(view, R.id.gluten_free_tab_indicator);

                // The grid shares the adapter that loadRecipes refills, so category taps update
                // the grid in place.
                grid.setAdapter(suggestedAdapter);
                grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int cursorPosition, long l) {
                        // Maps the tapped position to its row, loads the full recipe by that row's
                        // id in the current database type, and starts SuggestedRecipeViewActivity
                        // with the recipe under the extra key selected_suggested_recipe.
                        SuggestedRecipeSelectionRow row = suggestedAdapter.getRow(cursorPosition);

                        SuggestedRecipe recipe = activity.recipeManager.getSuggestedRecipe(activity.preferencesManager.getDatabaseType(), row.getRecipeId());
                        Intent i = new Intent(activity, SuggestedRecipeViewActivity.class);
                        i.putExtra("selected_suggested_recipe", recipe);
                        activity.startActivity(i);
                    }
                });

                // Each category has one listener shared by its label and its icon. Tapping either
                // one calls the outer loadRecipes, for example with Starters, and the grid then
                // shows only that category's rows.
                View.OnClickListener startersTabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecipes(SuggestedRecipeCategory.Starters);
                    }
                };
                View.OnClickListener mainsTabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecipes(SuggestedRecipeCategory.Mains);

                    }
                };
                View.OnClickListener bakingAndPuddingTabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecipes(SuggestedRecipeCategory.BakingAndPudding);
                    }
                };
                View.OnClickListener lowCarbsTabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecipes(SuggestedRecipeCategory.LowCarbs);
                    }
                };
                View.OnClickListener glutenFreeTabClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        loadRecipes(SuggestedRecipeCategory.GlutenFree);
                    }
                };

                startersTab.setOnClickListener(startersTabClickListener);
                startersTabIcon.setOnClickListener(startersTabClickListener);
                mainsTab.setOnClickListener(mainsTabClickListener);
                mainsTabIcon.setOnClickListener(mainsTabClickListener);
                bakingAndPuddingsTab.setOnClickListener(bakingAndPuddingTabClickListener);
                bakingAndPuddingsTabIcon.setOnClickListener(bakingAndPuddingTabClickListener);
                lowCarbsTab.setOnClickListener(lowCarbsTabClickListener);
                lowCarbsTabIcon.setOnClickListener(lowCarbsTabClickListener);
                glutenFreeTab.setOnClickListener(glutenFreeTabClickListener);
                glutenFreeTabIcon.setOnClickListener(glutenFreeTabClickListener);


            }else { //user recipes view
                view = (LinearLayout) inflater.inflate(R.layout.user_recipes, container, false);


                View.OnClickListener addRecipeClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Adding a recipe starts MainActivity through its intent factory.
                        Intent i = MainActivity.createIntent(activity);
                        activity.startActivity(i);
                    }
                };

                ImageView addIcon = ButterKnife.findById(view, R.id.user_recipes_add_icon);
                TextView newRecipeLabel = ButterKnife.findById(view, R.id.user_recipe_new_recipe_label);
                addIcon.setOnClickListener(addRecipeClickListener);
                newRecipeLabel.setOnClickListener(addRecipeClickListener);

                ListView myRecipesList = ButterKnife.findById(view, R.id.my_recipes_list);
                myRecipesList.setAdapter(myRecipesAdapter);
                myRecipesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int cursorPosition, long id) {
                        // Opens MyRecipeViewActivity with the full recipe loaded by the tapped
                        // row's id.
                        MyRecipeSelectionRow row = myRecipesAdapter.getRow(cursorPosition);

                        Intent i = MyRecipeViewActivity.createIntent(activity.recipeManager.getRecipe(row.getRecipeId()), activity);
                        activity.startActivity(i);
                    }
                });

                myRecipesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                    @Override
                    public boolean onItemLongClick(AdapterView<?> adapterView, View view, final int cursorPosition, long id) {
                        // Toggles the selection. A long press on the row that is already selected
                        // clears it, and a long press on any other row selects that row and wires
                        // its delete control.
                        if(myRecipesAdapter.getSelectedPosition() != null &&
                                myRecipesAdapter.getSelectedPosition().intValue() == cursorPosition){
                            myRecipesAdapter.setSelectedPosition(null);
                        } else {
                            myRecipesAdapter.setSelectedPosition(cursorPosition);
                            final MyRecipeSelectionRow selectedRow = myRecipesAdapter.getRow(cursorPosition);
                            // The delete view is looked up inside the long-pressed row's own view,
                            // so this handler is attached only to that row's control.
                            ButterKnife.findById(view, R.id.delete_recipe).setOnClickListener(new View.OnClickListener()  {
                                @Override
                                public void onClick(View v) {

                                    // Asks for confirmation before deleting. Choosing No clears
                                    // the selection and keeps the row.
                                    new AlertDialog.Builder(activity)
                                            .setTitle(R.string.confirmation).setMessage(R.string.are_you_sure_you_want_to_delete_this_recipe)
                                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    myRecipesAdapter.setSelectedPosition(null);
                                                }
                                            })
                                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    //delete from db
                                                    activity.recipeManager.deleteRecipe(selectedRow.getRecipeId(), activity.preferencesManager.getDatabaseType(), new RecipeManager.RecipeManagerOnSaveListener() {
                                                        @Override
                                                        public void onSuccess() {
                                                            myRecipesAdapter.removeRow(cursorPosition);
                                                        }

                                                        @Override
                                                        public void onError(SQLException ex) {
                                                            myRecipesAdapter.setSelectedPosition(null);
                                                        }
                                                    });
                                                }
                                            })
                                            .show();


                                }
                            });
                        }

                        // Returning true consumes the long press, so no item click follows it.
                        return true;
                    }
                });
            }


            // The page is added to the container here and the same view is returned, which is what
            // isViewFromObject compares and destroyItem removes.
            container.addView(view);

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The object is the LinearLayout that instantiateItem returned for this position.
            container.removeView((LinearLayout) object);
        }


    }
}
