package ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import com.cylerex.esradio.R;

import java.util.ArrayList;
import java.util.List;

import ads.banner.BannerView;
import app.callback.Callback;
import app.radio.Preference;
import ui.radio.SettingsItem;

/**
 * Ad consent and the banner of a screen. The consent answer is kept as the preference
 * key_ads_consent ("1" given, "0" refused, no value while never asked); bought ads removal
 * (key_inapp_ads_removal = 1) hides the banner.
 */
public class AdController {
    /**
     * Only a stored "1" counts as consent; "0" and a question never answered both read as not
     * given.
     */
    private static final String KEY_CONSENT = "key_ads_consent";

    public boolean isConsentGiven(Context context) {
        return "1".equals(new Preference(KEY_CONSENT).getValue());
    }

    public void setConsent(Context context, boolean consent) {
        // Any stored value makes checkConsentRequired stop asking for the dialog, whichever answer
        // it holds.
        new Preference(KEY_CONSENT, consent ? "1" : "0").save();
    }

    /**
     * Answers "showConsentDialog" while the user was never asked, else "true" or "false" for the
     * stored answer.
     */
    public void checkConsentRequired(Activity activity, Callback callback) {
        String consent = new Preference(KEY_CONSENT).getValue();
        if (consent == null) {
            callback.onResult("showConsentDialog");
        } else {
            // A stored "0", or any value other than "1", answers "false".
            callback.onResult(String.valueOf("1".equals(consent)));
        }
    }

    /**
     * Puts a new banner into the container, personalised or not.
     */
    public void reloadAds(Activity activity, LinearLayout container, boolean consent) {
        // The old banner goes first, so repeated calls never stack banners, and ads removal leaves
        // the container empty.
        container.removeAllViews();
        if (isAdsRemoved()) {
            container.setVisibility(View.GONE);
            return;
        }
        // Needed because an earlier call may have left the container GONE.
        container.setVisibility(View.VISIBLE);
        BannerView banner = new BannerView(activity);
        container.addView(banner, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        banner.loadAd(consent);
    }

    /**
     * The ad providers the consent covers; a click opens the provider's privacy page.
     */
    public List<SettingsItem> getAdProviders(Context context) {
        String[] names = context.getResources().getStringArray(R.array.ad_provider_names);
        String[] links = context.getResources().getStringArray(R.array.ad_provider_links);
        List<SettingsItem> items = new ArrayList<>();
        // names sets the count; links is read at the same index, so the two arrays pair by
        // position.
        for (int i = 0; i < names.length; i++) {
            // Copied to a final local so each click lambda captures its own link, not the loop
            // index.
            final String link = links[i];
            items.add(new SettingsItem(SettingsItem.SETTINGS_ITEM_TYPE, names[i], link,
                    v -> v.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)))));
        }
        return items;
    }

    public void loadAds(Activity activity, LinearLayout container) {
        // A question never answered loads the non-personalised banner.
        reloadAds(activity, container, isConsentGiven(activity));
    }

    private boolean isAdsRemoved() {
        return Integer.parseInt(new Preference("key_inapp_ads_removal").getValue()) == 1;
    }
}
