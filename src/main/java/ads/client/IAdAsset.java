package ads.client;

import android.os.IInterface;

/**
 * Binder interface for one extra asset of a native ad.
 */
public interface IAdAsset extends IInterface {
}
