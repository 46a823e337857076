/*
 * Stand-in for the SwitchIconView library view (not served here): an image view whose icon is
 * switched on or off with setIconEnabled. Switched off, the icon is dimmed and struck through
 * with a diagonal line in the icon's tint (grey without one). The icon comes from
 * android:src; none of the library's own XML attributes exist here.
 */
package com.github.zagum.switchicon;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

public class SwitchIconView extends AppCompatImageView {

    private static final float DISABLED_ALPHA = 0.5f;

    private final Paint strikePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean iconEnabled = true;

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strikePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        strikePaint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Switches the icon on (full colour) or off (dimmed and struck through).
     */
    public void setIconEnabled(boolean enabled) {
        if (iconEnabled == enabled) {
            return;
        }
        iconEnabled = enabled;
        // The switch takes effect at once in this stub, unlike the library, which animates it.
        setImageAlpha(enabled ? 255 : Math.round(255 * DISABLED_ALPHA));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (iconEnabled) {
            return;
        }
        int color = ImageViewCompat.getImageTintList(this) != null
                ? ImageViewCompat.getImageTintList(this).getColorForState(getDrawableState(), Color.GRAY)
                : Color.GRAY;
        strikePaint.setColor(color);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawLine(left, top, right, bottom, strikePaint);
    }
}
