package splash;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.cylerex.esradio.R;
import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.Network.RequestPOJO.RadiosPOJO;
import com.cylerex.skradio.Network.ResponsePOJO.RadiosToUpdatePOJO;

import java.util.List;

import api.ApiClient;
import api.RadiosApi;
import app.radio.RadioStation;
import retrofit2.Response;

/**
 * Brings the station list up to date from the server: sends the stations the app holds (not the
 * user's own ones) and applies the stations to add, edit and delete that come back, matched by
 * name. The listener hears of it on the main thread, and onRadiosUpdated comes no sooner than
 * the minimum splash time, also when the server fails or is absent.
 */
public class SplashTask implements Runnable {
    private static final String TAG = "SplashTask";

    private final RadioUpdateListener listener;
    private final Application application;
    private final int minSplashMillis;
    private final long startTime;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public SplashTask(RadioUpdateListener listener, Application application, int minSplashMillis) {
        this.listener = listener;
        this.application = application;
        this.minSplashMillis = minSplashMillis;
        // Taken at construction, so time spent waiting before run counts toward the minimum splash
        // time.
        this.startTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void run() {
        try {
            // Only these stations are matched by name below, so a user's own station is never
            // edited or deleted here.
            List<RadioStation> held = RadioStation.getNotOwn();
            RadiosPOJO request = new RadiosPOJO(application.getString(R.string.app_name_api), held);
            // execute blocks until the server answers, so run must not be called on the main
            // thread.
            Response<RadiosToUpdatePOJO> response = ApiClient.getClient(false)
                    .create(RadiosApi.class).getRadiosToUpdate(request).execute();
            // A non-2xx answer or an empty body counts as no changes.
            RadiosToUpdatePOJO update = response.isSuccessful() ? response.body() : null;
            if (update != null && hasChanges(update)) {
                // Posted before the database writes, so the info can show while they run.
                mainHandler.post(listener::showUpdatingRadiosInfo);
                applyUpdate(update, held);
            }
        } catch (Exception e) {
            // The app keeps the stations it holds.
            Log.w(TAG, "Station list not updated", e);
        }
        // Outside the try, so it runs on failure too. With a minimum of 2000 ms and 500 ms
        // elapsed, the delay is 1500 ms; after 2600 ms it is clamped to 0.
        long remaining = minSplashMillis - (SystemClock.elapsedRealtime() - startTime);
        mainHandler.postDelayed(listener::onRadiosUpdated, Math.max(0, remaining));
    }

    private static boolean hasChanges(RadiosToUpdatePOJO update) {
        return (update.getAdd() != null && !update.getAdd().isEmpty())
                || (update.getEdit() != null && !update.getEdit().isEmpty())
                || (update.getDelete() != null && !update.getDelete().isEmpty());
    }

    /**
     * An added station the app already holds is edited, and an edited one it lacks is added.
     */
    private static void applyUpdate(RadiosToUpdatePOJO update, List<RadioStation> held) {
        // Adds, then edits, then deletes: a name both added and deleted ends up deleted.
        if (update.getAdd() != null) {
            for (RadioStation station : update.getAdd()) {
                save(station, held);
            }
        }
        if (update.getEdit() != null) {
            for (RadioStation station : update.getEdit()) {
                save(station, held);
            }
        }
        if (update.getDelete() != null) {
            for (String name : update.getDelete()) {
                RadioStation existing = findByName(held, name);
                if (existing != null) {
                    MyApplication.getDatabaseHelper().delete(existing);
                    // Removed from held, so the same name repeated in the delete list finds
                    // nothing the second time.
                    held.remove(existing);
                }
            }
        }
    }

    private static void save(RadioStation station, List<RadioStation> held) {
        RadioStation existing = findByName(held, station.getName());
        if (existing == null) {
            // held gets the inserted record, so a repeat of the name later in this update edits it
            // instead of inserting again.
            held.add(MyApplication.getDatabaseHelper().insert(new RadioStation(station.getName(),
                    station.getUrlLq(), station.getUrlHq(), station.getWebsite(), station.getName(),
                    station.isRecommended(), station.getRecommendedPosition())));
        } else {
            // The name is the match key and is never changed.
            existing.setUrlLq(station.getUrlLq());
            existing.setUrlHq(station.getUrlHq());
            existing.setWebsite(station.getWebsite());
            existing.setRecommended(station.isRecommended());
            existing.setRecommendedPosition(station.getRecommendedPosition());
            MyApplication.getDatabaseHelper().update(existing);
        }
    }

    private static RadioStation findByName(List<RadioStation> stations, String name) {
        for (RadioStation station : stations) {
            // A station without a name never matches, and a null name matches nothing.
            if (station.getName() != null && station.getName().equals(name)) {
                return station;
            }
        }
        return null;
    }
}
