/*
 * Dagger members injector for SplashActivity. injectMembers takes a SharedPrefModule from its
 * single provider twice: once to fill the field declared in BaseActivity through that class's
 * injector, and once for SplashActivity's own sharedPref. The field is package-private, so the
 * static setter in this package assigns it directly.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SharedPrefModule> sharedPrefProvider;

  public SplashActivity_MembersInjector(Provider<SharedPrefModule> sharedPrefProvider) {
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SharedPrefModule> sharedPrefProvider) {
    return new SplashActivity_MembersInjector(sharedPrefProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(instance, sharedPrefProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPref(SplashActivity instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
