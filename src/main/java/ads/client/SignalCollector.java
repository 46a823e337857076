package ads.client;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects the values of registered string flags as signals and appends the default signals.
 */
public final class SignalCollector {
    private final Collection<AdFlag<?>> flags = new ArrayList();
    private final Collection<AdFlag<String>> stringFlags = new ArrayList();

    public SignalCollector() {
        // Creates a list that is dropped at once.
        new ArrayList<>();
    }

    public final void addFlag(AdFlag<?> flag) {
        // Only string flags are read by collectSignals; the ones added here are just stored.
        this.flags.add(flag);
    }

    public final void addStringFlag(AdFlag<String> flag) {
        this.stringFlags.add(flag);
    }

    /**
     * Null or empty values are skipped, and defaults come after the flag values.
     */
    public final List<String> collectSignals() {
        List<String> signals = new ArrayList();
        for (AdFlag<String> flag : this.stringFlags) {
            String value = SignalManager.getInstance().getValue(flag);
            if (!TextUtils.isEmpty(value)) {
                signals.add(value);
            }
        }
        signals.addAll(DefaultSignals.getSignals());
        return signals;
    }
}
