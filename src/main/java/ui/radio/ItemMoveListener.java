package ui.radio;

/**
 * Told by ReorderCallback when a dragged row passes another one.
 */
public interface ItemMoveListener {

    /**
     * Moves the item at fromPosition to toPosition.
     */
    void onItemMove(int fromPosition, int toPosition);
}
