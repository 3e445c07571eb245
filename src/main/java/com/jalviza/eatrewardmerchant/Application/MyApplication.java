/*
 * Builds the single Dagger component when the process starts and keeps a static handle to the
 * running Application, so code without a Context can still reach one. onCreate registers crash
 * reporting and then wires four modules. The shared-preference and connectivity modules get this
 * Application as their Context, so they live as long as the process and not as long as a screen.
 */
package com.jalviza.eatrewardmerchant.Application;

import android.app.Application;
import android.content.Context;

import com.crashlytics.android.Crashlytics;
import com.jalviza.eatrewardmerchant.DependencyInjection.Components.DaggerRetrofitComponent;
import com.jalviza.eatrewardmerchant.DependencyInjection.Components.RetrofitComponent;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.InternetConnectionModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import io.fabric.sdk.android.Fabric;

public class MyApplication extends Application {

    RetrofitComponent retrofitComponent;
    /**
     * Set in onCreate. getContext returns null if it is called before that has run.
     */
    static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance=this;
        Fabric.with(this, new Crashlytics());
        // Built only here. Callers such as RetrofitApiCallModule reach it by casting
        // getApplicationContext() to this class, so the manifest must name this class as the
        // application.
        retrofitComponent= DaggerRetrofitComponent.builder().
                retrofitInitModule(new RetrofitInitModule()).
                retrofitApiCallModule(new RetrofitApiCallModule()).
                sharedPrefModule(new SharedPrefModule(this)).
                internetConnectionModule(new InternetConnectionModule(this))
                .build();
    }

    public RetrofitComponent getRetrofitComponent() {
        return retrofitComponent;
    }

    public static Context getContext(){
        return instance;
    }
}
