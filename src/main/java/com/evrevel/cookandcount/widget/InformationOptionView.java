/*
 * Draws a filled circle with an optional bitmap icon centred in it, sized from the icon plus a
 * padding dimension, and can overlay debug guide lines. The icon comes from an unprefixed
 * iconDrawable XML attribute or from setIconDrawable. Without an icon, a 130 px square is assumed
 * for sizing. onMeasure computes the centre, radius and icon origin, and onDraw only reads them.
 */
package com.evrevel.cookandcount.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.evrevel.cccarbsapp.R;

public class InformationOptionView extends View {

    private final String logTag = InformationOptionView.class.getSimpleName();
    private final Integer defaultCornerRadius = 10;

    private BitmapDrawable icon;
    private float iconPadding;
    private float radius;
    private float centerX, centerY;
    private float iconLeft;
    private float iconTop;

    private Paint circlePaint;
    private Paint guidePaint;
    private Paint clearPaint;

    private boolean guidesEnabled;

    public InformationOptionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The null namespace means the attribute is written as plain iconDrawable, with no prefix.
        // The default of 0 means no icon.
        int iconResId = attrs.getAttributeResourceValue(null, "iconDrawable", 0);

        if (iconResId > 0) {
            icon = (BitmapDrawable) getResources().getDrawable(iconResId);
        }

        // The dimension resource is returned already converted to pixels.
        this.iconPadding = getResources().getDimension(R.dimen.information_option_icon_padding);

        initPaints();
    }

    private void initPaints() {
        this.circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.circlePaint.setStyle(Paint.Style.FILL);
        this.circlePaint.setColor(getResources().getColor(R.color.information_option_background_colour));

        this.clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.clearPaint.setStyle(Paint.Style.FILL);
        this.clearPaint.setColor(getResources().getColor(android.R.color.transparent));

        this.guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.guidePaint.setStyle(Paint.Style.STROKE);
        this.guidePaint.setColor(Color.parseColor("#999999"));

        this.guidesEnabled = false;
    }

    private int getIconHeight(){
        // The 130 px fallback only affects measuring and the circle size; no icon is drawn.
        return icon != null ? icon.getMinimumHeight() : 130;
    }

    private int getIconWidth(){
        return icon != null ? icon.getMinimumWidth() : 130; }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Fills the whole canvas with the transparent colour before the circle is drawn.
        canvas.drawPaint(clearPaint);
        canvas.drawCircle(centerX, centerY, radius, circlePaint);

        if (icon != null) {
            canvas.drawBitmap(icon.getBitmap(), iconLeft, iconTop, null);
        }

        // Debug overlay: lines through the centre, both diagonals, the outer circle, an icon-sized
        // circle and the rounded bounds.
        if (guidesEnabled) {
            // left -> right
            canvas.drawLine(0, centerY, getMeasuredWidth(), centerY, guidePaint);

            // top -> bottom
            canvas.drawLine(centerX, 0, centerX, getMeasuredHeight(), guidePaint);

            // top-left -> bottom-right
            canvas.drawLine(0, 0, getMeasuredWidth(), getMeasuredHeight(), guidePaint);

            // top-right -> bottom-left
            canvas.drawLine(getMeasuredWidth(), 0, 0, getMeasuredHeight(), guidePaint);

            // center
            canvas.drawCircle(centerX, centerY, radius, guidePaint);
            // Uses icon directly, so guides need an icon to be set.
            canvas.drawCircle(centerX, centerY, icon.getMinimumWidth() / 2, guidePaint);

            // bounding box
            canvas.drawRoundRect(new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight()), defaultCornerRadius, defaultCornerRadius, guidePaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int paddingX = getPaddingLeft() + getPaddingRight();
        int paddingY = getPaddingTop() + getPaddingBottom();

        float layoutWidth = getIconWidth() + iconPadding + paddingX;
        float layoutHeight = getIconHeight() + iconPadding + paddingY;

        int width = resolveSize((int) layoutWidth, widthMeasureSpec);
        int height = resolveSize((int) layoutHeight, heightMeasureSpec);

        // Clamped so the view never exceeds its desired size. An EXACTLY spec of 300 against a
        // desired 150 still measures 150.
        if (width > layoutWidth) {
            width = (int) layoutWidth;
        }

        if (height > layoutHeight) {
            height = (int) layoutHeight;
        }

        centerX = width / 2;
        centerY = height / 2;
        // Example: a 100 px icon with padding 40 gives radius 50 + 20 = 70. The diameter of 140
        // equals the desired size minus the view padding.
        radius = (getIconWidth() / 2 + iconPadding / 2);
        iconLeft = centerX - getIconWidth() / 2;
        iconTop = centerY - getIconHeight() / 2;

        setMeasuredDimension(width, height);
    }

    public void setGuidesEnabled(boolean guidesEnabled) {
        this.guidesEnabled = guidesEnabled;
        invalidate();
    }

    /**
     * Non-positive ids are ignored and the current icon is kept. requestLayout is needed because
     * the size depends on the icon.
     */
    public void setIconDrawable(int resourceId) {
        if (resourceId > 0) {
            this.icon = (BitmapDrawable) getResources().getDrawable(resourceId);
            requestLayout();
            invalidate();
        }
    }
}
