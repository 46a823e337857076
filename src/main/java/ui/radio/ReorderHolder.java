package ui.radio;

/**
 * A row holder that shows when ReorderCallback picks it up for a drag and when it lets it go.
 */
public interface ReorderHolder {

    /**
     * The row was picked up for a drag.
     */
    void onItemSelected();

    /**
     * The drag is over; the row looks as before.
     */
    void onItemClear();
}
