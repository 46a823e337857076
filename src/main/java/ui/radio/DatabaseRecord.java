package ui.radio;

/**
 * A stored record that the radio list can show and filter by its title.
 */
public interface DatabaseRecord {
    /**
     * The title the list filters on, held in the same normalized form as a search query.
     */
    String getTitle();
}
