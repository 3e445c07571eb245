/*
 * Dagger members injector that sets the single SharedPrefModule field of GetLocationViaFused.
 * injectMembers takes one instance from the stored provider and passes it to
 * injectMySharedPrefrences, which assigns the field directly. This works because the field is
 * package-private.
 */
package com.jalviza.eatrewardmerchant.Utils;

import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetLocationViaFused_MembersInjector implements MembersInjector<GetLocationViaFused> {
  private final Provider<SharedPrefModule> mySharedPrefrencesProvider;

  public GetLocationViaFused_MembersInjector(Provider<SharedPrefModule> mySharedPrefrencesProvider) {
    this.mySharedPrefrencesProvider = mySharedPrefrencesProvider;
  }

  public static MembersInjector<GetLocationViaFused> create(
      Provider<SharedPrefModule> mySharedPrefrencesProvider) {
    return new GetLocationViaFused_MembersInjector(mySharedPrefrencesProvider);
  }

  @Override
  public void injectMembers(GetLocationViaFused instance) {
    // A new get() happens on every injection; whether each object gets the same preferences
    // instance depends on the component's binding.
    injectMySharedPrefrences(instance, mySharedPrefrencesProvider.get());
  }

  public static void injectMySharedPrefrences(
      GetLocationViaFused instance, SharedPrefModule mySharedPrefrences) {
    instance.mySharedPrefrences = mySharedPrefrences;
  }
}
