/*
 * A LinearLayout that inflates a layout of letter markers, binds the 26 markers through
 * ButterKnife, sizes their text from the screen height and gives each the same click listener. The
 * selection fields are package-visible so that listener can update them. It colours the chosen
 * letter and reports the change to the selection listener. clearSelection resets the fields and
 * restores the normal colour.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evrevel.cccarbsapp.R;

import java.util.List;

public class IngredientSearchIndex extends LinearLayout {

    private static final String logTag = IngredientSearchIndex.class.getSimpleName();
    /**
     * Static setters are shared by every instance.
     */
    static final ButterKnife.Setter<TextView, Float> textSizeSetter = new IngredientSearchIndexTextSizeSetter();
    static final ButterKnife.Setter<TextView, View.OnClickListener> clickListenerSetter = new IngredientSearchIndexClickSetter();

    @Bind({R.id.index_marker_a, R.id.index_marker_b, R.id.index_marker_c, R.id.index_marker_d, R.id.index_marker_e, R.id.index_marker_f,
           R.id.index_marker_g, R.id.index_marker_h, R.id.index_marker_i, R.id.index_marker_j, R.id.index_marker_k, R.id.index_marker_l,
           R.id.index_marker_m, R.id.index_marker_n, R.id.index_marker_o, R.id.index_marker_p, R.id.index_marker_q, R.id.index_marker_r,
           R.id.index_marker_s, R.id.index_marker_t, R.id.index_marker_u, R.id.index_marker_v, R.id.index_marker_w, R.id.index_marker_x,
           R.id.index_marker_y, R.id.index_marker_z})
    List indexItems;

    OnSearchIndexSelectionChangeListener selectionChangeListener;
    private View.OnClickListener itemClickListener = new IngredientSearchIndexClickListener(this);
    /**
     * -1 means no letter is selected.
     */
    Integer previousIndex = -1;
    Integer selectedIndex = -1;

    public IngredientSearchIndex(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IngredientSearchIndex(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot true, inflate returns this layout, so binding searches the markers
        // among its children.
        ButterKnife.bind(this, inflater.inflate(R.layout.ingredient_search_index_layout_view, this, true));

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Integer division truncates before the float conversion. A 1920 px screen gives 60 px,
        // and a 1000 px screen gives 31 rather than 31.25.
        float textSize = metrics.heightPixels / 32;

        // apply calls the setter on each marker, in list order.
        ButterKnife.apply(indexItems, textSizeSetter, textSize);
        ButterKnife.apply(indexItems, clickListenerSetter, itemClickListener);
    }

    public void clearSelection() {
        // Only acts when a letter is selected. Both fields are reset, so the next click reports a
        // null previous letter. The selection listener is not notified here.
        if (selectedIndex != -1) {
            TextView tv = (TextView) indexItems.get(selectedIndex);
            tv.setTextColor(getResources().getColor(R.color.ingredients_index_normal_text_colour));
            selectedIndex = -1;
            previousIndex = -1;
        }
    }

    public void setOnSearchIndexSelectionChangeListener(OnSearchIndexSelectionChangeListener searchIndexSelectionChangeListener) {
        this.selectionChangeListener = searchIndexSelectionChangeListener;
    }

    public interface OnSearchIndexSelectionChangeListener {
        void onSelectionChanged(String previousIndexLetter, String indexLetter);
    }
}
