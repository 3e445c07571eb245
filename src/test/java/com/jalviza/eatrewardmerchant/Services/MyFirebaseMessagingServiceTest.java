/*
 * Feeds data messages to MyFirebaseMessagingService the way the RemoteMessage stub models them,
 * then checks what gets posted through Robolectric's shadow of the NotificationManager. A test
 * follows a notification's content intent into HomeActivity to see which fragment ends up in
 * R.id.content_frame. receive and data build and deliver the payload, while open, shown and
 * bookingTab start HomeActivity from a tap-style intent and read the resulting fragment. The tests
 * look notifications up by the number sent in "notification_id" (41, 700, 701, 702), so they
 * expect the service to post under that id.
 */
package com.jalviza.eatrewardmerchant.Services;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.BookingFragment;
import com.jalviza.eatrewardmerchant.Fragments.CancelledFragment;
import com.jalviza.eatrewardmerchant.Fragments.ConfirmedFragment;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment;
import com.jalviza.eatrewardmerchant.Fragments.NewRequestFragment;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J17: a push message handed to MyFirebaseMessagingService as Firebase hands it, and where its tap leads.
public class MyFirebaseMessagingServiceTest extends AppTestBase {

    private final ShadowNotificationManager notifications = shadowOf((NotificationManager)
            RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));

    /**
     * Built and created through Robolectric so that onCreate has run, and messages are then handed
     * straight to onMessageReceived, because the stub base class leaves delivery to whoever calls
     * it.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();

    private void receive(Bundle message) {
        // The RemoteMessage stub's getData leaves out "from", so this key never reaches the data
        // map the service reads. It also changes the caller's bundle.
        message.putString("from", "/topics/merchant");
        service.onMessageReceived(new RemoteMessage(message));
    }

    /**
     * Every value is stored as a String because the stub's getData reads each key with getString,
     * and an int stored here would come back as null.
     */
    private static Bundle data(String type, String notificationId, int bookingId) {
        Bundle data = new Bundle();
        data.putString("title", "Eat Reward");
        // Puts the type into the body text, so the content-text check ties the notification to
        // this payload, for example "A message of type request bill".
        data.putString("message", "A message of type " + type);
        data.putString("noti_type", type);
        data.putString("notification_id", notificationId);
        data.putString("booking_id", String.valueOf(bookingId));
        return data;
    }

    /**
     * findFragmentById gives null when nothing is in content_frame, so a later instanceof check
     * fails rather than throwing.
     */
    private static Fragment shown(HomeActivity home) {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * Builds the same shape the notification tests expect from a content intent, with "notiType"
     * and a String "booking_id". This lets routing be tested without posting a notification first.
     */
    private static HomeActivity open(String type, int bookingId) {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("notiType", type).putExtra("booking_id", String.valueOf(bookingId));
        return Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
    }

    /**
     * Looks in the child fragment manager of the top screen, because the booking-type screens are
     * expected to sit nested inside it rather than directly in the activity's content_frame.
     */
    private static Fragment bookingTab(HomeActivity home) {
        return shown(home).getChildFragmentManager().findFragmentById(R.id.content_frame);
    }

    @Test
    public void billRequestMessagePostsNotificationThatOpensGenerateBill() {
        // The nanoTime suffix keeps the username distinct across tests and runs.
        int restaurant = addRestaurant(signIn("j17" + System.nanoTime()), "Push Place");
        int booking = server.book(restaurant, "Dao", 2);
        receive(data("request bill", "41", booking));

        Notification posted = notifications.getNotification(41);
        assertEquals("Eat Reward", shadowOf(posted).getContentTitle());
        assertEquals("A message of type request bill", shadowOf(posted).getContentText());
        // getSavedIntent returns the intent wrapped in the PendingIntent, so its extras can be
        // checked and the same intent used to launch HomeActivity.
        Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(HomeActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("request bill", tap.getStringExtra("notiType"));
        assertEquals(String.valueOf(booking), tap.getStringExtra("booking_id"));

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, tap).setup().get();
        Fragment screen = shown(home);
        assertTrue(screen instanceof GenerateBillFragment);
        assertEquals(String.valueOf(booking), screen.getArguments().getString("booking_id"));
    }

    @Test
    public void eachNotificationCarriesOnlyItsOwnBooking() {
        // Booking ids 11 and 12 need not exist on the server, because only the saved intents are
        // inspected and no activity is started.
        receive(data("booking", "700", 11));
        receive(data("pay bill", "701", 12));

        Intent first = shadowOf(notifications.getNotification(700).contentIntent).getSavedIntent();
        assertEquals("booking", first.getStringExtra("notiType"));
        assertEquals("11", first.getStringExtra("booking_id"));

        // With "booking_id" removed, the intent is expected to carry no such extra at all, rather
        // than an empty value or "0".
        Bundle noBooking = data("anything else", "702", 0);
        noBooking.remove("booking_id");
        receive(noBooking);
        assertFalse(shadowOf(notifications.getNotification(702).contentIntent).getSavedIntent().hasExtra("booking_id"));
    }

    @Test
    public void eachNotificationTypeOpensItsScreen() {
        int restaurant = addRestaurant(signIn("j17r" + System.nanoTime()), "Route Place");
        int booking = server.book(restaurant, "Eak", 3);

        // "booking", "checkin" and "cancel booking" land on tabs nested under the top screen. An
        // unknown type stays on the top-level BookingFragment, and "pay bill" opens BillFragment
        // with the booking id in its arguments.
        assertTrue(bookingTab(open("booking", booking)) instanceof NewRequestFragment);
        assertTrue(bookingTab(open("checkin", booking)) instanceof ConfirmedFragment);
        assertTrue(bookingTab(open("cancel booking", booking)) instanceof CancelledFragment);
        assertTrue(shown(open("anything else", booking)) instanceof BookingFragment);
        Fragment bill = shown(open("pay bill", booking));
        assertTrue(bill instanceof BillFragment);
        assertEquals(String.valueOf(booking), bill.getArguments().getString("booking_id"));
    }

    @Test
    public void notificationMessageOrEmptyDataPostsNothing() {
        // In the stub, a bundle holding only "gcm.notification.body" gives a non-null
        // getNotification but an empty getData, since "gcm." keys are filtered out. An empty
        // bundle gives neither, and neither case may post anything.
        Bundle notification = new Bundle();
        notification.putString("gcm.notification.body", "Hello");
        receive(notification);
        receive(new Bundle());
        assertEquals(0, notifications.size());
    }
}
