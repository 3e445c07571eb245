/*
 * Tests the transaction history screen. It is empty until a booking is paid, and then it shows one
 * row with the customer, amount, party size and a Buddhist-era date. The booking is driven to paid
 * through the activity's own Retrofit interface and the stub server: confirm with table 5, check
 * in, bill 500, confirm payment. open() builds the screen and waits until the no-data label shows
 * or the list has a row. A second test binds an adapter row that has no amount.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.adapter.TransactionsListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDate;
import java.util.List;

import static org.junit.Assert.*;

// J16: the transaction history opened from the Profile tab.
public class TransactionHistoryActivityTest extends AppTestBase {

    /**
     * Waiting for either outcome covers both the empty and the filled screen; it fails after
     * AppTestBase's timeout if neither appears.
     */
    private static TransactionHistoryActivity open() {
        TransactionHistoryActivity history = Robolectric.buildActivity(TransactionHistoryActivity.class).setup().get();
        // getChildCount counts laid-out rows, so the filled case waits until the first row is on
        // screen.
        waitUntil(() -> history.txvNoDataFound.getVisibility() == View.VISIBLE
                || history.transactionHistoryRV.getChildCount() > 0);
        return history;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void paidBookingShowsInHistoryInBuddhistEraAndBackCloses() throws IOException {
        // signIn returns the bare token. The API calls here need the "Bearer " prefix, and
        // substring(7) removes those seven characters again for addRestaurant, which adds the
        // prefix itself.
        String token = "Bearer " + signIn("j16" + System.nanoTime());
        int restaurant = addRestaurant(token.substring(7), "History House");
        // book returns the booking id, kept as a string because the API methods take string ids.
        String booking = String.valueOf(server.book(restaurant, "Cara", 2));
        TransactionHistoryActivity empty = open();
        assertEquals(View.VISIBLE, empty.txvNoDataFound.getVisibility());

        // The activity's own API interface, used to move the booking through confirm, check-in,
        // bill and payment.
        RetrofitApiInterface api = empty.retrofitApiInterface;
        api.confirmBooking(token, booking, "5").execute();
        server.checkIn(Integer.parseInt(booking));
        api.generateBill(token, booking, "android", "test-device", "500", String.valueOf(restaurant)).execute();
        api.confirmPayment(token, booking, "android", "test-device").execute();
        // Thai is set only after the empty screen, so the second screen formats dates in the
        // Buddhist era.
        new SharedPrefModule(RuntimeEnvironment.getApplication()).putStringData("language", "th");

        TransactionHistoryActivity history = open();
        assertEquals(View.GONE, history.txvNoDataFound.getVisibility());
        assertEquals(1, history.transactionHistoryRV.getAdapter().getItemCount());
        View row = history.transactionHistoryRV.getChildAt(0);
        assertEquals("Cara", text(row, R.id.txvMoneySentTo));
        assertEquals("500", text(row, R.id.txvBillAmount));
        // The row's txvAddress shows the party size, 2 here.
        assertEquals("2", text(row, R.id.txvAddress));
        LocalDate today = LocalDate.now();
        // The Buddhist-era year is the Gregorian year plus 543, and the date is followed by a
        // space and then the time.
        assertTrue(text(row, R.id.txvDate).startsWith(today.plusYears(543) + " "));

        // The toolbar's back button finishes the screen.
        history.toolbarButtonBack.performClick();
        assertTrue(history.isFinishing());
    }

    @Test
    public void rowWithoutAmountShowsNoAmount() {
        // Gson accepts the unquoted keys and single quotes; the row has no amount field at all.
        List<ResultArray> rows = new Gson().fromJson("[{user:{name:'Dee'},booking_date:'2026-12-01'}]",
                new TypeToken<List<ResultArray>>() { }.getType());
        TransactionsListAdapter adapter = new TransactionsListAdapter(RuntimeEnvironment.getApplication(), rows,
                new SharedPrefModule(RuntimeEnvironment.getApplication()));
        TransactionsListAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        // A missing amount shows as an empty string.
        assertEquals("", text(row.itemView, R.id.txvBillAmount));
    }
}
