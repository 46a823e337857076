package ads.client;

import android.os.IInterface;

/**
 * Binder interface for the video media view of a native ad.
 */
public interface NativeVideoView extends IInterface {
}
