/*
 * Checks two storage round trips under Robolectric. The first saves a reservations filter through
 * ReservationsRepository and reads it back through the saved-filter DAO of the app database,
 * participants included. The second writes server and login settings through the shared
 * PreferencesManager and confirms that a new PreferencesManager on the same context sees them.
 */
package com.selrovio.mobileapp.general;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.reservation.ReservationDuration;
import com.selrovio.mobileapp.data.reservation.ReservationLocation;
import com.selrovio.mobileapp.data.reservation.ReservationService;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationParticipant;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilter;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedFilterWithParticipants;
import com.selrovio.mobileapp.data.reservation.databasemodel.SavedParticipant;
import com.selrovio.mobileapp.prefs.PreferencesManager;
import com.selrovio.mobileapp.repository.ReservationsRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppStorageTest {

    private final Gson mGson = new Gson();

    @Test
    public void savedReservationsFilterIsReadBackWithItsParticipants() throws Exception {
        // Gson builds the model objects from JSON, so only the fields the test checks need values.
        ReservationService service = mGson.fromJson("{\"id\":3,\"name\":\"Tennis\"}", ReservationService.class);
        ReservationLocation location = mGson.fromJson("{\"id\":7,\"name\":\"North\"}", ReservationLocation.class);
        ReservationDuration duration = mGson.fromJson("{\"value\":60,\"name\":\"1 hour\"}", ReservationDuration.class);
        // The first participant has an id and a city; the second has only a name, which exercises
        // how an id-less participant is stored.
        List<ReservationParticipant> participants = Arrays.asList(
                mGson.fromJson("{\"id\":42,\"name\":\"Ann Lee\",\"city\":\"Austin\"}", ReservationParticipant.class),
                mGson.fromJson("{\"name\":\"Guest Bob\"}", ReservationParticipant.class));

        // The true flag comes back as getBallMachine, and the last string comes back as
        // getIntervalEnd, as the asserts below check.
        LiveData<Object> done = new ReservationsRepository().saveReservationsFilter(service,
                Collections.singletonList(location), duration, null, participants, null, null, null, true,
                "08:00", "12:00");
        // The loop sleeps 20 ms and then idles the main looper so that anything the save posted
        // there runs. It stops once the LiveData holds a value or when 10 seconds have passed.
        long deadline = System.currentTimeMillis() + 10_000;
        while (done.getValue() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("filter not saved", done.getValue());

        List<SavedFilterWithParticipants> saved =
                AppAdapter.database().savedFilterWithParticipantsDao().getSavedFilterWithParticipantsTemp();
        assertEquals(1, saved.size());
        SavedFilter filter = saved.get(0).getSavedFilter();
        assertEquals(Integer.valueOf(3), filter.getServiceId());
        assertEquals(Collections.singletonList(7), filter.getLocationIds());
        assertEquals("1 hour", filter.getDurationName());
        assertEquals(Boolean.TRUE, filter.getBallMachine());
        assertEquals("12:00", filter.getIntervalEnd());
        List<SavedParticipant> people = saved.get(0).getSavedParticipants();
        assertEquals(2, people.size());
        // The order of the saved participants is not assumed, so the member is picked by id 42 and
        // the other entry is taken as the guest.
        SavedParticipant member = people.get(0).getId() == 42 ? people.get(0) : people.get(1);
        SavedParticipant guest = people.get(0) == member ? people.get(1) : people.get(0);
        assertEquals("Austin", member.getCity());
        assertEquals("Guest Bob", guest.getName());
        // A participant saved without an id comes back with a negative id.
        assertTrue(guest.getId() < 0);
    }

    @Test
    public void preferencesKeepServerAndLoginAcrossANewRead() {
        PreferencesManager prefs = AppAdapter.prefs();
        prefs.setIsCustomServer(true);
        prefs.setCustomUrl("http://127.0.0.1:8080/");
        prefs.setCustomClientId("client-1");
        prefs.setCustomSecret("secret-1");
        prefs.setAuthData(mGson.fromJson("{\"token\":\"tok-9\",\"profileId\":5}", AuthData.class));

        // A fresh manager reads from storage rather than from the state of the instance that wrote
        // the values.
        PreferencesManager reread = new PreferencesManager(AppAdapter.context());
        assertTrue(reread.isCustomServer());
        assertEquals("http://127.0.0.1:8080/", reread.getCustomUrl());
        assertEquals("client-1", reread.getCustomClientId());
        assertEquals("secret-1", reread.getCustomSecret());
        assertEquals("tok-9", reread.getToken());
        assertEquals(5, reread.getAuthData().getProfileId());
        // The profile id from the auth data must also appear through the auth LiveData and as the
        // selected profile id.
        assertEquals(5, reread.getAuthLiveData().getValue().getProfileId());
        assertEquals(5, reread.getSelectedProfileId());
    }
}
