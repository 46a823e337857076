/*
 * Adapts an INativeAdDelegate, which may be a binder proxy to another process, to the
 * NativeAdMapper contract. The constructor reads the image list, the media image list and the logo
 * once and caches typed wrappers for them. Each of those steps has its own try block, so a
 * RemoteException in one leaves the others intact. The text, rating, extras and video controller
 * getters call the delegate on every use, and on RemoteException they log it and return null.
 * getIcon and getImages return the cached values, so changes made on the delegate after
 * construction are not seen there.
 */
package ads.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.List;

import nativead.NativeAdImageBase;
import nativead.NativeAdMapper;

public final class NativeAdAdapter extends NativeAdMapper {
    /**
     * Filled once by the constructor and returned directly by getImages; it stays empty if the
     * delegate returned null or failed at once.
     */
    private final List<NativeAdImageBase> mappedImages = new ArrayList<>();
    /**
     * The one controller for this adapter's lifetime; getVideoController feeds it the delegate's
     * current source and returns this same instance every time.
     */
    private final VideoController videoController = new VideoController();
    /**
     * Media image assets from getMediaImages, each wrapped in AdAssetWrapper.
     */
    private final List<Object> assets = new ArrayList<>();
    private final INativeAdDelegate delegate;
    /**
     * Logo wrapper fixed at construction; it is null when the delegate has no logo or the fetch
     * failed.
     */
    private final NativeAdImageWrapper logo;

    public NativeAdAdapter(INativeAdDelegate delegate) {
        NativeAdImageWrapper nativeAdImageWrapper;
        this.delegate = delegate;
        INativeAdImage nativeAdImage;
        try {
            List<?> images = this.delegate.getImages();
            if (images != null) {
                for (Object item : images) {
                    // Items that are not IBinder are skipped. A binder whose local interface is an
                    // INativeAdImage means the image lives in this process, and that object is
                    // used directly; any other binder is wrapped in a NativeAdImageProxy.
                    if (item instanceof IBinder) {
                        IBinder iBinder = (IBinder) item;
                        if (iBinder == null) {
                            nativeAdImage = null;
                        } else {
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof INativeAdImage) {
                                nativeAdImage = (INativeAdImage) queryLocalInterface;
                            } else {
                                nativeAdImage = new NativeAdImageProxy(iBinder);
                            }
                        }
                    } else {
                        nativeAdImage = null;
                    }
                    if (nativeAdImage != null) {
                        this.mappedImages.add(new NativeAdImageWrapper(nativeAdImage));
                    }
                }
            }
        } catch (RemoteException e) {
            // Images mapped before the failure stay in mappedImages; the rest of the list is lost.
            AdLog.logException("", e);
        }
        try {
            List<?> mediaImages = this.delegate.getMediaImages();
            if (mediaImages != null) {
                for (Object item : mediaImages) {
                    // Non-binder items yield null and are skipped, and so are binders for which
                    // IAdAssetStub.asInterface returns null.
                    IAdAsset asset = item instanceof IBinder ? IAdAssetStub.asInterface((IBinder) item) : null;
                    if (asset != null) {
                        this.assets.add(new AdAssetWrapper(asset));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
        try {
            INativeAdImage logoImage = this.delegate.getLogoImage();
            nativeAdImageWrapper = logoImage != null ? new NativeAdImageWrapper(logoImage) : null;
        } catch (RemoteException e) {
            AdLog.logException("", e);
            // A failed logo fetch also leaves the icon null, so callers cannot tell a missing logo
            // from a remote failure.
            nativeAdImageWrapper = null;
        }
        this.logo = nativeAdImageWrapper;
        try {
            if (this.delegate.getVideoMediaView() != null) {
                new NativeAdVideoWrapper(this.delegate.getVideoMediaView());
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
    }

    @Override
    public final String getAdvertiser() {
        try {
            return this.delegate.getAdvertiser();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final String getBody() {
        try {
            return this.delegate.getBody();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final String getCallToAction() {
        try {
            return this.delegate.getCallToAction();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final String getHeadline() {
        try {
            return this.delegate.getHeadline();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final String getPrice() {
        try {
            return this.delegate.getPrice();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final Double getStarRating() {
        try {
            double starRating = this.delegate.getStarRating();
            // -1.0 stands for a missing rating
            if (starRating == -1.0d) {
                return null;
            }
            // The check uses exact equality, so any other value, including 0 or another negative,
            // is boxed unchanged; for example, 4.5 is returned as 4.5.
            return Double.valueOf(starRating);
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final String getStore() {
        try {
            return this.delegate.getStore();
        } catch (RemoteException e) {
            AdLog.logException("", e);
            return null;
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // The delegate is asked on each call, and a non-null source is passed to zza on the
            // shared controller. The controller is returned even when the source is null or the
            // call fails.
            if (this.delegate.getVideoController() != null) {
                this.videoController.zza(this.delegate.getVideoController());
            }
        } catch (RemoteException e) {
            AdLog.logException("Exception occurred while getting video controller", e);
        }
        return this.videoController;
    }

    @Override
    public final Object getExtras() {
        try {
            IObjectWrapper extras = this.delegate.getExtras();
            if (extras != null) {
                // A null wrapper and a remote failure both make this method return null.
                return ObjectWrapper.unwrap(extras);
            }
        } catch (RemoteException e) {
            AdLog.logException("", e);
        }
        return null;
    }

    @Override
    public final NativeAdImageBase getIcon() {
        return this.logo;
    }

    @Override
    public final List<NativeAdImageBase> getImages() {
        return this.mappedImages;
    }
}
