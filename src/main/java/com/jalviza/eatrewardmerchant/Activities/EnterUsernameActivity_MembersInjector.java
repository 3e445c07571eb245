/*
 * Sets the four injected fields of EnterUsernameActivity from providers. The activity declares its
 * own sharedPrefModule, which hides BaseActivity's, so injectMembers writes both. It sets the
 * base-class field first through BaseActivity_MembersInjector, then the activity's own field, each
 * from a separate provider get() call. Whether those two calls return the same object depends on
 * how the provider is bound.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.google.gson.Gson;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EnterUsernameActivity_MembersInjector implements MembersInjector<EnterUsernameActivity> {
  private final Provider<SharedPrefModule> sharedPrefModuleProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Only keeps the providers; nothing is fetched until injectMembers runs, and each injection asks
   * them again.
   */
  public EnterUsernameActivity_MembersInjector(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPrefModuleProvider = sharedPrefModuleProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<EnterUsernameActivity> create(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider,
      Provider<Gson> gsonProvider) {
    return new EnterUsernameActivity_MembersInjector(sharedPrefModuleProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider, gsonProvider);
  }

  /**
   * Inherited field first, then the activity's fields. Without the first call, the BaseActivity
   * field would stay null, because the two fields share a name but not storage.
   */
  @Override
  public void injectMembers(EnterUsernameActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
    injectGson(instance, gsonProvider.get());
    injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
  }

  /**
   * Each static setter assigns exactly one field and can be used without building the injector.
   */
  public static void injectRetrofitApiCallModule(EnterUsernameActivity instance,
      RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(EnterUsernameActivity instance,
      RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }

  public static void injectGson(EnterUsernameActivity instance, Gson gson) {
    instance.gson = gson;
  }

  /**
   * With the static type EnterUsernameActivity, instance.sharedPrefModule resolves to the field
   * declared in the activity, not the inherited one.
   */
  public static void injectSharedPrefModule(EnterUsernameActivity instance,
      SharedPrefModule sharedPrefModule) {
    instance.sharedPrefModule = sharedPrefModule;
  }
}
