/*
 * Fills the four @Inject fields of CancelledFragment from providers. The constructor, or create,
 * stores one provider per dependency. injectMembers then calls get on each provider and hands the
 * value to a static setter that writes the public field directly. The static setters also let a
 * single field be set without touching the other three.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelledFragment_MembersInjector implements MembersInjector<CancelledFragment> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks for the values
   * again.
   */
  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public CancelledFragment_MembersInjector(Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider, Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<CancelledFragment> create(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new CancelledFragment_MembersInjector(sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  /**
   * Pulls one value from each provider in a fixed order: shared preferences, API call helper, API
   * interface, then Gson. If one provider throws, the fields after it are left unassigned.
   */
  @Override
  public void injectMembers(CancelledFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * These are plain field writes, which work only because the target fields are public; making
   * those fields private would break these setters.
   */
  public static void injectSharedPref(CancelledFragment instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(CancelledFragment instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(CancelledFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(CancelledFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
