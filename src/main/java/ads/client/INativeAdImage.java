package ads.client;

import android.os.IInterface;

/**
 * Binder interface for one image of a native ad.
 */
public interface INativeAdImage extends IInterface {
}
