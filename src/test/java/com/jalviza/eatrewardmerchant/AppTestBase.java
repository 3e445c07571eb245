package com.jalviza.eatrewardmerchant;

import android.os.Looper;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.stubserver.StubServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import okhttp3.MultipartBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/* Shared by the app's tests: the stub server (once per JVM, on the port of base_url), a signed-in
   merchant made through the server's own API, and waiting for Retrofit answers on the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;
    private static long mobiles = System.nanoTime() % 100000000L;

    @Before
    public void startServer() {
        server = StubServer.start(URI.create(baseUrl()).getPort());
    }

    /* Runs what a test left posted, such as ButterKnife re-enabling clicks, before the next test. */
    @After
    public void drainLooper() {
        idle();
    }

    private static String baseUrl() {
        return RuntimeEnvironment.getApplication().getString(R.string.base_url);
    }

    /* Idles the main looper (where Retrofit answers arrive) until the condition holds; fails after 15 s. */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("condition not met within 15 s");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RetrofitApiInterface api() {
        return new Retrofit.Builder().baseUrl(baseUrl()).addConverterFactory(GsonConverterFactory.create())
                .build().create(RetrofitApiInterface.class);
    }

    private static ParentPojo call(Call<ParentPojo> call) {
        try {
            ParentPojo answer = call.execute().body();
            assertEquals(answer.getMessage(), 200, answer.getStatus());
            return answer;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /* A new merchant (password "secret1", a fresh mobile) signed up and logged in on the server;
       the token, isLogin=true and device_id are stored in the app's prefs. Returns the token. */
    protected static String signIn(String username) {
        String mobile = String.format("08%08d", mobiles++ % 100000000L);
        String otp = call(api().sendOtp(mobile)).getResults().getMobileOtp();
        call(api().confirmOtp(mobile, otp));
        call(api().signUp(otp, mobile, username + "@example.com", username, "secret1"));
        String token = call(api().login(username, "secret1", "android", "test-device")).getResults().getToken();
        SharedPrefModule prefs = new SharedPrefModule(RuntimeEnvironment.getApplication());
        prefs.putStringData("token", token);
        prefs.putStringData("isLogin", "true");
        prefs.putStringData("device_id", "test-device");
        return token;
    }

    /* A restaurant of the token's merchant, made its default restaurant. Returns its id. */
    protected static int addRestaurant(String token, String name) {
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("restaurant_name", name).addFormDataPart("cuisines", "Thai")
                .addFormDataPart("timings", "10:00-22:00").addFormDataPart("address", "1 Main Road").build();
        int id = call(api().add_restro(Collections.singletonMap("Authorization", "Bearer " + token), body))
                .getResults().getId();
        call(api().setRestaurant("Bearer " + token, String.valueOf(id), "android", "test-device"));
        return id;
    }

    protected static HomeActivity startHome() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }
}
