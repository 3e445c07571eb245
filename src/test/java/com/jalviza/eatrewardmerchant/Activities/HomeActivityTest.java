/*
 * Drives Home's bottom navigation and back handling under Robolectric, against the stub server
 * AppTestBase starts. A merchant is signed in first, and Home opens on the profile screen. Each
 * navigation item is clicked and the fragment in content_frame is checked. Three detail screens
 * are then opened with changeFragment, and back is pressed to see which list each one returns to.
 * A last back press on a list screen shows the exit dialog and leaves that list in place.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.Fragments.AddRestroFragment;
import com.jalviza.eatrewardmerchant.Fragments.AddSpecialFragment;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.BookingFragment;
import com.jalviza.eatrewardmerchant.Fragments.EditProfileFragment;
import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantListFragment;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J6: Home's bottom navigation and its back button.
public class HomeActivityTest extends AppTestBase {

    /**
     * Set at the start of the test, before either helper reads it.
     */
    private HomeActivity home;

    /**
     * Runs pending main-looper work first, because fragment transactions are committed from posted
     * tasks and findFragmentById would otherwise still see the previous screen; it throws
     * NullPointerException if the frame holds no fragment.
     */
    private void assertShown(Class<? extends Fragment> screen) {
        idle();
        assertEquals(screen, home.getSupportFragmentManager().findFragmentById(R.id.content_frame).getClass());
    }

    /**
     * Opens a detail screen over whatever tab is showing, then checks that back returns to the
     * given list rather than leaving Home.
     */
    private void backFrom(Fragment screen, Bundle arguments, Class<? extends Fragment> list) {
        home.changeFragment(screen, arguments);
        assertShown(screen.getClass());
        home.onBackPressed();
        assertShown(list);
    }

    @Test
    public void navigatesBetweenScreensAndGoesBack() {
        // nanoTime keeps the username distinct from any other merchant made on the server.
        signIn("j6" + System.nanoTime());
        home = startHome();
        assertShown(EditProfileFragment.class);

        // Parallel arrays: clicking items[i] must show screens[i]. The last click returns to the
        // profile screen Home opened with.
        int[] items = {R.id.nav_bookings, R.id.nav_specials, R.id.nav_restaurant, R.id.nav_notifications, R.id.nav_people};
        Class<?>[] screens = {BookingFragment.class, SpecialsFragment.class, RestaurantListFragment.class,
                NotificationFragment.class, EditProfileFragment.class};
        for (int i = 0; i < items.length; i++) {
            home.findViewById(items[i]).performClick();
            assertShown((Class<? extends Fragment>) screens[i]);
        }

        // The profile screen is showing here, yet each detail screen goes back to its own list,
        // not to the tab that was open before it.
        backFrom(new AddRestroFragment(), null, RestaurantListFragment.class);
        backFrom(new AddSpecialFragment(), null, SpecialsFragment.class);
        // BillFragment is opened with arguments holding a booking id and a flag.
        Bundle bill = new Bundle();
        bill.putString("booking_id", "1");
        bill.putString("flag", "FLAG");
        backFrom(new BillFragment(), bill, BookingFragment.class);

        // Back on a list screen (Bookings, left by the bill) does not navigate; it shows an exit
        // confirmation, checked by its message, and the bookings list stays.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(home.getString(R.string.error_exit), shadowOf(exit).getMessage());
        assertShown(BookingFragment.class);
    }
}
