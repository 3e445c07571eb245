/*
 * Static helpers for error-level logging, short toasts, starting an activity, converting a date to
 * the Buddhist era and turning a null string into an empty one.
 */
package com.jalviza.eatrewardmerchant.Utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import org.joda.time.DateTime;
import org.joda.time.chrono.BuddhistChronology;

public class Utility {

    public static void showLog(Object object, String message) {
        // Uses the caller's simple class name as the log tag, so object must not be null.
        Log.e(object.getClass().getSimpleName(), message);
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void jumpToActivity(Context context, Class activityClass) {
        context.startActivity(new Intent(context, activityClass));
    }

    /*yyyy-MM-dd date to the same date in the Buddhist era*/
    public static String convertDateToThaiDate(String date) {
        // new DateTime(String) parses ISO-8601 text in the default time zone. Changing the
        // chronology keeps the same instant, so the printed year is 543 higher while month and day
        // stay the same.
        DateTime thai = new DateTime(date).withChronology(BuddhistChronology.getInstance());
        return thai.toString("yyyy-MM-dd");
    }

    public static String getNullValueValidator(String value) {
        // Returns the same reference for any non-null value and an empty string for null, so the
        // result can go straight into setText or string concatenation.
        return value == null ? "" : value;
    }
}
