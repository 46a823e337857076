package com.google.android.gms.cast;

import ads.client.BinderStubBase;

/**
 * Listener binder the cast device controller reports to; the notifiers it posts act on castImpl.
 */
abstract class AbstractCallback extends BinderStubBase {
    final CastSessionManager castImpl;

    AbstractCallback(CastSessionManager castImpl) {
        // The binder interface descriptor this stub is registered under.
        super("com.google.android.gms.cast.internal.ICastDeviceControllerListener");
        this.castImpl = castImpl;
    }
}
