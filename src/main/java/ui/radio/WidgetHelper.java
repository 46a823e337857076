package ui.radio;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.media.session.MediaButtonReceiver;

import com.cylerex.esradio.R;

import app.radio.RadioStation;
import notification.NotificationHelper;
import utils.AlarmUtils;
import utils.Preferences;

/**
 * Draws the home-screen widgets of one provider: the station, play or pause, and (with the full
 * widget bought) previous and next. The big layout also shows the stream title.
 */
public class WidgetHelper {

    /**
     * The last station and state the service sent, shared by both providers.
     */
    private static MediaMetadataCompat sMetadata;
    /**
     * Static, so every widget shares it; after the process restarts it is back to STATE_NONE and
     * no station.
     */
    private static int sState = PlaybackStateCompat.STATE_NONE;

    private final String providerClassName;
    private final boolean big;
    private final int layoutRes;
    private final boolean premium;

    public WidgetHelper(String providerClassName, boolean big, int layoutRes, boolean premium) {
        this.providerClassName = providerClassName;
        this.big = big;
        this.layoutRes = layoutRes;
        this.premium = premium;
    }

    /**
     * Handles an update broadcast, from the system or from the service with the extras "media"
     * (the station) and "state" (the playback state).
     */
    public void handleReceive(Context context, Intent intent) {
        // Other widget broadcasts (enabled, deleted, options changed) draw nothing.
        if (!AppWidgetManager.ACTION_APPWIDGET_UPDATE.equals(intent.getAction())) {
            return;
        }
        MediaMetadataCompat media = intent.getParcelableExtra("media");
        // System updates carry no station, so the last one sent is kept.
        if (media != null) {
            sMetadata = media;
        }
        // Checked with hasExtra so that a broadcast without a state does not reset it to
        // STATE_NONE.
        if (intent.hasExtra("state")) {
            sState = intent.getIntExtra("state", PlaybackStateCompat.STATE_NONE);
        }
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = intent.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS);
        // Without explicit ids, every widget of this provider is redrawn.
        if (ids == null) {
            ids = manager.getAppWidgetIds(new ComponentName(context, providerClassName));
        }
        updateWidgets(context, manager, ids);
    }

    public void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // The service sends every state change; with no widget placed there is nothing to draw.
        if (appWidgetIds.length == 0) {
            return;
        }
        // Buffering shows pause, as in the notification.
        boolean playing = sState == PlaybackStateCompat.STATE_PLAYING
                || sState == PlaybackStateCompat.STATE_BUFFERING;
        String station = getStationName(context);
        String artist = sMetadata != null ? sMetadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) : null;

        RemoteViews views = new RemoteViews(context.getPackageName(), layoutRes);
        views.setTextViewText(R.id.tv_widget_station, station);
        if (big) {
            // An empty string clears a title left from an earlier stream.
            views.setTextViewText(R.id.tv_widget_artist, artist != null ? artist : "");
        }
        views.setImageViewResource(R.id.iv_widget_play, playing ? R.drawable.ic_pause : R.drawable.ic_play_arrow);
        views.setContentDescription(R.id.iv_widget_play,
                context.getString(playing ? R.string.notification_pause : R.string.notification_play));
        views.setOnClickPendingIntent(R.id.iv_widget_play, MediaButtonReceiver.buildMediaButtonPendingIntent(
                context, playing ? PlaybackStateCompat.ACTION_PAUSE : PlaybackStateCompat.ACTION_PLAY));
        // Visibility is set in both branches, so the layout's default never decides what shows.
        if (premium) {
            views.setViewVisibility(R.id.iv_widget_previous, View.VISIBLE);
            views.setViewVisibility(R.id.iv_widget_next, View.VISIBLE);
            views.setOnClickPendingIntent(R.id.iv_widget_previous, MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS));
            views.setOnClickPendingIntent(R.id.iv_widget_next, MediaButtonReceiver.buildMediaButtonPendingIntent(
                    context, PlaybackStateCompat.ACTION_SKIP_TO_NEXT));
        } else {
            views.setViewVisibility(R.id.iv_widget_previous, View.GONE);
            views.setViewVisibility(R.id.iv_widget_next, View.GONE);
        }
        PendingIntent openApp = NotificationHelper.buildContentIntent(context);
        // Without a launcher activity the widget body has no tap action.
        if (openApp != null) {
            views.setOnClickPendingIntent(R.id.widget_root, openApp);
        }
        // Every widget of the provider shows the same.
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    /**
     * @return the station the service sent, else the last station listened to, else the app name
     */
    private String getStationName(Context context) {
        String name;
        if (sMetadata != null) {
            name = sMetadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE);
        } else {
            // Used only when the service has sent no station, as after the process restarts.
            RadioStation last = AlarmUtils.findStationById(Preferences.getLastStationId(), RadioStation.getAll());
            name = last != null ? last.getName() : null;
        }
        // A station without a title also falls back to the app name.
        return name != null ? name : context.getString(R.string.app_name);
    }
}
