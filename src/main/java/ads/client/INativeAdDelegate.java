/*
 * Source of a native ad's assets. Each getter may throw RemoteException when the object lives in
 * another process. The image lists hold untyped items, and NativeAdAdapter keeps only their
 * IBinder entries. getExtras returns a wrapped object that callers unwrap.
 */
package ads.client;

import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface INativeAdDelegate extends IInterface {
    List getImages() throws RemoteException;

    String getHeadline() throws RemoteException;

    INativeAdImage getLogoImage() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    NativeVideoView getVideoMediaView() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    IVideoControllerSource getVideoController() throws RemoteException;

    List getMediaImages() throws RemoteException;

    IObjectWrapper getExtras() throws RemoteException;
}
