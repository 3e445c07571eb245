/*
 * Wraps one ProgressDialog with a wait message that the user cannot cancel; callers pair
 * showDialog with dismissDialog.
 */
package com.jalviza.eatrewardmerchant.Utils;

import android.app.ProgressDialog;
import android.content.Context;

public class MyProgressDialog {

    private ProgressDialog progressDialog;

    public MyProgressDialog(Context context) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        // Because the dialog is not cancelable, the back button cannot close it, so every
        // showDialog must be followed by dismissDialog.
        progressDialog.setCancelable(false);
    }

    public void showDialog() {
        progressDialog.show();
    }

    public void dismissDialog() {
        // The isShowing check lets dismissDialog be called safely when the dialog is already
        // hidden or was never shown.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
