/*
 * Robolectric tests drive HomeActivity's bottom navigation to check the notifications list and the
 * profile tab against the base class's server. Each test signs in a new user whose name ends in
 * System.nanoTime, so no two runs share an account. It then seeds restaurants or bookings, starts
 * the home screen and switches tabs through tab(). Answers arrive asynchronously, so checks wait
 * with waitUntil for an adapter, a laid-out row or a toast before asserting.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J14: the Notifications tab; J15: the Profile tab (default restaurant, details, history, log out).
public class ProfileNotificationsTest extends AppTestBase {

    /**
     * Selecting the item goes through the navigation view's own listener, as a tap would. idle()
     * runs before the lookup so the new fragment is the one returned. Callers cast the result to
     * the tab type they expect.
     */
    private static Fragment tab(HomeActivity home, int item) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(item);
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void waitForToast(String text) {
        // Only the latest toast is compared, so a matching toast that another toast has already
        // replaced would not satisfy the wait.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void j14_notificationsListShowsTitleMessageAndTime() {
        int restaurant = addRestaurant(signIn("j14" + System.nanoTime()), "Noti House");
        // The booking is made for the restaurant id that addRestaurant returned, so the
        // notification belongs to this user's restaurant.
        server.book(restaurant, "Ann", 4);
        NotificationFragment notifications = (NotificationFragment) tab(startHome(), R.id.nav_notifications);
        RecyclerView list = notifications.recylrNoti;
        // Both conditions are needed, because the adapter can be set before any row is laid out
        // and getChildAt(0) would then be null.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);

        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("New booking request", text(row, R.id.tvTitle));
        assertEquals("Ann asked for a table for 4.", text(row, R.id.tvMessage));
        // Only the yyyy-MM-dd HH:mm:ss shape is checked, because the time depends on when the
        // booking was made.
        assertTrue(text(row, R.id.tvTime).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
    }

    @Test
    public void j14_withoutDefaultRestaurantTheMessageShows() {
        signIn("j14n" + System.nanoTime());
        NotificationFragment notifications = (NotificationFragment) tab(startHome(), R.id.nav_notifications);
        // No restaurant was added, so there is no default restaurant, and the tab shows this toast
        // instead of loading.
        waitForToast("Please set your default restaurant");
        assertNull(notifications.recylrNoti.getAdapter());
    }

    @Test
    public void j15_profileSetsDefaultRestaurantAndSavesDetails() {
        String user = "j15" + System.nanoTime();
        String token = signIn(user);
        int first = addRestaurant(token, "First Place");
        addRestaurant(token, "Second Place");
        HomeActivity home = startHome();
        EditProfileFragment profile = (EditProfileFragment) home.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // The profile tab is what startHome shows first. A spinner adapter means the restaurant
        // list has loaded.
        waitUntil(() -> profile.spinrRestroList.getAdapter() != null);
        assertEquals(user, profile.etName.getText().toString());
        assertEquals(user + "@example.com", profile.etEmail.getText().toString());
        // Position 1 is selected before any choice is made. Choosing position 0 below is the step
        // under test.
        assertEquals(1, profile.spinrRestroList.getSelectedItemPosition());
        assertEquals(View.VISIBLE, home.log_out.getVisibility());

        profile.spinrRestroList.setSelection(0);
        waitForToast("Default restaurant set successfully.");
        // The booking goes to the restaurant now set as default, and the bookings tab is expected
        // to list exactly that one request.
        server.book(first, "Bob", 3);
        tab(home, R.id.nav_bookings);
        RecyclerView requests = home.findViewById(R.id.recyle_view);
        waitUntil(() -> requests.getAdapter() != null && requests.getAdapter().getItemCount() == 1);

        EditProfileFragment again = (EditProfileFragment) tab(home, R.id.nav_people);
        waitUntil(() -> again.spinrRestroList.getAdapter() != null);
        // A new profile fragment loads from the server, so position 0 here shows the default was
        // stored and not just kept in the view.
        assertEquals(0, again.spinrRestroList.getSelectedItemPosition());
        again.etName.setText("Somchai Jaidee");
        again.etMobile.setText("0811111111");
        again.btnSave.performClick();
        waitForToast("Profile updated successfully.");

        // The tab is opened again so the name and mobile come back from a fresh load rather than
        // from the edited fields.
        EditProfileFragment reloaded = (EditProfileFragment) tab(home, R.id.nav_people);
        waitUntil(() -> reloaded.spinrRestroList.getAdapter() != null);
        assertEquals("Somchai Jaidee", reloaded.etName.getText().toString());
        assertEquals("0811111111", reloaded.etMobile.getText().toString());
    }

    @Test
    public void j15_historyButtonOpensHistoryAndLogOutSignsOut() {
        signIn("j15o" + System.nanoTime());
        HomeActivity home = startHome();
        // Robolectric records started intents without launching them, so the next started activity
        // can be read back from the shadow.
        home.findViewById(R.id.ivBack).performClick();
        assertEquals(TransactionHistoryActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.log_out.performClick();
        // Log out finishes the home activity, and the started intent is read only after that.
        waitUntil(home::isFinishing);
        assertEquals(SignInActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        SharedPrefModule prefs = new SharedPrefModule(RuntimeEnvironment.getApplication());
        // A new SharedPrefModule reads the stored values. With "" as the default, this passes
        // whether the keys were removed or blanked.
        assertEquals("", prefs.getStringData("token", ""));
        assertEquals("", prefs.getStringData("isLogin", ""));
    }
}
