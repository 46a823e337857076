/*
 * Binder interface that adds no methods beyond IInterface; AdInspectorClosedListenerProxy
 * implements it.
 */
package ads.client;

import android.os.IInterface;

public interface IAdInspectorClosedListener extends IInterface {
}
