/*
 * Fills the four @Inject fields of ConfirmedFragment. It keeps one provider per dependency, given
 * through the constructor or create. On each injectMembers call it takes a value from every
 * provider and assigns it through a static setter that writes the fragment's public field. Each
 * setter can also be called alone to set a single dependency.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmedFragment_MembersInjector implements MembersInjector<ConfirmedFragment> {
  /**
   * Holding providers instead of values means every injectMembers call fetches values again.
   */
  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public ConfirmedFragment_MembersInjector(Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider, Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<ConfirmedFragment> create(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new ConfirmedFragment_MembersInjector(sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  /**
   * Assigns in the order shared preferences, API call helper, API interface, Gson. A provider that
   * throws leaves every field after it unset.
   */
  @Override
  public void injectMembers(ConfirmedFragment instance) {
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Direct writes like this depend on the fragment's fields staying public; they would stop
   * compiling if those fields became private.
   */
  public static void injectSharedPref(ConfirmedFragment instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(ConfirmedFragment instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(ConfirmedFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(ConfirmedFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
