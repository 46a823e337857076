/*
 * Draws a themed horizontal line under each child currently laid out in a RecyclerView, spanning
 * the width inside the list's padding. It adds no item offsets; it only paints.
 */
package ui.radio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cylerex.esradio.R;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;

    public DividerDecoration(Context context) {
        divider = ContextCompat.getDrawable(context, R.drawable.themed_line_divider);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line starts just past the child's bottom margin and is as tall as the drawable's
            // intrinsic height. For example, a child ending at 200 px with a 4 px bottom margin
            // and a 1 px line gets bounds top 204 and bottom 205.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
