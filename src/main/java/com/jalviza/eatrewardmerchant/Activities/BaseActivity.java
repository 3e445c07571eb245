/*
 * Base class for activities that need a SharedPrefModule; the field is filled by dependency
 * injection.
 */
package com.jalviza.eatrewardmerchant.Activities;

import android.support.v7.app.AppCompatActivity;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import javax.inject.Inject;

public class BaseActivity extends AppCompatActivity {

    @Inject
    SharedPrefModule sharedPrefModule;
}
