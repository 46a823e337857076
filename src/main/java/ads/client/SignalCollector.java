package ads.client;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Collects string signals from registered callbacks and appends the default signals.
 */
public final class SignalCollector {
    private final Collection<AdFlag<?>> individualCallbacks = new ArrayList();
    private final Collection<AdFlag<String>> stringSignalCallbacks = new ArrayList();

    public SignalCollector() {
        // Creates a list that is dropped at once.
        new ArrayList<>();
    }

    public final void addSignalCallback(AdFlag<?> signal) {
        // Only string callbacks are read by collectSignals; the ones added here are just stored.
        this.individualCallbacks.add(signal);
    }

    public final void addStringSignalCallback(AdFlag<String> signal) {
        this.stringSignalCallbacks.add(signal);
    }

    /**
     * Null or empty values are skipped, and defaults come after the callback values.
     */
    public final List<String> collectSignals() {
        List<String> arrayList = new ArrayList();
        for (AdFlag<String> signal : this.stringSignalCallbacks) {
            String value = SignalManager.getInstance().getValue(signal);
            if (!TextUtils.isEmpty(value)) {
                arrayList.add(value);
            }
        }
        arrayList.addAll(DefaultSignals.getSignals());
        return arrayList;
    }
}
