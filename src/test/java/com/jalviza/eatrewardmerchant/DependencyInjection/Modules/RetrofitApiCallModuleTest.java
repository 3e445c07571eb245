/*
 * Tests the handling all API calls share, as seen from Home's first request, the profile load.
 * Before each test, a token the stub server never issued is stored together with isLogin true.
 * When the answer is unauthenticated, Home clears the stored data, toasts the server's message,
 * opens sign in and finishes. When both networks are reported disconnected, a snackbar appears, no
 * progress dialog or call follows, and the session stays.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Activities.HomeActivity;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J18: the branches every API call goes through, seen from Home's first call (the profile).
public class RetrofitApiCallModuleTest extends AppTestBase {

    /**
     * The app's shared preferences, seeded before each test and checked afterwards.
     */
    private final SharedPrefModule prefs = new SharedPrefModule(RuntimeEnvironment.getApplication());

    @Before
    public void storeTokenTheServerDoesNotKnow() {
        // The server never issued this token, so Home's profile call is answered as
        // unauthenticated.
        prefs.putStringData("token", "unknown-token");
        prefs.putStringData("isLogin", "true");
    }

    @Test
    public void unauthenticatedAnswerClearsStoredDataAndOpensSignIn() {
        HomeActivity home = startHome();
        // Finishing comes after the unauthenticated answer, so it marks the end of the handling.
        waitUntil(home::isFinishing);
        // Both token and isLogin are emptied, not just the flag.
        assertEquals("", prefs.getStringData("token", ""));
        assertEquals("", prefs.getStringData("isLogin", ""));
        assertEquals("Unauthenticated.", ShadowToast.getTextOfLatestToast());
        assertEquals(SignInActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noConnectionShowsSnackbarAndMakesNoCall() {
        ShadowConnectivityManager networks = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
        // Mobile and Wi-Fi are both marked disconnected, so neither network type reports a
        // connection.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            networks.setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
        HomeActivity home = startHome();
        // One idle is enough, because nothing is awaited from the server.
        idle();
        TextView snackbar = home.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(home.getString(R.string.snackbarMSg), snackbar.getText().toString());
        assertNull(ShadowDialog.getLatestDialog());     // the progress dialog comes only with a call
        assertFalse(home.isFinishing());
        // isLogin is still true, so the no-connection case does not sign the user out.
        assertEquals("true", prefs.getStringData("isLogin", ""));
    }
}
