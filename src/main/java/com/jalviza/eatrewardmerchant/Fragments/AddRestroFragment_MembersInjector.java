/*
 * Fills the four injectable fields of an AddRestroFragment from Dagger providers. The constructor
 * or create captures one Provider per dependency; injectMembers then asks each provider for a
 * value and hands it to the matching static inject method, which writes it straight into the
 * fragment's field. The static methods can also be called on their own to set a single field,
 * which needs those fields to be visible from this package.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRestroFragment_MembersInjector implements MembersInjector<AddRestroFragment> {
  private final Provider<Gson> gsonProvider;

  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public AddRestroFragment_MembersInjector(Provider<Gson> gsonProvider,
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.gsonProvider = gsonProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  /**
   * Static factory for the Dagger component; it only wraps the providers and calls none of them,
   * so no dependency is built until injectMembers runs.
   */
  public static MembersInjector<AddRestroFragment> create(Provider<Gson> gsonProvider,
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new AddRestroFragment_MembersInjector(gsonProvider, sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(AddRestroFragment instance) {
    // Each provider is queried on every injectMembers call, so whether the fragment gets a shared
    // or a fresh instance depends on that provider's scope; the fields are always written in this
    // fixed order, Gson first and the Retrofit interface last.
    injectGson(instance, gsonProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectGson(AddRestroFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPref(AddRestroFragment instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(AddRestroFragment instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(AddRestroFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
