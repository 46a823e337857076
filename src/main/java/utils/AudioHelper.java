package utils;

import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;

import okhttp3.Call;
import okhttp3.OkHttpClient;

/**
 * Sound helpers of the alarm and the main screen: the sources an alarm falls back to, the HTTP
 * client its stream is fetched with, and stream volumes as a percentage (0-100).
 */
public final class AudioHelper {

    private AudioHelper() {
    }

    /**
     * The phone's default alarm sound.
     */
    public static Uri defaultAlarmUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
    }

    /**
     * The User-Agent sent to the radio host: the system's default HTTP agent.
     */
    public static String defaultUserAgent() {
        // This is null when the property is not set.
        return System.getProperty("http.agent");
    }

    /**
     * The HTTP client a stream is read through; redirects between http and https are followed only
     * when allowed, as ExoPlayer's own data sources do.
     */
    public static Call.Factory createHttpClient(boolean allowCrossProtocolRedirects) {
        // This flag governs only http↔https redirects. OkHttp still follows redirects within the
        // same protocol.
        return new OkHttpClient.Builder()
                .followSslRedirects(allowCrossProtocolRedirects)
                .build();
    }

    /**
     * An HLS playlist is known by its .m3u8 extension.
     */
    public static boolean isHlsUrl(String url) {
        // "contains" rather than "endsWith" lets a query after the extension still match, as in
        // "live.m3u8?token=x".
        return url.toLowerCase().contains(".m3u8");
    }

    /**
     * The URI of one of the app's raw resources, e.g. R.raw.alarm.
     */
    public static Uri rawResourceUri(Context context, int resId) {
        return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId);
    }

    /**
     * The stream volume for a percentage of its maximum.
     */
    public static int computeVolume(AudioManager audioManager, int percent, int stream) {
        // The float keeps integer division from truncating. For example, a maximum of 15 at 50% is
        // 7.5, which rounds to 8.
        return Math.round(audioManager.getStreamMaxVolume(stream) * percent / 100f);
    }

    public static void setVolume(AudioManager audioManager, int volume, int stream) {
        // Flags 0 show no volume panel and play no sound.
        audioManager.setStreamVolume(stream, volume, 0);
    }

    public static void increaseVolumeStep(AudioManager audioManager, int stream) {
        audioManager.adjustStreamVolume(stream, AudioManager.ADJUST_RAISE, 0);
    }

    public static void decreaseVolumeStep(AudioManager audioManager, int stream) {
        audioManager.adjustStreamVolume(stream, AudioManager.ADJUST_LOWER, 0);
    }

    /**
     * The percentage of its maximum that a stream volume is; the reverse of computeVolume.
     */
    public static int normalizeVolume(AudioManager audioManager, int volume, int stream) {
        // The round trip is not exact. For example, 50% of 15 gives 8, and 8 of 15 gives back 53%.
        return Math.round(volume * 100f / audioManager.getStreamMaxVolume(stream));
    }
}
