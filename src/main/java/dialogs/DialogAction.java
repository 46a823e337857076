package dialogs;

/**
 * The button of an {@link AppDialog} that was pressed.
 */
public enum DialogAction {
    /**
     * Each constant's ordinal is its slot in AppDialog's callback array.
     */
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
