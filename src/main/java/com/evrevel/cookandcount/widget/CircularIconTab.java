/*
 * Draws a tab by hand: a band at the top painted transparent, a filled bar below it, and a filled
 * circle straddling their boundary with a bitmap icon centred in it, plus a text label underneath.
 * The constructor reads the styled attributes and builds the paints once. onMeasure derives the
 * circle radius, text width and icon origin, and onDraw reads those fields, so drawing relies on
 * an earlier measure pass. setSelected switches bold text and a white ring around the circle, then
 * asks for a redraw and a new layout.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evrevel.cccarbsapp.R;

public class CircularIconTab extends View {

    private String label;
    private float strokeWidth;
    private float textSize;
    private float horizontalPadding;
    private float verticalPadding;
    private float iconSpacing;
    private float radius;
    /**
     * Icon area height, set in onMeasure: bitmap height plus icon spacing plus stroke width.
     * radius is half of it.
     */
    private float contentHeight;
    private float textWidth;
    private float textHeight;
    private float iconLeft;
    private float iconTop;

    /**
     * Own selection flag, returned by the isSelected override below in place of View's state.
     */
    private boolean selected;

    /**
     * Fallbacks for absent attributes. getDimension returns the default unchanged, so these are
     * raw pixels, not dp.
     */
    private final float defaultStrokeWidth = 10f;
    private final float defaultIconSpacing = 20f;
    private final float defaultTextSize = 18f;
    private final float defaultTextPadding = 15f;
    private final float defaultVerticalPadding = 5f;

    private Typeface typeface;
    private ColorStateList selectedColor;
    private ColorStateList normalColor;
    private BitmapDrawable icon;

    private Paint textPaint;
    private Paint clearPaint;
    private Paint borderPaint;
    private Paint circlePaint;
    private Paint tabPaint;

    public CircularIconTab(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Attributes are read through the CircularIconTab styleable's indices.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularIconTab, 0, 0);

        try {
            // onMeasure reads this icon's bitmap, so the attribute must be set to a bitmap
            // drawable.
            icon = (BitmapDrawable) typedArray.getDrawable(R.styleable.CircularIconTab_icon);
            // initPaints calls getDefaultColor on both colour lists, so the normalColor and
            // selectedColor attributes must both be given.
            normalColor = typedArray.getColorStateList(R.styleable.CircularIconTab_normalColor);
            selectedColor = typedArray.getColorStateList(R.styleable.CircularIconTab_selectedColor);
            iconSpacing = typedArray.getDimension(R.styleable.CircularIconTab_iconSpacing, defaultIconSpacing);
            strokeWidth = typedArray.getDimension(R.styleable.CircularIconTab_strokeWidth, defaultStrokeWidth);
            label = typedArray.getString(R.styleable.CircularIconTab_label);
            textSize = typedArray.getDimension(R.styleable.CircularIconTab_textSize, defaultTextSize);
            horizontalPadding = typedArray.getDimension(R.styleable.CircularIconTab_horizontalPadding, defaultTextPadding);
            verticalPadding = typedArray.getDimension(R.styleable.CircularIconTab_verticalPadding, defaultVerticalPadding);
            this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeutraText-Book.otf");

            // Runs after every attribute is read because the paints use textSize, strokeWidth and
            // both colours. It sits inside the try so the typed array is still recycled if it
            // throws.
            initPaints();
        } finally {
            typedArray.recycle();
        }
    }

    private void initPaints() {
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setTypeface(typeface);
        this.textPaint.setColor(getResources().getColor(android.R.color.white));
        // selected is still false at construction, so the text starts out non-bold.
        this.textPaint.setFakeBoldText(selected);

        this.clearPaint = new Paint();
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setColor(getResources().getColor(android.R.color.transparent));

        this.tabPaint = new Paint();
        this.tabPaint.setStyle(Paint.Style.FILL);
        // The bar uses the normal colour and the circle the selected colour, each the colour
        // list's default.
        this.tabPaint.setColor(normalColor.getDefaultColor());

        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setColor(selectedColor.getDefaultColor());

        this.borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(strokeWidth);
        this.borderPaint.setColor(getResources().getColor(android.R.color.white));
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewWidth = getWidth();
        float viewHeight = getHeight();
        // The top band runs from 0 to radius and the bar from radius to the bottom, so the upper
        // half of the circle sits above the bar.
        canvas.drawRect(0, 0, viewWidth, radius, clearPaint);
        canvas.drawRect(0, radius, viewWidth, viewHeight, tabPaint);

        if (selected){
            // The ring is drawn first at the same centre and radius as the fill. The stroke is
            // centred on the edge, so the fill covers its inner half. With strokeWidth 10, a 5 px
            // white ring shows outside the circle.
            canvas.drawCircle(viewWidth / 2, radius + (strokeWidth / 2), radius, borderPaint);
        }

        // The centre is pushed down by strokeWidth / 2 so the ring's top lands at y = 0 rather
        // than being clipped.
        canvas.drawCircle(viewWidth / 2, radius + (strokeWidth / 2), radius, circlePaint);

        if (icon != null) {
            canvas.drawBitmap(icon.getBitmap(), iconLeft, iconTop, null);
        }

        float x = viewWidth / 2 - textWidth / 2;
        // Baseline below the icon area. For example, contentHeight 90, textHeight 18 and
        // verticalPadding 5 give y = 90 + 9 + 10 = 109.
        float y = contentHeight + (textHeight / 2) + (2 * verticalPadding);

        canvas.drawText(label, x, y, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap bitmap = icon.getBitmap();
        // Example: a 60 px bitmap, spacing 20 and stroke 10 give contentHeight 90 and radius 45.
        contentHeight = bitmap.getHeight() + iconSpacing + strokeWidth;
        radius = contentHeight / 2;

        textWidth = textPaint.measureText(label);
        // getDimension already gave textSize in pixels for this screen.
        textHeight = textSize;

        float layoutWidth = textWidth + (2 * horizontalPadding);
        float layoutHeight = textHeight + (verticalPadding) +
                             contentHeight + (verticalPadding);

        // resolveSize keeps the desired size unless the parent's spec fixes or caps it.
        int width = resolveSize((int)layoutWidth, widthMeasureSpec);
        int height = resolveSize((int)layoutHeight, heightMeasureSpec);

        // Places the bitmap so its centre matches the circle centre used in onDraw.
        iconLeft = width / 2 - (bitmap.getWidth() / 2);
        iconTop = radius + (strokeWidth / 2) - (bitmap.getHeight() / 2);

        setMeasuredDimension(width, height);
    }

    @Override
    public void setSelected(boolean selected) {
        // super.setSelected is not called, so View's own selected state is left unchanged.
        this.selected = selected;
        textPaint.setFakeBoldText(selected);

        invalidate();
        requestLayout();
    }
}
