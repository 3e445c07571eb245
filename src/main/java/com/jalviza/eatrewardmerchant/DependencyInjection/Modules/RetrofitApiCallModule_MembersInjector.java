/*
 * Fills the three @Inject fields of RetrofitApiCallModule from the component's providers.
 * RetrofitApiCallModule.callApi triggers this through the component's inject method. Each
 * injection asks every provider once. The connectivity field therefore gets a new
 * InternetConnectionModule each time, while the preference field gets the same SharedPrefModule
 * built in MyApplication.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Modules;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetrofitApiCallModule_MembersInjector
    implements MembersInjector<RetrofitApiCallModule> {
  private final Provider<Gson> gsonProvider;
  private final Provider<SharedPrefModule> sharedPrefProvider;
  private final Provider<InternetConnectionModule> internetConnectionModuleProvider;

  public RetrofitApiCallModule_MembersInjector(
      Provider<Gson> gsonProvider,
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<InternetConnectionModule> internetConnectionModuleProvider) {  
    this.gsonProvider = gsonProvider;
    this.sharedPrefProvider = sharedPrefProvider;
    this.internetConnectionModuleProvider = internetConnectionModuleProvider;
  }

  public static MembersInjector<RetrofitApiCallModule> create(
      Provider<Gson> gsonProvider,
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<InternetConnectionModule> internetConnectionModuleProvider) {  
    return new RetrofitApiCallModule_MembersInjector(
        gsonProvider, sharedPrefProvider, internetConnectionModuleProvider);
  }

  @Override
  public void injectMembers(RetrofitApiCallModule instance) {  
    // Fields are written directly and not through setters. This relies on their package-private
    // access, which is why this class shares the module's package.
    injectGson(instance, gsonProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectInternetConnectionModule(instance, internetConnectionModuleProvider.get());
  }

  /**
   * These static writers set one field from a given value and bypass the providers, which lets a
   * single field be filled on its own.
   */
  public static void injectGson(RetrofitApiCallModule instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPref(
      RetrofitApiCallModule instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectInternetConnectionModule(
      RetrofitApiCallModule instance,
      InternetConnectionModule internetConnectionModule) {
    instance.internetConnectionModule = internetConnectionModule;
  }
}
