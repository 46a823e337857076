/*
 * Creates the low-importance playback channel on API 26 and later, and builds a media-style
 * notification from the station metadata, the playback state and the session token. Buffering
 * counts as playing, so the first action is pause while playing or buffering and play otherwise;
 * the second is always stop. The same stop intent is also sent when the notification is swiped
 * away and by the media style's cancel button, so each of these routes sends the same stop media
 * button. A tap opens the app's launcher activity.
 */
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.core.app.NotificationCompat;
import androidx.media.app.NotificationCompat.MediaStyle;
import androidx.media.session.MediaButtonReceiver;

import com.cylerex.esradio.R;

/**
 * Builds the playback notification (media style, with play or pause and stop) on its own
 * channel.
 */
public class NotificationHelper {

    /**
     * True from a play request until playback is stopped.
     */
    public static boolean sPlaying = false;

    private final Service service;
    private final NotificationManager notificationManager;

    public NotificationHelper(Service service) {
        this.service = service;
        notificationManager = (NotificationManager) service.getSystemService(Service.NOTIFICATION_SERVICE);
        createChannel();
    }

    public NotificationManager getNotificationManager() {
        return notificationManager;
    }

    private void createChannel() {
        // Channels exist only from API 26; on older versions the channel id given to the builder
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    service.getString(R.string.playback_notification_channel_id),
                    service.getString(R.string.playback_notification_channel),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setDescription(service.getString(R.string.playback_notification_channel_description));
            // Keeps the launcher icon from getting a badge for this notification.
            channel.setShowBadge(false);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * @param metadata the station playing, or null (then the app name is shown)
     * @param state    the playback state, which picks the play or the pause action
     * @param token    the session the media style points at
     * @return the notification
     */
    public Notification build(MediaMetadataCompat metadata, PlaybackStateCompat state,
                              MediaSessionCompat.Token token) {
        int playbackState = state.getState();
        // For example, STATE_BUFFERING sets playing to true and so offers pause, while
        // STATE_PAUSED, STATE_STOPPED or STATE_ERROR offer play.
        boolean playing = playbackState == PlaybackStateCompat.STATE_PLAYING
                || playbackState == PlaybackStateCompat.STATE_BUFFERING;

        // A missing title falls back to the app name; a missing artist leaves the content text
        // empty.
        String title = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_TITLE) : null;
        String artist = metadata != null ? metadata.getString(MediaMetadataCompat.METADATA_KEY_ARTIST) : null;
        // Built once and reused for the delete intent, the stop action and the cancel button.
        PendingIntent stopIntent = MediaButtonReceiver.buildMediaButtonPendingIntent(service,
                PlaybackStateCompat.ACTION_STOP);

        // setOnlyAlertOnce keeps repeated posts of this notification silent, and
        // setShowWhen(false) hides the timestamp, which means little for a live stream.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(service,
                service.getString(R.string.playback_notification_channel_id))
                .setSmallIcon(R.drawable.ic_notification_playback)
                .setContentTitle(title != null ? title : service.getString(R.string.app_name))
                .setContentText(artist)
                .setContentIntent(buildContentIntent(service))
                .setDeleteIntent(stopIntent)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setOnlyAlertOnce(true)
                .setShowWhen(false);

        if (playing) {
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_pause,
                    service.getString(R.string.notification_pause),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PAUSE)));
        } else {
            builder.addAction(new NotificationCompat.Action(R.drawable.ic_play_arrow,
                    service.getString(R.string.notification_play),
                    MediaButtonReceiver.buildMediaButtonPendingIntent(service, PlaybackStateCompat.ACTION_PLAY)));
        }
        builder.addAction(new NotificationCompat.Action(R.drawable.ic_notification_stop,
                service.getString(R.string.notification_stop), stopIntent));

        // Indices 0 and 1 are the actions in the order added, play or pause first and stop second;
        // the session token links the notification to the media session.
        builder.setStyle(new MediaStyle()
                .setMediaSession(token)
                .setShowActionsInCompactView(0, 1)
                .setShowCancelButton(true)
                .setCancelButtonIntent(stopIntent));
        return builder.build();
    }

    /**
     * Opens the app at its launcher screen (a tap on the notification or on a widget).
     */
    public static PendingIntent buildContentIntent(Context context) {
        // getLaunchIntentForPackage returns null when the package has no launcher activity, and
        // then null is returned and no content intent is set.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent with
        // refreshed extras; a mutability flag is required when targeting API 31 or later.
        return PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
