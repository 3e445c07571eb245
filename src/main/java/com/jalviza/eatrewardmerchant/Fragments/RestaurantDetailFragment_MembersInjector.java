/*
 * Fills the four injected fields of a RestaurantDetailFragment from Dagger providers. The
 * constructor, or the equivalent static create, stores one Provider per dependency. injectMembers
 * asks each provider for an instance and passes it to the matching static inject method. That
 * method assigns the fragment's field directly, which works only because those fields are not
 * private. The static inject methods can also be called on their own to set a single field, for
 * example to put a test double into a fragment.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RestaurantDetailFragment_MembersInjector implements MembersInjector<RestaurantDetailFragment> {
  /**
   * One provider per injected field, kept for the life of the injector and read again on every
   * injectMembers call.
   */
  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public RestaurantDetailFragment_MembersInjector(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and returns the
   * injector through the MembersInjector interface.
   */
  public static MembersInjector<RestaurantDetailFragment> create(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new RestaurantDetailFragment_MembersInjector(
        sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RestaurantDetailFragment instance) {
    // get() is called once per field on each injection, so whether fragments share an instance
    // depends on how the component binds that type. Each assignment is independent of the others,
    // so the order of these four calls does not change the result.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  /**
   * Writes the field without a null check, so a null passed here leaves the fragment's sharedPref
   * null.
   */
  public static void injectSharedPref(RestaurantDetailFragment instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(
      RestaurantDetailFragment instance, RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(
      RestaurantDetailFragment instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(RestaurantDetailFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
