package ads.client;

import com.google.android.gms.internal.ads.zzxj;

/**
 * The remote video controller of an ad, as VideoController takes it.
 */
public interface IVideoControllerSource extends zzxj {
}
