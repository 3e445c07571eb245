/*
 * Drives Home's Bookings tab against the stub server. Bookings made on the server are accepted
 * with a table number, checked in, billed, paid and cancelled through the screens, and the rows
 * and detail screens are checked along the way. merchant() must run first: it signs in, adds a
 * default restaurant and starts Home, and the other helpers use its home field. bookings(tab)
 * picks the navigation item and a tab and waits for the progress bar to hide; shown() idles and
 * then returns the fragment in content_frame. The last tests build ConfirmedAdapter rows straight
 * from Gson-made bookings, to check which action each order status shows and how the private
 * discount is worked out.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.request.SingleRequest;
import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.adapter.ConfirmedAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J7-J9: the Bookings tab's new requests, confirmed bookings through bill and payment, cancelled bookings.
public class BookingsTest extends AppTestBase {
    /**
     * Every action view a confirmed row can show; the status test checks the visibility of each
     * one.
     */
    private static final int[] ACTIONS = {R.id.tvCheckIn, R.id.tvOrder, R.id.tvBill, R.id.tvOrderComplete, R.id.tvOrderCancle};
    /**
     * Set by merchant(); replaced when a test restarts Home with a notification intent.
     */
    private HomeActivity home;
    /**
     * Id of the merchant's default restaurant, which server.book books at.
     */
    private int restaurant;

    private void merchant(String name) {
        // addRestaurant also makes this the merchant's default restaurant.
        restaurant = addRestaurant(signIn(name + System.nanoTime()), "Baan Thai");
        home = startHome();
    }

    /* Home's Bookings tab, then its tab 0 (new request), 1 (confirmed) or 2 (cancelled), once loaded. */
    private RecyclerView bookings(int tab) {
        ((BottomNavigationView) home.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_bookings);
        // Runs the fragment change, so the tabs exist before one is selected.
        idle();
        ((TabLayout) home.findViewById(R.id.tabs)).getTabAt(tab).select();
        // The progress bar hides once the selected tab's list has loaded.
        waitUntil(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return home.findViewById(R.id.recyle_view);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private Fragment shown() {
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /* Accepts the first new request with this table number, as J7 does. */
    private void accept(String table) {
        RecyclerView list = bookings(0);
        // Only the first row is accepted, and callers keep one new request pending at a time.
        list.getChildAt(0).findViewById(R.id.tvAccept).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(table);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // An empty table is refused and the request stays, so the wait for an empty list happens
        // only when a number was given.
        if (!table.isEmpty()) waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    /* From the first confirmed booking's row, generates a bill of this amount; returns the bill screen. */
    private View generateBill(String amount) {
        // The confirmed row's order action opens the bill screen in content_frame.
        bookings(1).getChildAt(0).findViewById(R.id.tvOrder).performClick();
        // The bill screen's views are kept so the caller can read them after the screen has
        // closed.
        View bill = shown().getView();
        ((EditText) bill.findViewById(R.id.etBillAmount)).setText(amount);
        bill.findViewById(R.id.btnGenerateBill).performClick();
        // Generating the bill returns Home to the bookings list.
        waitUntil(() -> shown() instanceof BookingFragment);
        return bill;
    }

    private void clickAndConfirm(View view) {
        view.performClick();
        // Confirms the dialog the click opened.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void j7_acceptedRequestShowsUnderConfirmedWithItsTable() {
        merchant("j7");
        // book returns the booking id; after acceptance, the confirmed row shows it in its name
        // field.
        int id = server.book(restaurant, "Ann", 4);
        View row = bookings(0).getChildAt(0);
        assertEquals("Ann", text(row, R.id.tv_name));
        assertEquals("4", text(row, R.id.tv_number));
        accept("12");

        row = bookings(1).getChildAt(0);
        assertEquals(String.valueOf(id), text(row, R.id.tv_name));
        assertEquals("12", text(row, R.id.tvTable));
    }

    @Test
    public void j8_checkedInBookingIsBilledPaidAndComplete() {
        merchant("j8");
        int id = server.book(restaurant, "Ben", 2);
        accept("5");
        server.checkIn(id);
        // The bill screen shows the customer and the table given at acceptance.
        View bill = generateBill("500");
        assertEquals("Ben", text(bill, R.id.tvName));
        assertEquals("5", text(bill, R.id.tvTableNo));

        // After billing, the row shows its pay action.
        View pay = bookings(1).getChildAt(0).findViewById(R.id.tvBill);
        assertEquals(View.VISIBLE, pay.getVisibility());
        pay.performClick();
        assertTrue(shown() instanceof BillFragment);
        View payment = shown().getView();
        assertEquals("500", text(payment, R.id.tvTotalAmt));
        // The discount is a percentage: 500 less 10% is the 450 payable.
        assertEquals("10", text(payment, R.id.tvCustomerDiscount));
        assertEquals("450", text(payment, R.id.tvTotalPayable));
        clickAndConfirm(payment.findViewById(R.id.btnPayment));
        waitUntil(() -> shown() instanceof BookingFragment);

        bookings(1).getChildAt(0).findViewById(R.id.tvOrderComplete).performClick();
        assertTrue(shown() instanceof OrderCompleteDetailsFragment);
        assertEquals("Ben", text(shown().getView(), R.id.tvUserName));
        // The completed order shows the payable amount with a B suffix.
        assertEquals("450B", text(shown().getView(), R.id.tvTotalPayable));

        // The paid booking then shows once in the transaction history, built after the list
        // adapter is set.
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        RecyclerView paid = history.findViewById(R.id.transactionHistoryRV);
        waitUntil(() -> paid.getAdapter() != null);
        assertEquals(1, paid.getAdapter().getItemCount());
    }

    @Test
    public void orderCompleteShowsBackgroundImageBehindRestaurantImage() throws Exception {
        merchant("oc");
        Bundle images = new Bundle();
        // Each image URL is specialUrl followed by the file name.
        images.putString("specialUrl", "http://127.0.0.1:8089/uploads/");
        images.putString("restroImage", "logo.jpg");
        images.putString("bg_image", "back.jpg");
        home.changeFragment(new OrderCompleteDetailsFragment(), images);
        View screen = shown().getView();
        // Glide keeps its request in the view's tag, and the request's private model field holds
        // the URL it loads.
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        assertEquals("http://127.0.0.1:8089/uploads/back.jpg", model.get(screen.findViewById(R.id.ivBg).getTag()));
        assertEquals("http://127.0.0.1:8089/uploads/logo.jpg", model.get(screen.findViewById(R.id.profile_image).getTag()));
    }

    @Test
    public void payBillNotificationLoadsTheBillFirst() {
        merchant("pb");
        int id = server.book(restaurant, "Ivy", 2);
        accept("9");
        server.checkIn(id);
        generateBill("300");
        // A pay bill notification opens Home on the bill of this booking, loaded from the server.
        Intent intent = new Intent().putExtra("notiType", "pay bill").putExtra("booking_id", String.valueOf(id));
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitUntil(() -> text(shown().getView(), R.id.tvName).equals("Ivy"));
        // 300 less 10% is 270.
        assertEquals("270", text(shown().getView(), R.id.tvTotalPayable));
        clickAndConfirm(shown().getView().findViewById(R.id.btnPayment));
        waitUntil(() -> shown() instanceof BookingFragment);
        // The paid booking now offers order complete in the confirmed tab.
        assertEquals(View.VISIBLE, bookings(1).getChildAt(0).findViewById(R.id.tvOrderComplete).getVisibility());
    }

    @Test
    public void j9_bookingsCancelledByMerchantOrCustomerShowUnderCancelled() {
        merchant("j9");
        server.book(restaurant, "Cat", 3);
        accept("7");
        RecyclerView confirmed = bookings(1);
        clickAndConfirm(confirmed.getChildAt(0).findViewById(R.id.tvOrderCancle));
        // The cancelled booking leaves the confirmed list.
        waitUntil(() -> confirmed.getAdapter().getItemCount() == 0);
        // The second booking is cancelled on the server, the customer's side, and never reaches
        // the merchant's screens.
        server.cancel(server.book(restaurant, "Dan", 2));

        RecyclerView cancelled = bookings(2);
        // Both cancellations are listed, the merchant's Cat first and then the customer's Dan.
        assertEquals(2, cancelled.getAdapter().getItemCount());
        View row = cancelled.getChildAt(0);
        assertEquals("Cat", text(row, R.id.tv_name));
        assertEquals(LocalDate.now().toString(), text(row, R.id.tv_date));
        // The time is shown as two-digit hours and minutes.
        assertTrue(text(row, R.id.tvTime).matches("\\d\\d:\\d\\d"));
        assertEquals("3", text(row, R.id.tv_number));
        assertEquals("Dan", text(cancelled.getChildAt(1), R.id.tv_name));
    }

    @Test
    public void rowsShowBuddhistEraDatesInThai() {
        merchant("th");
        server.book(restaurant, "Eve", 2);
        server.cancel(server.book(restaurant, "Fay", 2));
        new SharedPrefModule(home).putStringData("language", "th");
        // Thai dates are today's ISO date with the year raised by 543, in both the new-request and
        // the cancelled tab.
        String thaiDate = LocalDate.now().plusYears(543).toString();
        assertEquals(thaiDate, text(bookings(0).getChildAt(0), R.id.tv_date));
        assertEquals(thaiDate, text(bookings(2).getChildAt(0), R.id.tv_date));
    }

    @Test
    public void refusals_noTableNumberOrNoBillAmountSendsNothing() {
        merchant("no");
        int id = server.book(restaurant, "Gus", 2);
        // Accepting with no table number is refused with a toast, and the booking stays a new
        // request.
        accept("");
        assertEquals("Please enter the table number", ShadowToast.getTextOfLatestToast());
        assertEquals("Gus", text(bookings(0).getChildAt(0), R.id.tv_name));

        accept("3");
        server.checkIn(id);
        // The customer asks for the bill on the server before Home is restarted from the
        // notification.
        server.requestBill(id);
        // a "request bill" notification opens the bill screen, which loads the booking
        Intent intent = new Intent().putExtra("notiType", "request bill").putExtra("booking_id", String.valueOf(id));
        home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        waitUntil(() -> text(shown().getView(), R.id.tvName).equals("Gus"));
        assertEquals("3", text(shown().getView(), R.id.tvTableNo));
        // An empty bill amount is refused with a toast, and the booking stays in the requested
        // state.
        shown().getView().findViewById(R.id.btnGenerateBill).performClick();
        idle();
        assertEquals("Please enter the bill amount", ShadowToast.getTextOfLatestToast());
        // The confirmed row's order label reads requested_billl while the bill is still to be
        // generated.
        assertEquals(getString(R.string.requested_billl), text(bookings(1).getChildAt(0), R.id.tvOrder));
    }

    /**
     * Resolves an app string, so checks use the app's own labels.
     */
    private static String getString(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /* ConfirmedAdapter's rows for these bookings, bound as its list binds them. */
    private static List<View> confirmedRows(ConfirmedAdapter adapter, List<ResultArray> bookings) {
        // Each holder is created and bound at position i against the adapter's own list; i also
        // goes in as the view type.
        List<View> rows = new ArrayList<>();
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < bookings.size(); i++) {
            ConfirmedAdapter.MyViewHolder holder = adapter.onCreateViewHolder(parent, i);
            adapter.onBindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static ResultArray booking(int status, String amount, String payable) {
        // The booking's id, order_status and table ("T" plus status) all come from status. amount
        // and payable are spliced in raw, so "null" gives a JSON null.
        return new Gson().fromJson("{\"id\":" + status + ",\"user\":{\"name\":\"Hal\"},\"restaurant\":{\"id\":1},"
                + "\"booking_date\":\"2026-01-02\",\"booking_time\":\"19:00\",\"no_of_peoples\":\"2\",\"table_number\":\"T"
                + status + "\",\"order_status\":" + status + ",\"amount\":" + amount + ",\"payable_amount\":" + payable
                + "}", ResultArray.class);
    }

    private static ConfirmedAdapter adapter(List<ResultArray> bookings) {
        // The fragment's sharedPref is set by hand because nothing is injected here; the adapter
        // is given this fragment.
        ConfirmedFragment fragment = new ConfirmedFragment();
        fragment.sharedPref = new SharedPrefModule(RuntimeEnvironment.getApplication());
        return new ConfirmedAdapter(RuntimeEnvironment.getApplication(), bookings, "", fragment);
    }

    @Test
    public void confirmedRowShowsTheActionOfItsOrderStatus() {
        // shown[s-1] lists the actions visible for order status s: 1 check in and cancel, 2 and 3
        // order, 4 and 5 bill, 6 order complete.
        int[][] shown = {{R.id.tvCheckIn, R.id.tvOrderCancle}, {R.id.tvOrder}, {R.id.tvOrder}, {R.id.tvBill},
                {R.id.tvBill}, {R.id.tvOrderComplete}};
        List<ResultArray> bookings = new ArrayList<>();
        for (int status = 1; status <= 6; status++) bookings.add(booking(status, "0", "0"));
        List<View> rows = confirmedRows(adapter(bookings), bookings);
        for (int status = 1; status <= 6; status++) {
            View row = rows.get(status - 1);
            assertEquals("T" + status, text(row, R.id.tvTable));
            for (int action : ACTIONS) {
                boolean expected = false;
                // An action should be visible only if it is listed for this status.
                for (int id : shown[status - 1]) expected |= id == action;
                assertEquals("status " + status, expected, row.findViewById(action).getVisibility() == View.VISIBLE);
            }
        }
        // Statuses 2 and 3 differ in the order label, waiting for a bill request against bill
        // requested; status 4 labels its bill action confirmed_pay.
        assertEquals(getString(R.string.waiting_request_bill), text(rows.get(1), R.id.tvOrder));
        assertEquals(getString(R.string.requested_billl), text(rows.get(2), R.id.tvOrder));
        assertEquals(getString(R.string.confirmed_pay), text(rows.get(3), R.id.tvBill));
    }

    @Test
    public void discountIsTheShareOfTheBillNotPayable() throws Exception {
        // discount is private, so it is read by reflection after the rows are bound.
        Field discount = ConfirmedAdapter.class.getDeclaredField("discount");
        discount.setAccessible(true);
        // Each case is amount, payable and expected discount: 200 with 150 payable gives 25.0,
        // because (200 - 150) / 200 is 25%. A payable of 0, a payable equal to the amount and a
        // null amount all leave discount null.
        String[][] cases = {{"200", "150", "25.0"}, {"200", "0", null}, {"100", "100", null}, {"null", "50", null}};
        for (String[] c : cases) {
            List<ResultArray> bookings = new ArrayList<>();
            bookings.add(booking(4, c[0], c[1]));
            ConfirmedAdapter adapter = adapter(bookings);
            confirmedRows(adapter, bookings);
            // The message names the case as amount / payable.
            assertEquals(c[0] + " / " + c[1], c[2], discount.get(adapter));
        }
    }
}
