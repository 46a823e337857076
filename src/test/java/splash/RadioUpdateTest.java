package splash;

import static com.cylerex.skradio.TestEnv.names;
import static com.cylerex.skradio.TestEnv.station;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import api.stub.RadioApiServer;
import api.stub.RadioApiServer.Station;
import app.radio.RadioStation;
import loader.RadioLoader;

/** The station list update at start, against the API stand-in and with no server. */
@RunWith(RobolectricTestRunner.class)
public class RadioUpdateTest {
    private RadioApiServer api;

    @After
    public void tearDown() {
        if (api != null) {
            api.stop();
        }
    }

    /** Records what the update tells, and that it tells it on the main thread. */
    private static class Listener implements RadioUpdateListener {
        /**
         * -1 means not yet reported, since elapsedRealtime never gives a negative time.
         */
        long updatedAt = -1;
        boolean updating;
        boolean offMain;

        @Override
        public void onRadiosUpdated() {
            // Or-ed in so that one call off the main thread stays recorded even if later calls
            // come on it.
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            updatedAt = SystemClock.elapsedRealtime();
        }

        @Override
        public void showUpdatingRadiosInfo() {
            offMain |= Looper.myLooper() != Looper.getMainLooper();
            updating = true;
        }
    }

    private static Listener runUpdate(int minMillis) {
        Listener listener = new Listener();
        Application app = RuntimeEnvironment.getApplication();
        long start = SystemClock.elapsedRealtime();
        new RadioLoader().start(new SplashTask(listener, app, minMillis));
        assertTrue(TestEnv.waitUntil(() -> listener.updatedAt >= 0, 15000));
        assertFalse(listener.offMain);
        // The report must not come sooner than minMillis after start, even when the work is
        // quicker; with 1500 and no server, a report after 1200 ms fails this check.
        assertTrue(listener.updatedAt - start >= minMillis);
        return listener;
    }

    @Test
    public void startAddsEditsAndDeletesStationsFromTheServer() throws Exception {
        // The server holds the app's stations but the first, the second with new streams and
        // recommended, and one more.
        List<RadioStation> held = RadioStation.getNotOwn();
        List<Station> served = new ArrayList<>();
        // Skipping index 0 leaves the first held station off the server, so the answer asks to
        // delete it.
        for (RadioStation s : held.subList(1, held.size())) {
            served.add(new Station(s.getName(), s.getUrlLq(), s.getUrlHq(), s.getWebsite(), false, 0));
        }
        String deleted = held.get(0).getName(), edited = held.get(1).getName();
        // Index 0 of served is now the second held station, replaced with new streams and
        // recommended at position 1.
        served.set(0, new Station(edited, "http://127.0.0.1:8766/e-lq.mp3", "http://127.0.0.1:8766/e.mp3", "", true, 1));
        served.add(new Station("Local Jazz", "http://127.0.0.1:8766/jazz.mp3", "http://127.0.0.1:8766/jazz-hq.mp3", "", true, 2));
        api = TestEnv.startApi();
        api.setStations(served);
        // A row named like the deleted station is inserted first; the test expects it to survive
        // the deletion as an own station.
        MyApplication.getDatabaseHelper().insert(new RadioStation(deleted, "http://127.0.0.1/m", "http://127.0.0.1/m", "", true));

        assertNotNull(TestEnv.startMainScreen().get());

        // The count is the held.size() - 1 stations kept or edited, plus Local Jazz, plus the own
        // station with the deleted name, which gives held.size() + 1.
        assertEquals(held.size() + 1, RadioStation.getAll().size());
        RadioStation own = station(deleted);
        assertTrue(own.isOwn());
        RadioStation e = station(edited);
        assertEquals("http://127.0.0.1:8766/e-lq.mp3", e.getUrlLq());
        assertEquals("http://127.0.0.1:8766/e.mp3", e.getUrlHq());
        RadioStation added = station("Local Jazz");
        assertEquals("http://127.0.0.1:8766/jazz.mp3", added.getUrlLq());
        assertEquals("http://127.0.0.1:8766/jazz-hq.mp3", added.getUrlHq());
        assertFalse(added.isOwn());
        List<RadioStation> recommended = RadioStation.getRecommended();
        // Sorting by recommended position puts the edited station (position 1) before Local Jazz
        // (position 2).
        recommended.sort(RadioStation.recommendedPositionComparator());
        assertEquals(List.of(edited, "Local Jazz"), names(recommended));

        // What the app now holds is what the server holds: a second update changes nothing.
        List<String> after = names(RadioStation.getAll());
        // Against the same server and with no minimum time, the update is expected never to show
        // its updating notice.
        assertFalse(runUpdate(0).updating);
        assertEquals(after, names(RadioStation.getAll()));
    }

    @Test
    public void withNoServerTheUpdateEndsWithTheStationsHeld() throws Exception {
        List<String> before = names(RadioStation.getAll());
        Listener listener = runUpdate(1500);
        assertFalse(listener.updating);
        assertEquals(before, names(RadioStation.getAll()));
        assertNull(station("Local Jazz"));
    }
}
