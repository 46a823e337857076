/*
 * Robolectric tests of the station table. The first start seeds it with the built-in list passed
 * through the database helper's filter. The tests then mark favourites, order and recommendations
 * through the model and the helper and read them back through the static queries. Own stations are
 * added, edited and deleted through RadioViewModel. TestEnv's names lists station names and
 * station finds one by name, giving null when none matches.
 */
package app.radio;

import static com.cylerex.skradio.TestEnv.names;
import static com.cylerex.skradio.TestEnv.station;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cylerex.skradio.MyApplication;
import com.cylerex.skradio.ViewModel.RadioViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import utils.Preferences;

/** The station table: seeded on first start, queried by the screens, own stations kept by the user. */
@RunWith(RobolectricTestRunner.class)
public class StationsTest {

    @Test
    public void firstStartSeedsTheBuiltInListThroughTheFilter() {
        List<RadioStation> all = RadioStation.getAll();
        List<RadioStation> builtIn = RadioStation.defaultStations();
        // The seeded table has exactly as many rows as the built-in list, and nothing is
        // recommended yet.
        assertTrue(builtIn.size() > 100);
        assertEquals(builtIn.size(), all.size());
        assertTrue(names(all).containsAll(names(builtIn)));
        assertTrue(RadioStation.getRecommended().isEmpty());

        // The filter keeps named stations with a stream, once per name and own flag.
        List<RadioStation> kept = MyApplication.getDatabaseHelper().filterStations(Arrays.asList(
                new RadioStation("A", "http://127.0.0.1/a", "", ""),
                new RadioStation("A", "http://127.0.0.1/a2", "http://127.0.0.1/a2", ""),
                new RadioStation("A", "http://127.0.0.1/mine", "http://127.0.0.1/mine", "", true),
                new RadioStation(" ", "http://127.0.0.1/b", "http://127.0.0.1/b", ""),
                new RadioStation("C", "", null, "")));
        // Of the five inputs, the second "A" repeats name and own flag and is dropped, the blank
        // name and the stream-less "C" are dropped; the first "A" wins, so its low-quality URL
        // stays.
        assertEquals(2, kept.size());
        assertEquals("http://127.0.0.1/a", kept.get(0).getUrlLq());
        assertTrue(kept.get(1).isOwn());
    }

    @Test
    public void queriesGiveAllFavouritesInSavedOrderRecommendedAndNotOwn() {
        List<RadioStation> all = RadioStation.getAll();
        List<String> allNames = names(all);
        List<String> sorted = new ArrayList<>(allNames);
        sorted.sort(null);
        // getAll comes back in natural String order of names.
        assertEquals(sorted, allNames);

        // Three favourites, saved in the order the reorder dialog writes, and the station shown last.
        RadioStation a = all.get(10), b = all.get(20), c = all.get(30), last = all.get(40);
        for (RadioStation station : Arrays.asList(a, b, c)) {
            station.setFavourite(true);
        }
        // Orders 1, 2, 3 go to c, a and b, and saveRecord stores them.
        int order = 1;
        for (RadioStation station : Arrays.asList(c, a, b)) {
            station.setFavouriteOrder(order++);
            MyApplication.getDatabaseHelper().saveRecord(station);
        }
        Preferences.saveLastStation(RuntimeEnvironment.getApplication(), last.getId());
        // The last station comes first, then the favourites by their saved order.
        assertEquals(Arrays.asList(last.getName(), c.getName(), a.getName(), b.getName()),
                names(RadioStation.getFavourites()));
        // No saveRecord follows, yet b drops out of the favourites read back.
        b.setFavourite(false);
        assertEquals(Arrays.asList(last.getName(), c.getName(), a.getName()), names(RadioStation.getFavourites()));

        RadioStation r1 = all.get(50), r2 = all.get(5);
        for (RadioStation station : Arrays.asList(r1, r2)) {
            station.setRecommended(true);
            MyApplication.getDatabaseHelper().update(station);
        }
        // r2 precedes r1 even though it was marked second: recommended stations follow the name
        // order.
        assertEquals(Arrays.asList(r2.getName(), r1.getName()), names(RadioStation.getRecommended()));

        MyApplication.getDatabaseHelper().insert(new RadioStation("Mine", "http://127.0.0.1/m", "http://127.0.0.1/m", "", true));
        assertEquals(all.size() + 1, RadioStation.getAll().size());
        // The own station counts in getAll but getNotOwn still gives the original names.
        assertEquals(allNames, names(RadioStation.getNotOwn()));
    }

    @Test
    public void ownStationIsInsertedUpdatedAndDeleted() {
        Application app = RuntimeEnvironment.getApplication();
        RadioViewModel model = new RadioViewModel(app);
        int before = RadioStation.getAll().size();

        // The stream URL given is stored as the high-quality URL, and the new row has a positive
        // id.
        RadioStation own = model.addOwnRadio("My stream", "http://127.0.0.1/one");
        assertTrue(own.getId() > 0);
        RadioStation stored = new RadioStation(own.getId());
        assertTrue(stored.isOwn());
        assertEquals("My stream", stored.getName());
        assertEquals("http://127.0.0.1/one", stored.getUrlHq());
        assertEquals(before + 1, RadioStation.getAll().size());

        // Editing keeps the row's id and own flag; only the name and URL change.
        model.editOwnRadio(own, "My other stream", "http://127.0.0.1/two");
        stored = station("My other stream");
        assertEquals(own.getId(), stored.getId());
        assertEquals("http://127.0.0.1/two", stored.getUrlLq());
        assertTrue(stored.isOwn());
        assertNull(station("My stream"));

        model.deleteOwnRadio(own);
        assertNull(station("My other stream"));
        assertEquals(before, RadioStation.getAll().size());
        // No own row is left after the delete.
        assertFalse(MyApplication.getDatabaseHelper().query("radio_sources", "is_own = ?", new String[]{"1"}, null).size() > 0);
    }
}
