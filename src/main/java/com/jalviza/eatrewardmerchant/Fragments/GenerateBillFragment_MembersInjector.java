/*
 * Dagger members injector for GenerateBillFragment. It holds one provider for each of the
 * fragment's four @Inject fields. When injectMembers runs, it asks each provider for a value and
 * writes it straight into the field. The static inject methods assign the fields directly, so they
 * rely on sharing the fragment's package and on those fields not being private.
 */
package com.jalviza.eatrewardmerchant.Fragments;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenerateBillFragment_MembersInjector implements MembersInjector<GenerateBillFragment> {
  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public GenerateBillFragment_MembersInjector(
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
   * Static factory used in place of the constructor; it only wraps the four providers.
   */
  public static MembersInjector<GenerateBillFragment> create(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new GenerateBillFragment_MembersInjector(sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GenerateBillFragment instance) {
    // Each call asks the providers again, so whether the fragment gets a shared or a fresh object
    // depends on how each provider is bound. The fields are set one after another, and none reads
    // another.
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
  }

  public static void injectSharedPref(GenerateBillFragment instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(GenerateBillFragment instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(GenerateBillFragment instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(GenerateBillFragment instance, Gson gson) {
    instance.gson = gson;
  }
}
