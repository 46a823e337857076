package utils;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.Services.AlarmStartReceiver;

import app.radio.Preference;
import app.radio.RadioStation;
import dialogs.AppDialog;
import toast.ToastFactory;

import java.text.DateFormatSymbols;
import java.text.Normalizer;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared across the app: alarm times and their system alarms, station lists, text,
 * network state, dialogs, e-mail and the app store.
 */
public class AlarmUtils {

    /** Package of the app store whose presence enables billing and store links. */
    private static final String STORE_PACKAGE = "com.android.vending";

    /**
     * Removes accents and other combining marks, so "Ràdio" and "Radio" compare equal.
     */
    public static String normalize(String text) {
        // NFD splits "à" into "a" plus a combining grave accent, which \p{M} then removes.
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
    }

    public static String trimmed(String text) {
        return text.trim();
    }

    /**
     * Alarm days are stored 0 (Monday) to 6 (Sunday); this gives the matching Calendar day.
     */
    public static int toCalendarDayOfWeek(int day) {
        // Calendar counts Sunday as 1 and Saturday as 7, so Sunday cannot be MONDAY + 6. For
        // example, 0 gives MONDAY (2), 5 gives SATURDAY (7) and 6 gives SUNDAY (1).
        return day == 6 ? Calendar.SUNDAY : Calendar.MONDAY + day;
    }

    /**
     * The short weekday names of the days in the given order, e.g. "Mon, Wed".
     */
    public static String formatDays(Integer[] days) {
        // getShortWeekdays is indexed by the Calendar day constants and leaves index 0 empty, so
        // the converted day indexes it directly. The names follow the default locale.
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        StringBuilder text = new StringBuilder();
        for (Integer day : days) {
            if (text.length() > 0) {
                text.append(", ");
            }
            text.append(names[toCalendarDayOfWeek(day)]);
        }
        return text.toString();
    }

    /**
     * The next time strictly after now that falls on the given day at hour:minute.
     */
    public static long getNextAlarmTime(int day, int hour, int minute) {
        Calendar time = Calendar.getInstance();
        // This starts at the next hour:minute after now and walks forward at most six days. A
        // schedule for today whose minute has begun therefore lands seven days on. Adding days
        // keeps the wall-clock hour across daylight-saving changes.
        time.setTimeInMillis(getTimeMillis(hour, minute));
        while (time.get(Calendar.DAY_OF_WEEK) != toCalendarDayOfWeek(day)) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        return time.getTimeInMillis();
    }

    /**
     * The next hour:minute strictly after now: today, or tomorrow once today's has passed.
     */
    public static long getTimeMillis(int hour, int minute) {
        Calendar now = Calendar.getInstance();
        Calendar time = (Calendar) now.clone();
        time.set(Calendar.HOUR_OF_DAY, hour);
        time.set(Calendar.MINUTE, minute);
        time.set(Calendar.SECOND, 0);
        time.set(Calendar.MILLISECOND, 0);
        // A time equal to now counts as passed. Because seconds are zeroed, any moment inside the
        // current minute moves the time to tomorrow.
        if (!time.after(now)) {
            time.add(Calendar.DAY_OF_MONTH, 1);
        }
        return time.getTimeInMillis();
    }

    public static Calendar getCalendarAfterMinutes(int minutes) {
        Calendar time = Calendar.getInstance();
        time.add(Calendar.MINUTE, minutes);
        return time;
    }

