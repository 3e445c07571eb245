/*
 * Supplies the networking objects: a Gson, a plain OkHttpClient, a Retrofit built from both, and
 * the API interface that Retrofit implements.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.Application.MyApplication;
import com.jalviza.eatrewardmerchant.R;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.Provides;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class RetrofitInitModule {

    private SharedPrefModule sharedPref;

    /**
     * Returns null until provideOkHttpClient has run once.
     */
    SharedPrefModule sharedPref() {
        return sharedPref;
    }

    @Provides
    Gson provideGson() {
        return new Gson();
    }

    @Provides
    OkHttpClient provideOkHttpClient(SharedPrefModule sharedPref) {
        // The SharedPrefModule is only recorded here; the client itself is built with default
        // settings.
        this.sharedPref = sharedPref;
        return new OkHttpClient.Builder().build();
    }

    /*The server address is the base_url string resource*/
    @Provides
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a base URL that does not end in "/". MyApplication.getContext() must
        // already be set when this runs.
        return new Retrofit.Builder()
                .baseUrl(MyApplication.getContext().getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    @Provides
    RetrofitApiInterface provideRetrofitApiInterface(Retrofit retrofit) {
        return retrofit.create(RetrofitApiInterface.class);
    }
}
