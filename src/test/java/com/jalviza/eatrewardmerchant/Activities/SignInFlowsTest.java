/*
 * Runs the sign-in, registration, forgot-password and mobile-verification screens under
 * Robolectric against the stub server, typing into fields and clicking buttons as a user would.
 * merchant() creates an account on the server and then clears the app's prefs, so each flow starts
 * signed out. click() records the toast count, clicks, and idles until a new toast or a started
 * activity appears, because the screens answer through Retrofit callbacks on the main looper. OTPs
 * are read back from the server with lastOtp, and wrong OTPs are built so they always differ from
 * the real one. Results are checked through toasts, the next started activity and the stored
 * prefs.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.AppTestBase;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

// J2-J5: sign in, registration, forgot password, mobile verification.
public class SignInFlowsTest extends AppTestBase {

    /**
     * The same shared preferences the app reads and writes, so tests can check what sign-in stored
     * and can clear it.
     */
    private final SharedPrefModule prefs = new SharedPrefModule(RuntimeEnvironment.getApplication());
    /**
     * The six single-digit OTP boxes, in the order typeOtp fills them.
     */
    private static final int[] OTP_FIELDS = {R.id.etOt1, R.id.etOt2, R.id.etOt3, R.id.etOt4, R.id.etOt5, R.id.etOt6};

    /* A merchant with password "secret1" on the server, the app signed out. */
    private String merchant(String prefix) {
        // signIn both registers the merchant and stores a session; clearing prefs afterwards keeps
        // the server account but signs the app out.
        String user = prefix + System.nanoTime();
        signIn(user);
        prefs.clearSharedPrefData();
        return user;
    }

    /**
     * setup() takes the activity through create, start and resume to visible, so its views are
     * ready for typing when this returns.
     */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Puts one character of otp into each box; otp needs at least six characters or substring
     * throws.
     */
    private static void typeOtp(View root, String otp) {
        for (int i = 0; i < 6; i++) type(root, OTP_FIELDS[i], otp.substring(i, i + 1));
    }

    /* Clicks, then waits until the app answers with a toast or a new screen. */
    private static void click(Activity a, View v) {
        // The count is taken before the click so that only a toast raised by this click ends the
        // wait; an older toast would otherwise end it at once.
        int toasts = ShadowToast.shownToastCount();
        v.performClick();
        // peek rather than get, so the started intent stays queued for started() to check.
        waitUntil(() -> ShadowToast.shownToastCount() > toasts || shadowOf(a).peekNextStartedActivity() != null);
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each start can be checked only
     * once; if nothing was started, next is null and the assertion throws NullPointerException.
     */
    private static Intent started(Activity a, Class<?> cls) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Fills in username and password and waits for the answer. intent may be null for a plain
     * launch, or it may be the intent an earlier screen started.
     */
    private static SignInActivity signInScreen(Intent intent, String user, String password) {
        SignInActivity s = start(SignInActivity.class, intent);
        View root = s.getWindow().getDecorView();
        type(root, R.id.etUsername, user);
        type(root, R.id.etPassword, password);
        click(s, s.findViewById(R.id.btnSignIn));
        return s;
    }

    @Test
    public void j2SignInStoresSessionAndOpensHome() {
        String user = merchant("j2");
        // The device id is set before sign in so the stored device_id can be traced back to it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "device-j2");
        SignInActivity s = signInScreen(null, user, "secret1");
        started(s, HomeActivity.class);
        assertTrue(s.isFinishing());
        assertEquals("true", prefs.getStringData("isLogin", ""));
        assertFalse(prefs.getStringData("token", "").isEmpty());
        assertEquals("device-j2", prefs.getStringData("device_id", ""));
    }

    @Test
    public void signInRefusesEmptyFieldsAndWrongPassword() {
        String user = merchant("j2r");
        // An empty field is refused on the screen with a toast, and that toast is what ends
        // click's wait.
        signInScreen(null, "", "secret1");
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        signInScreen(null, user, "");
        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());

        SignInActivity s = signInScreen(null, user, "wrong");
        assertEquals("Invalid username or password.", ShadowToast.getTextOfLatestToast());
        // One toast per attempt, three in all, so the wrong password raised only its error toast.
        assertEquals(3, ShadowToast.shownToastCount());
        assertNull(shadowOf(s).getNextStartedActivity());
        // merchant() cleared the prefs, so an empty isLogin shows the failed attempt stored
        // nothing.
        assertEquals("", prefs.getStringData("isLogin", ""));
    }

    @Test
    public void j3RegistrationWithConfirmedMobileThenSignIn() {
        String user = "j3" + System.nanoTime();
        // 09 followed by the last eight digits of the clock, e.g. nanoTime ending in 12345678
        // gives 0912345678; the prefix keeps it apart from signIn's 08 numbers and the 07 numbers
        // used below.
        String mobile = String.format("09%08d", System.nanoTime() % 100000000L);
        SignInActivity s = start(SignInActivity.class, null);
        s.findViewById(R.id.tvSignUp).performClick();
        // The registration screen is built from the intent sign in started, as the system would
        // launch it.
        RegistrationActivity r = start(RegistrationActivity.class, started(s, RegistrationActivity.class));
        r.findViewById(R.id.tvMobile).performClick();
        // Clicking the mobile field opens the OTP dialog; its fields are in the dialog's window,
        // not the activity's.
        Dialog d = ShadowDialog.getLatestDialog();
        View pop = d.getWindow().getDecorView();
        type(pop, R.id.etMobileNo, mobile);
        click(r, pop.findViewById(R.id.btnSendOt));
        // lastOtp reads back the code the server sent to this number.
        typeOtp(pop, server.lastOtp(mobile));
        click(r, pop.findViewById(R.id.btnConfirmOtp));
        // A confirmed OTP closes the dialog and copies the number into the registration form.
        assertFalse(d.isShowing());
        assertEquals(mobile, ((TextView) r.findViewById(R.id.tvMobile)).getText().toString());

        View root = r.getWindow().getDecorView();
        type(root, R.id.etUsername, user);
        type(root, R.id.etEmail, user + "@example.com");
        type(root, R.id.etPassword, "secret3");
        // The confirmation differs first, so continue must toast and start nothing.
        type(root, R.id.etConfPassword, "secret4");
        click(r, r.findViewById(R.id.btnContinue));
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(r).peekNextStartedActivity());
        type(root, R.id.etConfPassword, "secret3");
        click(r, r.findViewById(R.id.btnContinue));
        // The sign-in screen opened after registration accepts the new account and opens Home.
        started(signInScreen(started(r, SignInActivity.class), user, "secret3"), HomeActivity.class);
    }

    @Test
    public void otpDialogRefusesMissingNumberAndWrongOtp() {
        RegistrationActivity r = start(RegistrationActivity.class, null);
        r.findViewById(R.id.tvMobile).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        View pop = d.getWindow().getDecorView();
        // Confirming with no number is refused before any call, so the toast is already there
        // after performClick.
        pop.findViewById(R.id.btnConfirmOtp).performClick();
        assertEquals(r.getString(R.string.msg_enter_mo_number), ShadowToast.getTextOfLatestToast());

        String mobile = String.format("07%08d", System.nanoTime() % 100000000L);
        type(pop, R.id.etMobileNo, mobile);
        click(r, pop.findViewById(R.id.btnSendOt));
        String otp = server.lastOtp(mobile);
        // The first digit alone makes the typed code differ from the real one: all zeros if the
        // real code starts with 9, otherwise all nines.
        typeOtp(pop, otp.startsWith("9") ? "000000" : "999999");
        click(r, pop.findViewById(R.id.btnConfirmOtp));
        assertEquals("Invalid OTP.", ShadowToast.getTextOfLatestToast());
        // A rejected code leaves the dialog open and the registration form's mobile field empty.
        assertTrue(d.isShowing());
        assertEquals("", ((TextView) r.findViewById(R.id.tvMobile)).getText().toString());
    }

    @Test
    public void j4ForgotPasswordResetThenOnlyNewPasswordSignsIn() {
        String user = merchant("j4");
        SignInActivity s = start(SignInActivity.class, null);
        s.findViewById(R.id.tvForgotPassword).performClick();
        EnterUsernameActivity e = start(EnterUsernameActivity.class, started(s, EnterUsernameActivity.class));
        View root = e.getWindow().getDecorView();
        type(root, R.id.etUsername, user);
        // btnContinue, llOtp and tvResend are the activity's bound view fields, used directly.
        click(e, e.btnContinue);
        // The first continue with a username shows the OTP section.
        assertEquals(View.VISIBLE, e.llOtp.getVisibility());
        // Resend is clicked before typing, so the typed code is the newest one, which is what
        // lastOtp returns.
        click(e, e.tvResend);
        typeOtp(root, server.lastOtp(user));
        click(e, e.btnContinue);
        Intent reset = started(e, ResetPasswordActivity.class);
        // The reset screen learns which account to change from the username extra.
        assertEquals(user, reset.getStringExtra("username"));

        ResetPasswordActivity p = start(ResetPasswordActivity.class, reset);
        type(p.getWindow().getDecorView(), R.id.etPassword, "newpass4");
        type(p.getWindow().getDecorView(), R.id.etConfPassword, "newpass4");
        click(p, p.btnContinue);
        Intent signIn = started(p, SignInActivity.class);
        // The same intent starts two sign-in screens: the old password opens nothing and the new
        // one opens Home.
        assertNull(shadowOf(signInScreen(signIn, user, "secret1")).getNextStartedActivity());
        started(signInScreen(signIn, user, "newpass4"), HomeActivity.class);
    }

    @Test
    public void forgotPasswordRefusesEmptyUsernameWrongOtpAndDifferentPasswords() {
        String user = merchant("j4r");
        EnterUsernameActivity e = start(EnterUsernameActivity.class, null);
        // Not waited on: an empty username is refused on the screen.
        e.btnContinue.performClick();
        assertEquals("Please enter username", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, e.llOtp.getVisibility());

        // Runs what the refused click left posted, so the next click on the same button is
        // handled.
        idle();
        e.etUsername.setText(user);
        click(e, e.btnContinue);
        // The refusal toast plus the toast from this continue's answer.
        assertEquals(2, ShadowToast.shownToastCount());
        // Same first-digit rule as the OTP dialog test, so the code is surely wrong.
        typeOtp(e.getWindow().getDecorView(), server.lastOtp(user).startsWith("9") ? "000000" : "999999");
        click(e, e.btnContinue);
        assertEquals("Invalid OTP.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(e).getNextStartedActivity());

        // Opened directly with a username extra, skipping the OTP step; a mismatch is refused on
        // the screen, so no wait is needed.
        ResetPasswordActivity p = start(ResetPasswordActivity.class, new Intent().putExtra("username", user));
        p.etPassword.setText("newpass4");
        p.etConfPassword.setText("newpass5");
        p.btnContinue.performClick();
        assertEquals("Password does not match", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(p).getNextStartedActivity());
    }

    @Test
    public void j5MobileVerificationContinueReturnsMobileNo() {
        // An 07 number, as in the OTP dialog test.
        String mobile = String.format("07%08d", System.nanoTime() % 100000000L);
        MobileVerificationActivity m = start(MobileVerificationActivity.class, null);
        type(m.getWindow().getDecorView(), R.id.etMobile, mobile);
        click(m, m.findViewById(R.id.btnSendOtp));
        // The screen fills the six boxes itself from the server's answer; joined in order, they
        // must equal the code that was sent.
        String otp = "";
        for (int id : new int[]{R.id.etOtp1, R.id.etOtp2, R.id.etOtp3, R.id.etOtp4, R.id.etOtp5, R.id.etOtp6}) {
            otp += ((EditText) m.findViewById(id)).getText();
        }
        assertEquals(server.lastOtp(mobile), otp);
        m.findViewById(R.id.btnContinue).performClick();
        assertTrue(m.isFinishing());
        // Continue finishes the screen with result code 2 and hands the number back in mobile_no.
        assertEquals(2, shadowOf(m).getResultCode());
        assertEquals(mobile, shadowOf(m).getResultIntent().getStringExtra("mobile_no"));
    }
}