    /**
     * Sets the system alarm clock for the schedule; a later call for the same schedule replaces it.
     */
    public static void setAlarm(long millis, int scheduleId) {
        Context context = MyApplication.getAppContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // An alarm clock fires exactly and wakes the device. It registers as RTC_WAKEUP, and the
        // shown icon intent is null.
        alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(millis, null), createAlarmIntent(context, scheduleId));
    }

    public static void cancelAlarm(int scheduleId) {
        Context context = MyApplication.getAppContext();
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = createAlarmIntent(context, scheduleId);
        alarmManager.cancel(intent);
        // Cancelling the PendingIntent as well drops its token, so the next createAlarmIntent
        // makes a fresh one.
        intent.cancel();
    }

    /**
     * The schedule id is both the request code and the extra, so each schedule has its own alarm.
     */
    private static PendingIntent createAlarmIntent(Context context, int scheduleId) {
        Intent intent = new Intent(context, AlarmStartReceiver.class);
        intent.putExtra("id_schedule", scheduleId);
        // PendingIntents differ by request code, not by extras. Reusing the schedule id therefore
        // makes setAlarm replace that schedule's alarm. FLAG_UPDATE_CURRENT refreshes the extra on
        // the existing intent.
        return PendingIntent.getBroadcast(context, scheduleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * The position of the station (as RadioStation.equals compares), or -1 when absent.
     */
    public static int indexOfStation(List<RadioStation> stations, RadioStation station) {
        return stations.indexOf(station);
    }

    /**
     * The station with this id, or null when none has it.
     */
    public static RadioStation findStationById(int id, List<RadioStation> stations) {
        for (RadioStation station : stations) {
            // The first match wins when ids repeat.
            if (station.getId() == id) {
                return station;
            }
        }
        return null;
    }

    /**
     * Drops from the favourites list the stations that are not favourites (such as the previous
     * current station, kept there only while it was shown), leaving the favourites in their order.
     */
    public static void removeNonFavourites(List<RadioStation> favourites) {
        // Removing through the iterator avoids the ConcurrentModificationException a for-each loop
        // would throw. The list must support remove.
        Iterator<RadioStation> iterator = favourites.iterator();
        while (iterator.hasNext()) {
            if (!iterator.next().isFavourite()) {
                iterator.remove();
            }
        }
    }

    public static void showDialog(AppDialog dialog) {
        dialog.show();
    }

    /**
     * Opens a chooser of e-mail apps with a message to the app's contact address.
     */
    public static void sendEmail(Context context, String subject, String body, String chooserTitle) {
        // SENDTO with a bare "mailto:" limits the chooser to e-mail apps. The recipient goes in
        // EXTRA_EMAIL.
        Intent email = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        email.putExtra(Intent.EXTRA_EMAIL, new String[]{context.getString(R.string.contact_email)});
        email.putExtra(Intent.EXTRA_SUBJECT, subject);
        email.putExtra(Intent.EXTRA_TEXT, body);
        Intent chooser = Intent.createChooser(email, chooserTitle);
        // Starting an activity from a non-Activity context needs a new task, or startActivity
        // throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Tells the user the stations could not be loaded and closes the screen.
     */
    public static void showError(Activity activity) {
        ToastFactory.createToast(activity, activity.getString(R.string.error_loading_radios)).show();
        activity.finish();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        return network != null && network.isConnected();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        // Only TYPE_WIFI counts. Ethernet and other network types do not, so the Wi-Fi-only
        // setting blocks them.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Online, and on Wi-Fi when the Wi-Fi-only setting is on.
     */
    public static boolean isStreamingAllowed(Context context) {
        // The preference must hold a number, where "1" means Wi-Fi only. Any other number means
        // off, and a non-number throws NumberFormatException.
        boolean wifiOnly = 1 == Integer.parseInt(new Preference("key_is_wifi_only_enabled").getValue());
        return isOnline(context) && (!wifiOnly || isWifiConnected(context));
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service yields null, which every caller treats as offline.
        return connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
    }

    /**
     * The app's web page in the store, which anyone can open.
     */
    public static String getShareLink(Context context) {
        return context.getString(R.string.store_web_url, context.getPackageName());
    }

    /**
     * The app's page in the store app when it is installed, else on the web.
     */
    public static String getStoreUrl(Context context) {
        return isSupported(context)
                ? context.getString(R.string.store_app_url, context.getPackageName())
                : getShareLink(context);
    }

    public static String getStoreName(Context context) {
        return context.getString(R.string.store_name);
    }

    /**
     * Whether the app store (and so its billing) is installed on this device.
     */
    public static boolean isSupported(Context context) {
        try {
            // Flag 0 only checks that the package exists. NameNotFoundException means the store is
            // not installed.
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Remaining time as "m:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(Long millis) {
        // Partial seconds are dropped. For example, 3,725,000 ms is 3725 s, which gives "1:02:05",
        // and 125,000 ms gives "2:05". A null value throws on unboxing.
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;
        return hours > 0
                ? String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.getDefault(), "%d:%02d", minutes, seconds);
    }
}
