package option;

/**
 * What playback does when another app takes the audio focus; stored as an int in the preference
 * key_audio_focus_action.
 */
public enum AudioFocusAction {
    /**
     * These numbers are what the preference stores; renumbering one makes saved settings read as
     * another action.
     */
    Pause(0),
    Stop(1),
    Nothing(2);

    private final int value;

    AudioFocusAction(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * @return the action stored under the value, Pause (the default "0") for an unknown one
     */
    public static AudioFocusAction fromValue(int value) {
        for (AudioFocusAction action : values()) {
            if (action.value == value) {
                return action;
            }
        }
        // A stored value that matches no constant falls back here.
        return Pause;
    }
}
