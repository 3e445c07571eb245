/*
 * Sets SignInActivity's four injected fields. SignInActivity re-declares sharedPrefModule, hiding
 * the field in BaseActivity. So injectMembers sets the inherited field through
 * BaseActivity_MembersInjector first and the activity's own field last, each from a separate
 * provider get() call.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<SharedPrefModule> sharedPrefModuleProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Stores the providers only; values are fetched anew on each injectMembers call.
   */
  public SignInActivity_MembersInjector(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefModuleProvider = sharedPrefModuleProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<SignInActivity> create(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new SignInActivity_MembersInjector(sharedPrefModuleProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  /**
   * Without the first call, the inherited field would stay null, because the two fields share a
   * name but not storage.
   */
  @Override
  public void injectMembers(SignInActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
  }

  /**
   * Each static setter assigns one field directly and can be used without the injector.
   */
  public static void injectRetrofitApiCallModule(SignInActivity instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(SignInActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(SignInActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * With the static type SignInActivity, instance.sharedPrefModule resolves to the field declared
   * there, not the inherited one.
   */
  public static void injectSharedPrefModule(SignInActivity instance,
      SharedPrefModule sharedPrefModule) {
    instance.sharedPrefModule = sharedPrefModule;
  }
}
