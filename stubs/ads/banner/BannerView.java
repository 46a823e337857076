/*
 * Stand-in for the ad service's banner, which is not here: it takes the place of a banner in the
 * ad container, serves no ad, stays empty and takes no room.
 */
package ads.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class BannerView extends View {
    private static final String TAG = "BannerView";

    public BannerView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(0, 0);
    }

    /**
     * Asks for an ad; none is served.
     *
     * @param personalized whether the user allowed personalised ads
     */
    public void loadAd(boolean personalized) {
        Log.i(TAG, "no ad served (personalized: " + personalized + ")");
    }
}
