/*
 * Fills BaseActivity's injected SharedPrefModule field. injectMembers asks the provider for an
 * instance on each call and passes it to the static injectSharedPrefModule. Subclass injectors
 * call that static method directly, so the base-class field is set before their own fields.
 */
package com.jalviza.eatrewardmerchant.Activities;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<SharedPrefModule> sharedPrefModuleProvider;

  public BaseActivity_MembersInjector(Provider<SharedPrefModule> sharedPrefModuleProvider) {
    this.sharedPrefModuleProvider = sharedPrefModuleProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<SharedPrefModule> sharedPrefModuleProvider) {
    return new BaseActivity_MembersInjector(sharedPrefModuleProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectSharedPrefModule(instance, sharedPrefModuleProvider.get());
  }

  public static void injectSharedPrefModule(BaseActivity instance, SharedPrefModule sharedPrefModule) {
    instance.sharedPrefModule = sharedPrefModule;
  }
}
