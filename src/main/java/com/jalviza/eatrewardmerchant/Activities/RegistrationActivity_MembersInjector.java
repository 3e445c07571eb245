/*
 * A Dagger members injector that fills RegistrationActivity's injected fields from four providers.
 * injectMembers first sets the SharedPrefModule field declared in BaseActivity. It then sets the
 * API call module, the API interface, Gson and the activity's own sharedPref field, asking the
 * matching provider once for each field. The static inject methods assign package-visible fields
 * directly, which is why this class sits in the activity's package.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationActivity_MembersInjector implements MembersInjector<RegistrationActivity> {
  /**
   * This one provider supplies both the BaseActivity field and the activity's own sharedPref
   * field.
   */
  private final Provider<SharedPrefModule> sharedPrefModuleProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  public RegistrationActivity_MembersInjector(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefModuleProvider = sharedPrefModuleProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Static factory that just wraps the four providers in a new injector.
   */
  public static MembersInjector<RegistrationActivity> create(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new RegistrationActivity_MembersInjector(sharedPrefModuleProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  @Override
  public void injectMembers(RegistrationActivity instance) {
    // Each get() is a separate request, so whether the two SharedPrefModule fields hold the same
    // object depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPref(instance, sharedPrefModuleProvider.get());
  }

  public static void injectRetrofitApiCallModule(RegistrationActivity instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(RegistrationActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(RegistrationActivity instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectSharedPref(RegistrationActivity instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
