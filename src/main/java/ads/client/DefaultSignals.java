package ads.client;

import java.util.Collection;
import java.util.Collections;

/**
 * Signals added to every collected list.
 */
final class DefaultSignals {
    private DefaultSignals() {
    }

    /**
     * No default signals are configured in this client.
     */
    static Collection<String> getSignals() {
        // Immutable empty list: callers must not add to it.
        return Collections.emptyList();
    }
}
