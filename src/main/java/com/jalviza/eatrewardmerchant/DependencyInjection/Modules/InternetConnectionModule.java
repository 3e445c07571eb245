/*
 * Reports whether any network interface of the device is up, using the ConnectivityManager reached
 * through the Context given at construction. It also provides copies of itself to the component.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.Provides;

@dagger.Module
public class InternetConnectionModule {

   Context context;
   boolean haveConnectedWifi=false;
   boolean haveConnectedMobile=false;
   boolean isConnected=false;

    @Provides
    InternetConnectionModule provideInternetConnectionUtilty(){
        // Each request yields a new object that shares the same Context. Injected users therefore
        // do not share the flag fields.
        return new InternetConnectionModule(context);
    }

    public InternetConnectionModule(Context context) {
        this.context = context;
    }

    public boolean isConnectedToInternet(){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A single CONNECTED or CONNECTING entry among all interfaces is enough to answer true. A
        // link that is still being set up counts as online.
        for (NetworkInfo ni : cm.getAllNetworkInfo()) {
            if(ni.getState()== NetworkInfo.State.CONNECTED || ni.getState()==NetworkInfo.State.CONNECTING){
                isConnected=true;
            }
        }
        return isConnected;
    }
}
