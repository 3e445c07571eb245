/*
 * Robolectric tests cover the restaurants and specials tabs, their add forms, and the adapters
 * behind those lists. Most tests call openTab, which sets the shared home field; click, current,
 * search and the dialog helpers then all act on it. Before each test, a content provider is
 * registered under test.images, so gallery picks answer with a file the test has written. Other
 * helpers fill date, time and type dialogs and popup menus, and force RecyclerView layout so that
 * rows can be read.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.PickLocation;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Interface.MyInterface;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.Pojo.ResultArray;
import com.jalviza.eatrewardmerchant.Pojo.Restaurants;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.adapter.EditFragRetroListAdapter;
import com.jalviza.eatrewardmerchant.adapter.MenuImageAdapter;
import com.jalviza.eatrewardmerchant.adapter.SpecialsAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RestaurantsSpecialsTest extends AppTestBase {
    /**
     * Null until openTab or a test calls startHome. Every helper that reads views or fragments
     * goes through it.
     */
    private HomeActivity home;

    /* Stands in for the gallery's media provider: content://test.images/<path> has that file as its data. */
    public static class Images extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void images() {
        // Registered again before each test, because pickImage hands out URIs under this
        // authority.
        Robolectric.setupContentProvider(Images.class, "test.images");
    }

    @Test
    public void j12_restaurantsTab_listsSearchesAddsAndOpensDetails() {
        String token = signIn("j12" + System.nanoTime());
        addRestaurant(token, "Baan Thai");
        addRestaurant(token, "Pasta House");
        RecyclerView list = openTab(R.id.nav_restaurant, R.id.recylrMenu, 2);
        // openTab has already waited for the load and checked two rows. Row 0 is read through
        // row(), which forces layout.
        assertEquals("Pending", text(row(list, 0), R.id.approval_status));
        // List rows end the cuisine text with a comma, unlike the detail view's "Thai" below.
        assertEquals("Thai,", text(row(list, 0), R.id.tvLunch));
        assertEquals("10:00-22:00", text(row(list, 0), R.id.tvTiming));

        // The mixed case "pASta" shows the search ignores case. Filtering finishes later, so the
        // count is awaited.
        search("pASta");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Pasta House", text(row(list, 0), R.id.tvItemName));

        row(list, 0).performClick();
        idle();
        assertTrue(current() instanceof RestaurantDetailFragment);
        assertEquals("Pasta House", text(home, R.id.tvName));
        assertEquals("Thai", text(home, R.id.tvCuisines));
        assertEquals("1 Main Road", text(home, R.id.tvAddress));
        // Back pops the detail fragment and returns to the list.
        home.onBackPressed();
        idle();
        assertTrue(current() instanceof RestaurantListFragment);
        click(R.id.fabAdd);
        assertTrue(current() instanceof AddRestroFragment);
    }

    @Test
    public void j13_addRestaurant_refusedWithoutName_thenSentAndListedPending() throws Exception {
        signIn("j13" + System.nanoTime());
        openTab(R.id.nav_restaurant, R.id.recylrMenu, 0);
        click(R.id.fabAdd);
        // The latest dialog is captured before submit. The same dialog afterwards means no
        // progress dialog opened, so no request went out.
        Dialog before = ShadowDialog.getLatestDialog();
        click(R.id.btn_submit);
        assertEquals("Please enter restaurant name", ShadowToast.getTextOfLatestToast());
        assertSame("no call, so no progress dialog", before, ShadowDialog.getLatestDialog());

        // Two cuisines are checked, and the form joins them with a comma and no trailing comma.
        // The listed row at the end shows "Thai,Seafood," with one.
        checkType(R.id.tvCuisineType, "Thai");
        checkType(R.id.tvCuisineType, "Seafood");
        assertEquals("Thai,Seafood", text(home, R.id.tvCuisineType));
        checkType(R.id.tvRestroType, "Cafe");
        assertEquals("Cafe", text(home, R.id.tvRestroType));
        click(R.id.tvSelectCountry);
        ListView countries = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 3 is expected to be Malaysia in the country list.
        countries.performItemClick(null, 3, 3);
        idle();
        assertEquals("Malaysia", text(home, R.id.tvSelectCountry));
        ((Spinner) home.findViewById(R.id.spn_price_range)).setSelection(2);
        click(R.id.txt_timimg);
        // The time dialog is answered twice, first with the opening time and then with the closing
        // time. The field joins them as "11:00 - 23:30".
        setTime(11, 0);
        setTime(23, 30);
        assertEquals("11:00 - 23:30", text(home, R.id.txt_timimg));
        ((EditText) home.findViewById(R.id.et_address)).setText("5 Sukhumvit Road");

        // Permission is granted and a GPS fix simulated before the map pick, so PickLocation shows
        // 13.75, 100.5.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(13.75);
        here.setLongitude(100.5);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(here);
        click(R.id.txt_pick_map);
        Intent pickIntent = shadowOf(home).getNextStartedActivity();
        // PickLocation is built from the captured intent, because Robolectric records the start
        // without running the activity.
        PickLocation pick = Robolectric.buildActivity(PickLocation.class, pickIntent).setup().get();
        assertEquals("13.75, 100.5", text(pick, R.id.tvPlace));
        pick.findViewById(R.id.btnConfirm).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());
        // RESULT_OK is handed back with no data intent. The link field is then expected to hold a
        // maps URL with the same coordinates.
        shadowOf(home).receiveResult(pickIntent, Activity.RESULT_OK, null);
        assertEquals("https://maps.google.com/?q=13.75,100.5", text(home, R.id.tx_url));

        pickImage(R.id.pick_logo, "logo.jpg");
        pickImage(R.id.pick_back, "back.jpg");
        RecyclerView menuImages = home.findViewById(R.id.recyle_view);
        pickImage(R.id.btn_upload, "menu.jpg");
        // With one picked image, the count is 1, whereas an empty MenuImageAdapter reports 5
        // placeholder rows (see the adapter test).
        assertEquals(1, menuImages.getAdapter().getItemCount());

        ((EditText) home.findViewById(R.id.et_retro_name)).setText("Green Garden");
        click(R.id.btn_submit);
        waitUntil(() -> current() instanceof RestaurantListFragment);
        RecyclerView list = home.findViewById(R.id.recylrMenu);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Green Garden", text(row(list, 0), R.id.tvItemName));
        assertEquals("Pending", text(row(list, 0), R.id.approval_status));
        assertEquals("Thai,Seafood,", text(row(list, 0), R.id.tvLunch));
        row(list, 0).performClick();
        idle();
        // The detail view of the new restaurant shows the one uploaded menu image.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.recylrMenuImages)).getAdapter().getItemCount());
    }

    @Test
    public void j10_specialsTab_listsInBuddhistEra_searchesByRestaurantAndOpensAdd() throws Exception {
        String token = signIn("j10" + System.nanoTime());
        // Specials are posted straight to the API, so the tab finds them already present on its
        // first load.
        addSpecial(token, addRestaurant(token, "Baan Thai"), "Curry week", "2031-03-09");
        addSpecial(token, addRestaurant(token, "Pasta House"), "Pizza night", "2031-04-01");
        // Thai is set before the tab opens, so expiries show in the Buddhist Era. 2031-03-09 plus
        // 543 years gives 2574-03-09, still zero-padded.
        prefs().putStringData("language", "th");
        RecyclerView list = openTab(R.id.nav_specials, R.id.recylrSpecials, 2);
        assertEquals("Curry week", text(row(list, 0), R.id.tvCampaignName));
        assertEquals("Curry week for two", text(row(list, 0), R.id.tvDesc));
        assertEquals("2574-03-09", text(row(list, 0), R.id.tvExpiry));
        assertEquals("Waiting for approval", text(row(list, 0), R.id.tvApproved));

        // "PASTA" matches only the restaurant name Pasta House, not a campaign, so the search keys
        // on the restaurant and leaves "Pizza night".
        search("PASTA");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Pizza night", text(row(list, 0), R.id.tvCampaignName));
        click(R.id.fabAdd);
        assertTrue(current() instanceof AddSpecialFragment);
    }

    @Test
    public void j11_addSpecial_forProfileRestaurant_withExpiryAndImage_thenListed() throws Exception {
        String token = signIn("j11" + System.nanoTime());
        addRestaurant(token, "Baan Thai");
        addRestaurant(token, "Pasta House");
        openTab(R.id.nav_specials, R.id.recylrSpecials, 0);
        click(R.id.fabAdd);
        Spinner restaurants = home.findViewById(R.id.spinrRestroList);
        waitUntil(() -> restaurants.getVisibility() == View.VISIBLE);
        // The spinner becomes visible once the two restaurants have loaded, and it starts on
        // position 1.
        assertEquals(2, restaurants.getAdapter().getCount());
        assertEquals(1, restaurants.getSelectedItemPosition());
        ((EditText) home.findViewById(R.id.etCampaignName)).setText("Lunch deal");
        ((EditText) home.findViewById(R.id.etSpecials)).setText("Two courses for 199");
        click(R.id.etExpiry);
        // The DatePicker month is zero-based, so 0 gives January and the field reads 2031-01-05.
        setDate(2031, 0, 5);
        assertEquals("2031-01-05", text(home, R.id.etExpiry));
        pickImage(R.id.pick_logo, "special.jpg");
        pickImage(R.id.pick_back, "special_back.jpg");

        click(R.id.btn_submit);
        waitUntil(() -> current() instanceof SpecialsFragment);
        RecyclerView list = home.findViewById(R.id.recylrSpecials);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Lunch deal", text(row(list, 0), R.id.tvCampaignName));
        assertEquals("2031-01-05", text(row(list, 0), R.id.tvExpiry));
        // The server is asked directly with an empty POST form and the same bearer token. The
        // stored background image name must end in "_special_back.jpg".
        Request specials = new Request.Builder().url(RuntimeEnvironment.getApplication().getString(R.string.base_url)
                + "get/specialPage").header("Authorization", "Bearer " + token).post(new FormBody.Builder().build()).build();
        assertTrue(new OkHttpClient().newCall(specials).execute().body().string().contains("_special_back.jpg"));
        // The special went to the preselected restaurant. It matches "pasta" but not "baan", so
        // position 1 was Pasta House.
        search("pasta");
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        search("baan");
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void expiryPickers_englishAndThaiFormats_neverBeforeToday() {
        addRestaurant(signIn("exp" + System.nanoTime()), "Baan Thai");
        openTab(R.id.nav_specials, R.id.recylrSpecials, 0);
        click(R.id.fabAdd);
        Calendar today = Calendar.getInstance();
        click(R.id.etExpiry);
        DatePicker english = ((android.app.DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
        // The picker's minimum date may sit up to a minute below the time captured just before it
        // opened.
        assertTrue(english.getMinDate() >= today.getTimeInMillis() - 60000);
        // Month 8 is September, and English format pads: 2031-09-15.
        setDate(2031, 8, 15);
        assertEquals("2031-09-15", text(home, R.id.etExpiry));

        prefs().putStringData("language", "th");
        click(R.id.etExpiry);
        setDate(2031, 0, 5);
        // Thai format adds 543 to the year and drops the padding: 2031, month 0, day 5 gives
        // 2574-1-5.
        assertEquals("2574-1-5", text(home, R.id.etExpiry));
    }

    @Test
    public void adapters_placeholderRows_hiddenLastRestaurant_specialsFilterAndApproval() {
        Context app = RuntimeEnvironment.getApplication();
        // An empty image list still reports 5 rows, while a non-empty one reports its own size.
        assertEquals(5, new MenuImageAdapter(app, new ArrayList<>()).getItemCount());
        assertEquals(2, new MenuImageAdapter(app, Arrays.asList("a.jpg", "b.jpg")).getItemCount());
        // With two entries and a third argument of 1, the count is 1, so the last entry is not
        // offered. An empty list with 0 counts 0.
        assertEquals(1, new EditFragRetroListAdapter(app, Arrays.asList(new Restaurants(1, "Baan Thai"),
                new Restaurants(-1, "Please select restaurant")), 1).getCount());
        assertEquals(0, new EditFragRetroListAdapter(app, new ArrayList<>(), 0).getCount());

        SpecialsFragment fragment = new SpecialsFragment();
        // The fragment is never attached, so the preferences the adapter reads through it are set
        // by hand.
        fragment.sharedPref = prefs();
        // Gson's lenient parsing takes the unquoted names. The second entry has no is_approved or
        // expiry_date.
        List<ResultArray> specials = new Gson().fromJson("[{restaurant_name:'Baan Thai',campaign_name:'Pasta week',"
                + "is_approved:1,expiry_date:'2031-03-09'},{restaurant_name:'Pasta House',campaign_name:'Curry'}]",
                new TypeToken<List<ResultArray>>() { }.getType());
        SpecialsAdapter adapter = new SpecialsAdapter(app, specials, "", fragment);
        // "pasta" is in the first entry's campaign and the second entry's restaurant, yet only one
        // row remains, so just one of those fields is searched.
        adapter.getFilter().filter("pasta");
        waitUntil(() -> adapter.getItemCount() == 1);
        // An empty filter brings back both entries.
        adapter.getFilter().filter("");
        waitUntil(() -> adapter.getItemCount() == 2);
        SpecialsAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(app), 0);
        adapter.onBindViewHolder(holder, 0);
        // is_approved 1 shows as "Approved", and the expiry is shown as stored.
        assertEquals("Approved", text(holder.itemView, R.id.tvApproved));
        assertEquals("2031-03-09", text(holder.itemView, R.id.tvExpiry));
    }

    /* An answer handed to a tab after the user left it, as the failed-call path does; passes if nothing throws. */
    @Test
    public void answersArrivingAfterLeavingATabAreDropped() {
        signIn("gone" + System.nanoTime());
        home = startHome();
        List<Fragment> left = new ArrayList<>();
        // Each later tab replaces the one before it, so the first three fragments end up no longer
        // shown.
        for (int tab : new int[]{R.id.nav_restaurant, R.id.nav_specials, R.id.nav_notifications, R.id.nav_bookings}) {
            click(tab);
            left.add(current());
        }
        ParentPojo answer = new Gson().fromJson("{status:200,result_array:[]}", ParentPojo.class);
        // Only the three left-behind fragments get the answer. The bookings fragment is still
        // current and is skipped.
        for (Fragment fragment : left.subList(0, 3)) ((MyInterface) fragment).callBackResults(answer);
    }

    private static SharedPrefModule prefs() {
        return new SharedPrefModule(RuntimeEnvironment.getApplication());
    }

    /**
     * The multipart fields are sent with a bearer header, and execute() blocks until the call is
     * done. The response is not checked.
     */
    private static void addSpecial(String token, int restaurantId, String name, String expiry) throws Exception {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("campaign_name", name)
                .addFormDataPart("expiry_date", expiry).addFormDataPart("special_promotion", name + " for two")
                .addFormDataPart("restaurant_id", String.valueOf(restaurantId)).build();
        new Retrofit.Builder().baseUrl(RuntimeEnvironment.getApplication().getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitApiInterface.class)
                .addSpecials(Collections.singletonMap("Authorization", "Bearer " + token), body).execute();
    }

    private void setDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The DatePicker is found inside the dialog's view tree, updated, and confirmed with the
        // positive button.
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(year, month, day);
        ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private RecyclerView openTab(int tab, int listId, int rows) {
        home = startHome();
        click(tab);
        RecyclerView list = home.findViewById(listId);
        // A hidden progress bar marks the end of the load, and only then is the row count
        // asserted.
        waitUntil(() -> home.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals(rows, list.getAdapter().getItemCount());
        return list;
    }

    private Fragment current() {
        return home.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /**
     * idle() follows each click so that fragment changes and dialogs are in place before the next
     * step.
     */
    private void click(int id) {
        home.findViewById(id).performClick();
        idle();
    }

    private static String text(Object in, int id) {
        // The helper takes either an activity or a view, so it can search the whole screen or a
        // single row.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Robolectric does no layout on its own, so without this measure and layout no view holder
        // would exist. Rows must fit inside the 1080x4000 area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first and includes the root. It returns the first match, or null if
        // there is none.
        if (type.isInstance(root)) return type.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    private void search(String query) {
        Toolbar toolbar = home.findViewById(R.id.my_toolbar);
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery(query, false);
    }

    /* Opens a type list (once the server's list has come) and checks the named entry. */
    private void checkType(int field, String name) {
        // Each try opens the dialog, checks the entry if the list has loaded, and dismisses. The
        // wait ends on the first loaded try, so the box is clicked once.
        waitUntil(() -> {
            click(field);
            Dialog dialog = ShadowDialog.getLatestDialog();
            RecyclerView types = find(dialog.getWindow().getDecorView(), RecyclerView.class);
            boolean loaded = types.getAdapter() != null && types.getAdapter().getItemCount() > 0;
            for (int i = 0; loaded && name != null && i < types.getAdapter().getItemCount(); i++) {
                if (text(row(types, i), R.id.tvTypeName).equals(name)) row(types, i).findViewById(R.id.checkBox).performClick();
            }
            dialog.dismiss();
            return loaded;
        });
    }

    private void setTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /* The pic_selection popup's gallery entry, answered with a file the test writes. */
    private void pickImage(int button, String name) throws Exception {
        click(button);
        ListView entries = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < entries.getCount(); i++) {
            // The entry with id gallery is picked from the popup, wherever it sits in the list.
            if (((MenuItem) entries.getItemAtPosition(i)).getItemId() == R.id.gallery) entries.performItemClick(null, i, i);
        }
        Intent gallery = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        // A small file is written to the cache. The content URI carries its path, which the Images
        // provider gives back as _data.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.images" + image.getPath())));
        idle();
    }
}
