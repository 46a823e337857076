package com.cylerex.skradio.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.content.ContextCompat;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

/**
 * SlidingPaneLayout that leaves horizontal drags to scrollable children unless the drag starts at the left edge.
 */
public class MySlidingPaneLayout extends SlidingPaneLayout {
    private final float edgeSlop;
    private float downX;

    public MySlidingPaneLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Only DOWN and MOVE are inspected; every other action goes straight to the superclass.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // Remembered so later MOVE events can measure the drag from its start point.
                downX = ev.getX();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float moveX = ev.getX();
                float moveY = ev.getY();
                //The drag did not start at the left edge and a child can scroll in the drag direction.
                if (downX > edgeSlop && isOpen() && canScroll(this, false, Math.round(moveX - downX), Math.round(moveX), Math.round(moveY))) {
                    //Pretend the gesture was cancelled so the pane does not take it over.
                    MotionEvent fake = MotionEvent.obtain(ev);
                    // Feeding a cancel makes the superclass reset its drag state and decline
                    // interception, leaving the gesture to the child.
                    fake.setAction(MotionEvent.ACTION_CANCEL);
                    return super.onInterceptTouchEvent(fake);
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public MySlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Drags starting within this many pixels of the left edge may always open the pane.
        edgeSlop = ViewConfiguration.get(context).getScaledEdgeSlop();
        setParallaxDistance(500);
        setSliderFadeColor(ContextCompat.getColor(context, android.R.color.transparent));
        // SlidingPaneLayout 1.2 starts closed, showing the list; the app starts on the main content.
        openPane();
    }

}
