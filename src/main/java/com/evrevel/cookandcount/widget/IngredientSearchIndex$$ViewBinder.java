/*
 * Fills IngredientSearchIndex.indexItems with the 26 marker text views a to z, in alphabetical
 * order, found in the given source, and clears the field on unbind. ButterKnife.bind in the
 * index's constructor drives the binding. List order matters: the click listener uses a view's
 * position in this list as the selected index, and clearSelection uses that index to find the view
 * again.
 */
package com.evrevel.cookandcount.widget;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

/**
 * ButterKnife locates this binder by the target class name plus the $$ViewBinder suffix.
 */
public class IngredientSearchIndex$$ViewBinder implements ButterKnife.ViewBinder<IngredientSearchIndex> {
    @Override
    public void bind(ButterKnife.Finder finder, final IngredientSearchIndex target, Object source) {
        // findRequiredView throws if any marker id is missing from the source. listOf keeps
        // argument order, so a is at 0 and z at 25.
        target.indexItems = ButterKnife.Finder.listOf(finder.<TextView>findRequiredView(source, R.id.index_marker_a, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_b, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_c, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_d, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_e, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_f, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_g, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_h, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_i, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_j, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_k, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_l, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_m, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_n, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_o, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_p, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_q, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_r, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_s, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_t, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_u, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_v, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_w, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_x, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_y, "field 'indexItems'"), finder.<TextView>findRequiredView(source, R.id.index_marker_z, "field 'indexItems'"));
    }

    @Override
    public void unbind(IngredientSearchIndex target) {
        // After unbind the list is null, so clicks and clearSelection must not run on an unbound
        // index.
        target.indexItems = null;
    }
}
