/*
 * Finds the device's current location, shows its latitude and longitude, and lets the merchant
 * confirm it, which closes the screen with RESULT_OK. It needs the fine-location permission. If
 * that is already granted, it asks GetLocationViaFused for a location at once; otherwise it
 * requests the permission and asks after a grant. The activity passes itself as the
 * LocationListener, and onLocationChanged is where a location is shown.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.Utils.GetLocationViaFused;

import javax.inject.Inject;

/**
 * Shows the device's location and returns to the caller when the merchant confirms it;
 * the place is left in the shared preferences as "latitude" and "longitude".
 */
public class PickLocation extends AppCompatActivity implements LocationListener {
    @Inject
    SharedPrefModule sharedPrefModule;
    @Inject
    SharedPrefModule sharedPref;
    TextView tvPlace;
    Button btnConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_location);
        ((MyApplication) getApplication()).getRetrofitComponent().inject(this);
        tvPlace = findViewById(R.id.tvPlace);
        btnConfirm = findViewById(R.id.btnConfirm);
        // Confirm stays disabled until a first location is shown, so the button cannot return
        // RESULT_OK before one is known.
        btnConfirm.setEnabled(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a result code is returned; no location is put into a result intent.
                setResult(RESULT_OK);
                finish();
            }
        });
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            new GetLocationViaFused(this).getLocation(this);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 100);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The request code is not compared. After a denial the screen stays open with Confirm
        // disabled.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new GetLocationViaFused(this).getLocation(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Example: latitude 12.5 and longitude 77.25 show as "12.5, 77.25"; each later update
        // overwrites the text.
        tvPlace.setText(location.getLatitude() + ", " + location.getLongitude());
        btnConfirm.setEnabled(true);
    }
}
