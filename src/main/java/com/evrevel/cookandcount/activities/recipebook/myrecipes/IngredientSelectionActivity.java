/*
 * Screen for picking an ingredient to add to a recipe. onCreate injects the two managers, binds
 * the views, reads an optional recipe from the intent and fills the list adapter with rows for the
 * database type read from preferences. Tapping a row opens IngredientSetQuantityActivity with that
 * ingredient, and long-pressing a custom row selects it and arms its delete button. Typing in the
 * search box swaps the adapter's filtered list, and picking a letter in the search index scrolls
 * the list. The adapter holds the shown rows, the selected position and the filtered list that all
 * these handlers share.
 */
package com.evrevel.cookandcount.activities.recipebook.myrecipes;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.flurry.android.FlurryAgent;
import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.ApplicationImpl;
import com.evrevel.cookandcount.Constants;
import com.evrevel.cookandcount.adapters.IngredientListAdapter;
import com.evrevel.cookandcount.managers.PreferencesManager;
import com.evrevel.cookandcount.managers.RecipeManager;
import com.evrevel.cookandcount.model.MyRecipe;
import com.evrevel.cookandcount.model.projections.IngredientDefinitionSelectionRow;
import com.evrevel.cookandcount.widget.IngredientSearchIndex;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class IngredientSelectionActivity extends Activity implements IngredientSearchIndex.OnSearchIndexSelectionChangeListener {

    /**
     * Both managers are null until ApplicationImpl.inject runs in onCreate.
     */
    @Inject
    RecipeManager recipeManager;
    @Inject
    PreferencesManager preferencesManager;
    /**
     * Created in onCreate; every list, search and index handler reads it, so none of them may run
     * earlier.
     */
    IngredientListAdapter ingredientListAdapter;
    @Bind(R.id.ingredients_listview)
    ListView ingredientsListView;
    @Bind(R.id.cancel_search)
    TextView cancelSearchTextView;
    @Bind(R.id.search_input)
    EditText searchInputEditText;
    @Bind(R.id.ingredient_letter_selection)
    IngredientSearchIndex ingredientSearchIndex;
    /**
     * Stays null when the intent has no "__recipe" extra, and is handed on as is to the quantity
     * screen and the custom ingredient editor.
     */
    MyRecipe recipe;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context applies Calligraphy's font handling to the views this activity
        // inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the views in it, and
        // injection must come before recipeManager is used below.
        setContentView(R.layout.activity_ingredient_selection);
        ApplicationImpl.fromContext(this).inject(this);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        if (intent.hasExtra("__recipe")) {
            this.recipe = intent.getParcelableExtra("__recipe");
        }

        // The same database type from preferences is passed to every later manager call, so
        // lookups and deletes match the rows shown.
        List<IngredientDefinitionSelectionRow> ingredientSelectionRows = recipeManager.getIngredientSelectionRows(preferencesManager.getDatabaseType());
        ingredientListAdapter = new IngredientListAdapter(ingredientSelectionRows, IngredientSelectionActivity.this);
        ingredientsListView.setAdapter(ingredientListAdapter);

        // bind ingredient list events
        ingredientsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The keyboard is hidden before the next screen starts.
                hideKeyboard();
                IngredientDefinitionSelectionRow row = ingredientListAdapter.getRow(position);
                // The row carries only a definition id, so the full definition is loaded and
                // converted to a recipe ingredient for the quantity screen.
                Intent intent = IngredientSetQuantityActivity.createIntent(
                        recipeManager.getIngredientDefinition(row.getDefinitionId(), preferencesManager.getDatabaseType()).toMyRecipeIngredient(),
                        Constants.NO_SELECTION, recipe, IngredientSelectionActivity.this);
                startActivity(intent);
            }
        });
        ingredientsListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, final View view, final int position, long id) {
                IngredientDefinitionSelectionRow row = ingredientListAdapter.getRow(position);
                // Only custom rows can be selected for deletion; a long press on any other row
                // does nothing.
                if (row.isCustom()) {
                    // A long press on the already selected row clears the selection. The null
                    // check comes first because comparing the Integer with position unboxes it.
                    if ((ingredientListAdapter.getSelectedPosition() != null) && (ingredientListAdapter.getSelectedPosition() == position)) {
                        ingredientListAdapter.setSelectedPosition(null);
                    } else {
                        ingredientListAdapter.setSelectedPosition(position);
                        // The delete button is found inside the pressed row's view, and its
                        // listener keeps the position captured at this long press.
                        View deleteBtn = ButterKnife.findById(view, R.id.delete_ingredient);
                        deleteBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final IngredientDefinitionSelectionRow row = ingredientListAdapter.getRow(position);
                                // An ingredient still in use cannot be deleted; the error dialog's
                                // OK only clears the selection.
                                if (recipeManager.isIngredientInUse(row.getDefinitionId(), preferencesManager.getDatabaseType())) {
                                    new AlertDialog.Builder(IngredientSelectionActivity.this)
                                            .setTitle(R.string.error)
                                            .setMessage(R.string.ingredient_is_in_use_and_cant_be_deleted)
                                            .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    ingredientListAdapter.setSelectedPosition(null);
                                                }
                                            })
                                            .show();

                                } else {
                                    new AlertDialog.Builder(IngredientSelectionActivity.this)
                                            .setTitle(R.string.confirmation)
                                            .setMessage(R.string.are_you_sure_you_want_to_delete_this_custom_ingredient)
                                            .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    ingredientListAdapter.setSelectedPosition(null);
                                                }
                                            })
                                            .setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int whichButton) {
                                                    // The definition is deleted from storage first, then
                                                    // its row is removed from the adapter at the same
                                                    // position.
                                                    recipeManager.deleteIngredientDefinition(row.getDefinitionId(), preferencesManager.getDatabaseType());
                                                    ingredientListAdapter.removeRow(position);
                                                }
                                            })
                                            .show();
                                }
                            }
                        });
                    }
                }
                // Returning true for every row consumes the long press, so no item click follows
                // it.
                return true;
            }
        });

        // bind search field events
        searchInputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text runs a manager search; empty text sets an empty list rather than
                // null, since only cancelSearchClicked passes null.
                if (s != null && s.length() > 0) {
                    List<IngredientDefinitionSelectionRow> searchResults = recipeManager.searchIngredientSelectionRows(s.toString(), preferencesManager.getDatabaseType());
                    ingredientListAdapter.setFilteredList(searchResults);
                } else {
                    ingredientListAdapter.setFilteredList(new ArrayList<IngredientDefinitionSelectionRow>());
                }
            }
        });

        // setup ingredient search index
        ingredientSearchIndex.setOnSearchIndexSelectionChangeListener(this);
    }

    /**
     * Uses the search input's window token; flag 0 places no HIDE_IMPLICIT_ONLY or HIDE_NOT_ALWAYS
     * limit on hiding.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchInputEditText.getWindowToken(), 0);
    }

    @Override
    public void onSelectionChanged(String previousIndexLetter, String indexLetter) {
        // Only the new letter is used. Section map values must be Integers; a missing
        // letter or -1 leaves the scroll position unchanged.
        Integer position = (Integer) ingredientListAdapter.getSectionIndexes().get(indexLetter);
        if (position != null && position != -1) {
            // For example, if the letter "B" maps to 7, the list moves to row 7.
            ingredientsListView.setSelection(position);
        }
    }

    @OnFocusChange(R.id.search_input)
    public void searchInputFocusChanged(View view, boolean hasFocus) {
        // The cancel link, hint and filtered list change only on gaining focus, so losing it keeps
        // the results of the text in the box.
        if (hasFocus) {
            // The cancel link appears only while searching; cancelSearchClicked hides it again.
            if (cancelSearchTextView.getVisibility() != View.VISIBLE) {
                cancelSearchTextView.setVisibility(View.VISIBLE);
            }
            // The hint is cleared while the box has focus and restored by cancelSearchClicked.
            searchInputEditText.setHint(null);
            ingredientListAdapter.setFilteredList(new ArrayList<IngredientDefinitionSelectionRow>());
        }
    }

    @OnClick(R.id.cancel_search)
    public void cancelSearchClicked(View view) {
        // Order matters: setText(null) fires the listener that sets an empty filtered list. The
        // null set afterwards is what stays.
        cancelSearchTextView.setVisibility(View.GONE);
        // Clearing focus calls searchInputFocusChanged with hasFocus false, which changes nothing.
        searchInputEditText.clearFocus();
        searchInputEditText.setText(null);
        searchInputEditText.setHint(R.string.search_ingredients);
        hideKeyboard();
        ingredientListAdapter.setFilteredList(null);
        // Both the index letter and the scroll position are reset, so the list starts again at its
        // first row.
        ingredientSearchIndex.clearSelection();
        ingredientsListView.setSelection(0);
    }

    @OnClick(R.id.custom_ingredient_add)
    public void addCustomIngredient() {
        // The recipe is passed along unchanged, possibly null. finish removes this screen, so
        // going back from the editor does not return here.
        startActivity(EditCustomIngredientActivity.createIntent(recipe, this));
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each Flurry session opened in onStart is closed in onStop, so a session spans the time
        // the screen is visible.
        FlurryAgent.onStartSession(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }
}
