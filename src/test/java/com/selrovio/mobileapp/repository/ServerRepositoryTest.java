/*
 * Drives the login, payment-method, checkout and class-search repositories through the LiveData
 * they return, and checks the status, code, message and data of each result. Every call goes
 * through answer, which observes the LiveData and waits for a finished resource. A successful
 * login stores the token in AppAdapter.prefs(), and later calls read it from there, so each test
 * signs in before using a token.
 */
package com.selrovio.mobileapp.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.AppTestSupport;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.login.AuthData;
import com.selrovio.mobileapp.data.response.GroupEx;
import com.selrovio.mobileapp.general.AppAdapter;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import clubserver.ClubServer;

/** The repositories as the view models call them, against the backend stand-in. */
public class ServerRepositoryTest extends AppTestSupport {

    private final LoginRepository mLogin = new LoginRepository();
    private final PaymentMethodsRepository mPaymentMethods = new PaymentMethodsRepository();
    private final CheckoutRepository mCheckout = new CheckoutRepository();

    @Test
    public void signInStoresTheTokenAndADeletedCardLeavesThePaymentOptions() {
        Resource<AuthData> auth = answer(mLogin.login(ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD, ""));
        assertEquals(Status.SUCCESS, auth.status);
        assertEquals(ClubServer.MEMBER_ID, auth.data.getProfileId());
        String token = AppAdapter.prefs().getToken();
        assertEquals(auth.data.getToken(), token);

        // The delete has to run before the payment options are read, because the expected card
        // list is exactly [2002] once card 2001 is gone.
        assertEquals(Status.SUCCESS, answer(mPaymentMethods.deleteCreditCard(token, 2001)).status);
        List<Integer> left = new ArrayList<>();
        for (CreditCard card : answer(mCheckout.getPaymentOptions(token)).data.getData().getCreditCards()) {
            left.add(card.getId());
        }
        assertEquals("[2002]", left.toString());

        // An id the member does not hold ends in ERROR with code 404. The code is cast to int so
        // that assertEquals compares two ints instead of an int and a boxed value.
        Resource<?> unknown = answer(mPaymentMethods.deleteCreditCard(token, 999999));
        assertEquals(Status.ERROR, unknown.status);
        assertEquals(404, (int) unknown.code);
    }

    @Test
    public void wrongPasswordAndExpiredTokenEndInErrors() {
        Resource<AuthData> wrong = answer(mLogin.login(ClubServer.MEMBER_LOGIN, "not-the-password", ""));
        assertEquals(Status.ERROR, wrong.status);
        assertEquals("Invalid login or password", wrong.errorMessage);
        // A rejected login must leave no auth data in prefs.
        assertNull(AppAdapter.prefs().getAuthData());

        answer(mLogin.login(ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD, ""));
        // The token stored by the login just before becomes invalid, so the checkout call and the
        // profile call that follow must both fail with the same message prefix.
        server.expireTokens();
        Resource<?> expired = answer(mCheckout.getPaymentOptions(AppAdapter.prefs().getToken()));
        assertEquals(Status.ERROR, expired.status);
        assertEquals(401, (int) expired.code);
        assertTrue(expired.errorMessage.startsWith("Invalid access token"));
        Resource<?> profiles = answer(mLogin.getProfile(AppAdapter.prefs().getToken()));
        assertEquals(Status.ERROR, profiles.status);
        assertTrue(profiles.errorMessage.startsWith("Invalid access token"));
    }

    @Test
    public void groupExerciseSearchKeepsEveryChosenClass() {
        answer(mLogin.login(ClubServer.MEMBER_LOGIN, ClubServer.MEMBER_PASSWORD, ""));
        // The fully qualified name keeps this data class apart from java.lang.Class.
        List<com.selrovio.mobileapp.data.Class> classes = new ArrayList<>();
        for (int id : new int[]{101, 103}) {
            com.selrovio.mobileapp.data.Class chosen = new com.selrovio.mobileapp.data.Class();
            chosen.setId(id);
            classes.add(chosen);
        }
        // A TreeSet removes duplicates and sorts the ids, so several sessions of one class, in any
        // order, still print as "[101, 103]".
        Set<Integer> found = new TreeSet<>();
        for (GroupEx session : answer(new ClassesRepository().getDataN(new Date(), null, null, null, classes, null, null, 25, 1)).data.getData()) {
            found.add(session.getClassId());
        }
        assertEquals("[101, 103]", found.toString());
    }

    /** Observes the resource as a screen does and returns its first answer after LOADING. */
    private static <T> Resource<T> answer(LiveData<Resource<T>> live) {
        List<Resource<T>> seen = new ArrayList<>();
        // observeForever delivers every value without a lifecycle owner, and each one is added to
        // seen.
        live.observeForever(seen::add);
        // Only the latest value is checked: a null or LOADING value keeps the wait going.
        waitFor("an answer", () -> !seen.isEmpty() && seen.get(seen.size() - 1) != null
                && seen.get(seen.size() - 1).status != Status.LOADING);
        return seen.get(seen.size() - 1);
    }
}
