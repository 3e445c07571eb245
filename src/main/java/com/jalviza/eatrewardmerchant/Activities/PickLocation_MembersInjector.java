/*
 * Injects PickLocation's two SharedPrefModule fields, sharedPrefModule and sharedPref, each from
 * its own provider. PickLocation does not extend BaseActivity, so there is no inherited field to
 * fill.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickLocation_MembersInjector implements MembersInjector<PickLocation> {
  private final Provider<SharedPrefModule> sharedPrefModuleProvider;

  private final Provider<SharedPrefModule> sharedPrefProvider;

  public PickLocation_MembersInjector(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<SharedPrefModule> sharedPrefProvider) {
    this.sharedPrefModuleProvider = sharedPrefModuleProvider;
    this.sharedPrefProvider = sharedPrefProvider;
  }

  public static MembersInjector<PickLocation> create(
      Provider<SharedPrefModule> sharedPrefModuleProvider,
      Provider<SharedPrefModule> sharedPrefProvider) {
    return new PickLocation_MembersInjector(sharedPrefModuleProvider, sharedPrefProvider);
  }

  @Override
  public void injectMembers(PickLocation instance) {
    // Two separate get() calls, so the fields hold the same object only if the bindings hand out a
    // shared instance.
    injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
    injectSharedPref(instance, sharedPrefProvider.get());
  }

  public static void injectSharedPrefModule(PickLocation instance, SharedPrefModule sharedPrefModule) {
    instance.sharedPrefModule = sharedPrefModule;
  }

  public static void injectSharedPref(PickLocation instance, SharedPrefModule sharedPref) {
    instance.sharedPref = sharedPref;
  }
}
