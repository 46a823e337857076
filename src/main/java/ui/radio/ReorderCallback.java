/*
 * Connects ItemTouchHelper drags to an ItemMoveListener and to the dragged row's highlight. A row
 * picked up by a long press is highlighted, and each move over a neighbour is passed to the
 * adapter by adapter position. The highlight is cleared when the row is let go.
 */
package ui.radio;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag works only up and down and starts with a long press on a row; swipe flags are 0 even
 * though swipe is reported as enabled.
 */
public class ReorderCallback extends ItemTouchHelper.Callback {

    private final ItemMoveListener adapter;

    public ReorderCallback(ItemMoveListener adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // In the idle state the holder may be null, so the highlight is removed in clearView
        // instead.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            // Every holder in this list must implement ReorderHolder, or this cast fails.
            ReorderHolder itemViewHolder = (ReorderHolder) viewHolder;
            itemViewHolder.onItemSelected();
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        ReorderHolder itemViewHolder = (ReorderHolder) viewHolder;
        itemViewHolder.onItemClear();
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder fromViewHolder,
                          RecyclerView.ViewHolder toViewHolder) {
        // Returning true tells ItemTouchHelper the move was applied, so dragging continues from
        // the new position.
        adapter.onItemMove(fromViewHolder.getAdapterPosition(), toViewHolder.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
