/*
 * Supplies grid cells for suggested recipes. setRecipes swaps in a new list and triggers a redraw.
 * getView fills each reused or newly inflated cell with the recipe name and a picture loaded
 * through Picasso. imageManager is set by injection and must be present before the first getView
 * call, because that call asks it for the drawable id.
 */
package com.evrevel.cookandcount.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evrevel.cccarbsapp.R;
import com.evrevel.cookandcount.managers.ImageManager;
import com.evrevel.cookandcount.model.projections.SuggestedRecipeSelectionRow;
import com.squareup.picasso.Picasso;

import java.util.List;

import javax.inject.Inject;

public class SuggestedRecipesListAdapter extends BaseAdapter {

    /**
     * Filled by the Dagger members injector; stays null if the adapter is never injected.
     */
    @Inject ImageManager imageManager;

    private List<SuggestedRecipeSelectionRow> recipes;
    private Context context;

    public SuggestedRecipesListAdapter(Context context) {
        this.context = context;
    }

    public SuggestedRecipeSelectionRow getRow(int position) {
        return recipes.get(position);
    }

    public void setRecipes(List<SuggestedRecipeSelectionRow> recipes) {
        this.recipes = recipes;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid can be attached before setRecipes is called.
        return recipes == null || recipes.isEmpty() ? 0 : recipes.size();
    }

    @Override
    public Object getItem(int position) {
        return getRow(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SuggestedRecipesListAdapter$ViewHolder holder;
        SuggestedRecipeSelectionRow recipe = recipes.get(position);

        if (convertView != null) {
            holder = (SuggestedRecipesListAdapter$ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(context).inflate(R.layout.gridview_recipe_selection_item, parent, false);
            holder = new SuggestedRecipesListAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        }

        holder.recipeNameView.setText(recipe.getName());
        Integer resourceId = imageManager.getDrawableId(recipe, context);

        // Size the image to half the screen width
        float screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Half the display width in pixels, e.g. 1080 gives 540; passing 0 as the height to resize
        // keeps the picture's aspect ratio.
        int pictureSize = (int) (screenWidth / 2);

        // Null or non-positive ids cancel any pending load and clear the image, so a recycled
        // cell does not keep the previous recipe's picture.
        if (resourceId != null && resourceId > 0) {
            Picasso.with(context).load(resourceId).resize(pictureSize, 0).into(holder.recipeBackgroundImageView);
        } else {
            Picasso.with(context).cancelRequest(holder.recipeBackgroundImageView);
            holder.recipeBackgroundImageView.setImageDrawable(null);
        }

        return convertView;
    }
}
