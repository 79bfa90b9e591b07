/*
 * Draws a bitmap icon centred horizontally at a top offset, with a label centred below it, and
 * dims both when disabled. The constructor reads the attributes once. onMeasure sets the text
 * width and desired size, and onDraw positions content from those values. setContent swaps the
 * label and icon and re-measures. setEnabled changes the text alpha, and onDraw picks a
 * translucent paint for the icon when the view is disabled.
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

public class IconButton extends View {

    private String label;
    private float textSize;
    private float textWidth;
    private float textHeight;
    private float horizontalPadding;
    private float verticalPadding;
    /**
     * Only the icon uses this offset. The text baseline and measured height use the fixed 35 px
     * defaultIconPadding.
     */
    private float iconTop;

    private final float defaultTextSize = 18f;
    private final float defaultTextPadding = 15f;
    private final float defaultVerticalPadding = 5f;
    private final float defaultIconPadding = 35f;

    private Typeface typeface;
    private BitmapDrawable icon;
    private ColorStateList textColor;

    private Paint textPaint;
    private Paint dimPaint;

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.IconButton, 0, 0);

        try {
            // onDraw and onMeasure both read this drawable's bitmap, so it must be a bitmap
            // drawable.
            icon = (BitmapDrawable) typedArray.getDrawable(R.styleable.IconButton_icon);
            // The top offset defaults to the 35 px icon padding.
            iconTop = typedArray.getDimension(R.styleable.IconButton_iconTop, defaultIconPadding);
            label = typedArray.getString(R.styleable.IconButton_label);
            textSize = typedArray.getDimension(R.styleable.IconButton_textSize, defaultTextSize);
            horizontalPadding = typedArray.getDimension(R.styleable.IconButton_horizontalPadding, defaultTextPadding);
            verticalPadding = typedArray.getDimension(R.styleable.IconButton_verticalPadding, defaultVerticalPadding);
            textColor = typedArray.getColorStateList(R.styleable.IconButton_textColor);

            this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NeutraText-Book.otf");

            initPaints();
            // Called after initPaints because the setEnabled override writes to textPaint. It sets
            // the text alpha to 255.
            setEnabled(true);
        } finally {
            typedArray.recycle();
        }
    }

    private void initPaints() {
        this.textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setTypeface(typeface);
        // Without a text colour attribute the paint keeps its default black.
        if (textColor != null) {
            this.textPaint.setColor(textColor.getDefaultColor());
        }
        // setColor also sets alpha, so alpha is forced back to 255 after it.
        this.textPaint.setAlpha(255);

        this.dimPaint = new Paint();
        // A paint with only alpha set draws the icon at 75/255 opacity, about 29 %.
        this.dimPaint.setAlpha(75);
    }

    /**
     * The icon must be a non-null bitmap drawable. requestLayout is needed because the label width
     * and bitmap size feed onMeasure.
     */
    public void setContent(String content, BitmapDrawable icon) {
        this.label = content;
        this.icon = icon;

        invalidate();
        requestLayout();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        float viewWidth = getWidth();

        Bitmap bitmap = icon.getBitmap();

        // Integer division on the bitmap width, so an odd width shifts the icon half a pixel left.
        float x = viewWidth / 2 - bitmap.getWidth() / 2;

        if (isEnabled()) {
            canvas.drawBitmap(bitmap, x, iconTop, null);
        } else {
            canvas.drawBitmap(bitmap, x, iconTop, dimPaint);
        }

        x = viewWidth / 2 - textWidth / 2;
        // Example: bitmap 64 high, padding 35, textHeight 18 and verticalPadding 5 give y = 64 +
        // 35 + 9 + 10 = 118.
        float y = bitmap.getHeight() + defaultIconPadding + (textHeight / 2) + (2 * verticalPadding);

        canvas.drawText(label, x, y, textPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Bitmap bitmap = icon.getBitmap();

        textWidth = textPaint.measureText(label);
        // getDimension already gave textSize in pixels for this screen.
        textHeight = textSize;

        float layoutWidth = textWidth + (2 * horizontalPadding);
        // Same example: 18 + 5 + 64 + 35 + 5 = 127 px.
        float layoutHeight = textHeight + (verticalPadding) +
                            (bitmap.getHeight() + defaultIconPadding + (verticalPadding));

        // Width is at least the bitmap width plus 35. Text 40 wide with padding 15 gives 70, which
        // is below 64 + 35 = 99, so 99 is used.
        if (layoutWidth > bitmap.getWidth() + defaultIconPadding)
        {
            layoutWidth = layoutWidth;
        }
        else
        {
            layoutWidth = bitmap.getWidth() + defaultIconPadding;
        }

        int width = resolveSize((int)layoutWidth, widthMeasureSpec);
        int height = resolveSize((int)layoutHeight, heightMeasureSpec);

        setMeasuredDimension(width, height);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Reads isEnabled after super so it reflects the new state.
        if (isEnabled()) {
            textPaint.setAlpha(255);
        } else {
            textPaint.setAlpha(75);
        }

        invalidate();
        requestLayout();
    }
}
