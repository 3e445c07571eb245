/*
 * Dagger members injector for TransactionHistoryActivity. It holds one provider per injected type,
 * and injectMembers fetches from each one and assigns the matching field. The SharedPrefModule
 * provider is read twice: once for the field set through BaseActivity's injector and once for the
 * activity's own sharedPref, so whether both fields get the same object depends on that provider's
 * scope. The three static inject methods write the package-private fields directly and can also be
 * called on their own.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionHistoryActivity_MembersInjector
    implements MembersInjector<TransactionHistoryActivity> {
  private final Provider<SharedPrefModule> sharedPrefProvider;

  private final Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider;

  private final Provider<RetrofitApiInterface> retrofitApiInterfaceProvider;

  public TransactionHistoryActivity_MembersInjector(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
    this.retrofitApiCallModuleProvider = retrofitApiCallModuleProvider;
    this.retrofitApiInterfaceProvider = retrofitApiInterfaceProvider;
  }

  public static MembersInjector<TransactionHistoryActivity> create(
      Provider<SharedPrefModule> sharedPrefProvider,
      Provider<RetrofitApiCallModule> retrofitApiCallModuleProvider,
      Provider<RetrofitApiInterface> retrofitApiInterfaceProvider) {
    return new TransactionHistoryActivity_MembersInjector(
        sharedPrefProvider, retrofitApiCallModuleProvider, retrofitApiInterfaceProvider);
  }

  @Override
  public void injectMembers(TransactionHistoryActivity instance) {
    // Fills the field declared in BaseActivity before the subclass fields.
    BaseActivity_MembersInjector.injectSharedPrefModule(instance, sharedPrefProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
    injectRetrofitApiCallModule(instance, retrofitApiCallModuleProvider.get());
    injectRetrofitApiInterface(instance, retrofitApiInterfaceProvider.get());
  }

  public static void injectSharedPref(
      TransactionHistoryActivity instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }

  public static void injectRetrofitApiCallModule(
      TransactionHistoryActivity instance, RetrofitApiCallModule retrofitApiCallModule) {
    instance.retrofitApiCallModule = retrofitApiCallModule;
  }

  public static void injectRetrofitApiInterface(
      TransactionHistoryActivity instance, RetrofitApiInterface retrofitApiInterface) {
    instance.retrofitApiInterface = retrofitApiInterface;
  }
}
