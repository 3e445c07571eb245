/*
 * Wraps one private SharedPreferences file, opened in the constructor, with string and int reads
 * and writes and a method that wipes the file. It also provides itself to the component. Writes
 * use apply, so reads right after a write see the new value in memory while the disk write happens
 * in the background.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.Provides;

@dagger.Module
public class SharedPrefModule {
    Context context;
    SharedPreferences sharedPreferences;
    /**
     * Every write replaces this editor, and nothing reads it between calls.
     */
    private SharedPreferences.Editor editor;

    @Provides
    SharedPrefModule provideSharedPrefModule(){
        return this;
    }

    public SharedPrefModule(Context context) {
        this.context = context;
        // Every instance opens the same named file. Renaming it would leave previously stored
        // values unread.
        sharedPreferences = this.context.getSharedPreferences("eat_reward_sharef_pref",
                Context.MODE_PRIVATE);
    }

    public void putStringData(String key, String value) {
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    public String getStringData(String key, String defaultValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getString(key, defaultValue);
        } else
            return null;
    }

    public void putIntData(String key, int value) {
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
            editor.putInt(key, value);
            editor.apply();
        }
    }

    private int getIntData(String key, int defaultValue) {
        if (sharedPreferences != null) {
            return sharedPreferences.getInt(key, defaultValue);
        } else
            return -1;
    }

    /**
     * Removes every key in this file, including int values. RetrofitApiCallModule calls this on a
     * 401 reply.
     */
    public void clearSharedPrefData() {
        if (sharedPreferences != null) {
            editor = sharedPreferences.edit();
            editor.clear();
            editor.apply();
        }
    }
}
