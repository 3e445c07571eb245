/*
 * Supplies the merchant app's activities, fragments, one list adapter, a location helper and the
 * API-call module with their dependencies by field injection, using Dagger's runtime helpers. A
 * Builder collects four module objects. build checks that the two modules with no default are
 * present, and the private constructor copies all four into fields. Each public inject overload
 * forwards to a private helper, which asks the modules for values and writes them into the target
 * through that type's MembersInjector class. Nothing is cached in this class: every helper call,
 * and every getRetrofitApiInterface call inside one, runs the module provide methods again. So the
 * OkHttpClient, Retrofit and API-interface chain is rebuilt on each injection. A null from any
 * provide method stops injection with a NullPointerException carrying the message shown.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Components;

import com.jalviza.eatrewardmerchant.Activities.BaseActivity;
import com.jalviza.eatrewardmerchant.Activities.BaseActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.EnterUsernameActivity;
import com.jalviza.eatrewardmerchant.Activities.EnterUsernameActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.MobileVerificationActivity;
import com.jalviza.eatrewardmerchant.Activities.MobileVerificationActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.PickLocation;
import com.jalviza.eatrewardmerchant.Activities.PickLocation_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.RegistrationActivity;
import com.jalviza.eatrewardmerchant.Activities.RegistrationActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.ResetPasswordActivity;
import com.jalviza.eatrewardmerchant.Activities.ResetPasswordActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.SplashActivity;
import com.jalviza.eatrewardmerchant.Activities.SplashActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity_MembersInjector;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.InternetConnectionModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.InternetConnectionModule_ProvideInternetConnectionUtiltyFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule_MembersInjector;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule_ProvideRetrofitUtilsFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule_ProvideGsonFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule_ProvideOkHttpClientFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule_ProvideRetrofitApiInterfaceFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule_ProvideRetrofitFactory;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule_ProvideSharedPrefModuleFactory;
import com.jalviza.eatrewardmerchant.Fragments.AddRestroFragment;
import com.jalviza.eatrewardmerchant.Fragments.AddRestroFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.AddSpecialFragment;
import com.jalviza.eatrewardmerchant.Fragments.AddSpecialFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.CancelledFragment;
import com.jalviza.eatrewardmerchant.Fragments.CancelledFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.ConfirmedFragment;
import com.jalviza.eatrewardmerchant.Fragments.ConfirmedFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.EditProfileFragment;
import com.jalviza.eatrewardmerchant.Fragments.EditProfileFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.NewRequestFragment;
import com.jalviza.eatrewardmerchant.Fragments.NewRequestFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment;
import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantDetailFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantDetailFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantListFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantListFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment_MembersInjector;
import com.jalviza.eatrewardmerchant.RetrofitApi.RetrofitApiInterface;
import com.jalviza.eatrewardmerchant.Utils.GetLocationViaFused;
import com.jalviza.eatrewardmerchant.Utils.GetLocationViaFused_MembersInjector;
import com.jalviza.eatrewardmerchant.adapter.NewRequestAdapter;
import com.jalviza.eatrewardmerchant.adapter.NewRequestAdapter_MembersInjector;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * The only way to get an instance is through Builder.build, because the constructor is private.
 * After construction the four module fields are never reassigned, since initialize is the only
 * method that writes them.
 */
public final class DaggerRetrofitComponent implements RetrofitComponent {
  /**
   * Required module, and build throws while it is missing. Its provide method feeds both the
   * shared-preference fields of targets and the OkHttpClient provider.
   */
  private SharedPrefModule sharedPrefModule;

  /**
   * Optional module: if none is set, build creates one with its no-argument constructor. Only its
   * provideRetrofitUtils factory is used here, to fill the retrofitApiCallModule fields of
   * targets.
   */
  private RetrofitApiCallModule retrofitApiCallModule;

  /**
   * Optional module, defaulted the same way as retrofitApiCallModule. It is the source of the
   * Gson, OkHttpClient, Retrofit and RetrofitApiInterface values.
   */
  private RetrofitInitModule retrofitInitModule;

  /**
   * Required module, yet it is read only by injectRetrofitApiCallModule, to fill that module's
   * internet-connection field.
   */
  private InternetConnectionModule internetConnectionModule;

  /**
   * Private so that the null checks and defaults in Builder.build always run before a component
   * can exist.
   */
  private DaggerRetrofitComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a new, empty Builder, so module choices never leak from one builder to
   * another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Gets the shared-preference value, null-checks it, then passes it with the init module to the
   * OkHttpClient provider, so the client is built from the preference object. No result is kept,
   * so each getRetrofit call runs both providers again.
   */
  private OkHttpClient getOkHttpClient() {
    return Preconditions.checkNotNull(
        RetrofitInitModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
            retrofitInitModule,
            Preconditions.checkNotNull(
                SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                    sharedPrefModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Java evaluates arguments left to right, so getOkHttpClient, with its shared-preference call,
   * runs before the Gson provider. Both results go to the init module's Retrofit provider, and
   * that result is null-checked too.
   */
  private Retrofit getRetrofit() {
    return Preconditions.checkNotNull(
        RetrofitInitModule_ProvideRetrofitFactory.proxyProvideRetrofit(
            retrofitInitModule,
            getOkHttpClient(),
            Preconditions.checkNotNull(
                RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
                "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Top of the chain: shared preference, then OkHttpClient, then Gson, then Retrofit, then the API
   * interface made from that Retrofit. Example: one call runs the shared-preference provider once,
   * the Gson provider once, and each of the three init-module factories once.
   */
  private RetrofitApiInterface getRetrofitApiInterface() {
    return Preconditions.checkNotNull(
        RetrofitInitModule_ProvideRetrofitApiInterfaceFactory.proxyProvideRetrofitApiInterface(
            retrofitInitModule, getRetrofit()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Copies the module references out of the builder. build has already ensured that all four are
   * non-null, so later provider calls never receive a null module.
   */
  private void initialize(final Builder builder) {
    this.sharedPrefModule = builder.sharedPrefModule;
    this.retrofitApiCallModule = builder.retrofitApiCallModule;
    this.retrofitInitModule = builder.retrofitInitModule;
    this.internetConnectionModule = builder.internetConnectionModule;
  }

  /**
   * Each public overload just forwards to its private helper and drops the returned instance. Java
   * picks the overload from the argument's static type, so an activity passed through a
   * BaseActivity-typed reference gets only the BaseActivity helper.
   */
  @Override
  public void inject(RegistrationActivity activity) {
    injectRegistrationActivity(activity);
  }

  @Override
  public void inject(MobileVerificationActivity activity) {
    injectMobileVerificationActivity(activity);
  }

  @Override
  public void inject(SignInActivity activity) {
    injectSignInActivity(activity);
  }

  @Override
  public void inject(EditProfileFragment fragment) {
    injectEditProfileFragment(fragment);
  }

  @Override
  public void inject(GetLocationViaFused fused) {
    injectGetLocationViaFused(fused);
  }

  /**
   * Unlike the other overloads, this one fills a module rather than a screen. build and initialize
   * never pass the held retrofitApiCallModule through here, so that object's Gson, preference and
   * connection fields get set only if a caller hands it to this method.
   */
  @Override
  public void inject(RetrofitApiCallModule module) {
    injectRetrofitApiCallModule(module);
  }

  @Override
  public void inject(SpecialsFragment fragment) {
    injectSpecialsFragment(fragment);
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  @Override
  public void inject(ConfirmedFragment fragment) {
    injectConfirmedFragment(fragment);
  }

  @Override
  public void inject(NewRequestFragment fragment) {
    injectNewRequestFragment(fragment);
  }

  @Override
  public void inject(RestaurantListFragment fragment) {
    injectRestaurantListFragment(fragment);
  }

  @Override
  public void inject(AddSpecialFragment fragment) {
    injectAddSpecialFragment(fragment);
  }

  @Override
  public void inject(RestaurantDetailFragment fragment) {
    injectRestaurantDetailFragment(fragment);
  }

  @Override
  public void inject(AddRestroFragment fragment) {
    injectAddRestroFragment(fragment);
  }

  @Override
  public void inject(EnterUsernameActivity activity) {
    injectEnterUsernameActivity(activity);
  }

  @Override
  public void inject(NewRequestAdapter adapter) {
    injectNewRequestAdapter(adapter);
  }

  @Override
  public void inject(GenerateBillFragment fragment) {
    injectGenerateBillFragment(fragment);
  }

  @Override
  public void inject(BillFragment fragment) {
    injectBillFragment(fragment);
  }

  @Override
  public void inject(ResetPasswordActivity activity) {
    injectResetPasswordActivity(activity);
  }

  @Override
  public void inject(NotificationFragment fragment) {
    injectNotificationFragment(fragment);
  }

  @Override
  public void inject(PickLocation location) {
    injectPickLocation(location);
  }

  @Override
  public void inject(BaseActivity activity) {
    injectBaseActivity(activity);
  }

  @Override
  public void inject(TransactionHistoryActivity activity) {
    injectTransactionHistoryActivity(activity);
  }

  @Override
  public void inject(CancelledFragment fragment) {
    injectCancelledFragment(fragment);
  }

  /**
   * Sets five fields, starting with the BaseActivity-level shared-preference field so inherited
   * members are filled before the subclass's own. Worked count for one call: the shared-preference
   * provider runs three times (two direct calls, one inside getOkHttpClient). The Gson provider
   * runs twice (one direct, one inside getRetrofit). The retrofit-utils, OkHttpClient, Retrofit
   * and API-interface providers run once each.
   */
  private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The field receives whatever provideRetrofitUtils returns for the held module. This value is
    // separate from the module reference the component itself keeps.
    RegistrationActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // A complete client, Retrofit and API-interface chain is built on this call alone, through
    // getRetrofitApiInterface.
    RegistrationActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    RegistrationActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // The subclass's own sharedPref field gets a second, separate provider call, not the value
    // already given to the inherited field. The two fields hold one object only if the module
    // returns one.
    RegistrationActivity_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same sequence as the registration helper but without the subclass sharedPref field. That
   * leaves four fields, and shared preferences reach this activity only through the inherited
   * field.
   */
  private MobileVerificationActivity injectMobileVerificationActivity(
      MobileVerificationActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MobileVerificationActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    MobileVerificationActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    MobileVerificationActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Five fields, like the registration helper. The second shared-preference value goes into the
   * subclass's sharedPrefModule field, after Gson rather than before it.
   */
  private SignInActivity injectSignInActivity(SignInActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SignInActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SignInActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    SignInActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // A separate provider call from the one used for the inherited field at the top. Whether both
    // fields end up with the same object is up to the shared-preference module.
    SignInActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Fragments get no BaseActivity step. The order is shared preference, retrofit-utils, API
   * interface, Gson. Each value is null-checked just before its injector call, so a failing
   * provider leaves earlier fields set and later ones untouched.
   */
  private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
    EditProfileFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    EditProfileFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    EditProfileFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    EditProfileFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Fills a single field from the shared-preference provider. No network objects are built, so
   * neither the init module nor the API-call module is touched.
   */
  private GetLocationViaFused injectGetLocationViaFused(GetLocationViaFused instance) {
    GetLocationViaFused_MembersInjector.injectMySharedPrefrences(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Fills the module's own fields from the other modules in this order: Gson from the init module,
   * then shared preference, then the connection helper. This is the only place
   * internetConnectionModule is read.
   */
  private RetrofitApiCallModule injectRetrofitApiCallModule(RetrofitApiCallModule instance) {
    RetrofitApiCallModule_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RetrofitApiCallModule_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    // Uses the provider method of the held internetConnectionModule, which is why build refuses to
    // run without that module.
    RetrofitApiCallModule_MembersInjector.injectInternetConnectionModule(
        instance,
        Preconditions.checkNotNull(
            InternetConnectionModule_ProvideInternetConnectionUtiltyFactory
                .proxyProvideInternetConnectionUtilty(internetConnectionModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields in the common fragment order. The API interface comes from a chain built fresh for
   * this call.
   */
  private SpecialsFragment injectSpecialsFragment(SpecialsFragment instance) {
    SpecialsFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SpecialsFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SpecialsFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    SpecialsFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Two shared-preference fields, the inherited one first and then the subclass one, each from its
   * own provider call. No network objects are built.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    SplashActivity_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same four-field fragment pattern. A NullPointerException from any checked provider stops
   * injection partway, leaving the fields already written in place.
   */
  private ConfirmedFragment injectConfirmedFragment(ConfirmedFragment instance) {
    ConfirmedFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    ConfirmedFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    ConfirmedFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    ConfirmedFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Field for field it matches the NewRequestAdapter helper, yet the fragment and the adapter each
   * receive values from separate provider calls.
   */
  private NewRequestFragment injectNewRequestFragment(NewRequestFragment instance) {
    NewRequestFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NewRequestFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NewRequestFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    NewRequestFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields. Per call, the shared-preference and Gson providers each run twice: once directly,
   * and once within getRetrofitApiInterface.
   */
  private RestaurantListFragment injectRestaurantListFragment(RestaurantListFragment instance) {
    RestaurantListFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RestaurantListFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RestaurantListFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    RestaurantListFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields in the usual fragment order: preference, retrofit-utils, API interface, Gson.
   */
  private AddSpecialFragment injectAddSpecialFragment(AddSpecialFragment instance) {
    AddSpecialFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddSpecialFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddSpecialFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    AddSpecialFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same four fields. Like every helper here it returns the instance it was given, and the public
   * inject overload discards that return value.
   */
  private RestaurantDetailFragment injectRestaurantDetailFragment(
      RestaurantDetailFragment instance) {
    RestaurantDetailFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RestaurantDetailFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    RestaurantDetailFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    RestaurantDetailFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The order differs from the other fragment helpers: Gson is set first and the API interface
   * last. So a null from the Retrofit chain still leaves Gson, preference and retrofit-utils
   * already set.
   */
  private AddRestroFragment injectAddRestroFragment(AddRestroFragment instance) {
    AddRestroFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddRestroFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddRestroFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    AddRestroFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    return instance;
  }

  /**
   * Five fields, like the sign-in helper. After Gson, the second shared-preference value goes into
   * the subclass's sharedPrefModule field.
   */
  private EnterUsernameActivity injectEnterUsernameActivity(EnterUsernameActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    EnterUsernameActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    EnterUsernameActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    EnterUsernameActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    EnterUsernameActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * The only adapter target. It receives the same four kinds of values as a fragment, in the same
   * order.
   */
  private NewRequestAdapter injectNewRequestAdapter(NewRequestAdapter instance) {
    NewRequestAdapter_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NewRequestAdapter_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NewRequestAdapter_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    NewRequestAdapter_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields in the usual order. The Retrofit instance built inside getRetrofitApiInterface is
   * reachable afterwards only through the injected API interface.
   */
  private GenerateBillFragment injectGenerateBillFragment(GenerateBillFragment instance) {
    GenerateBillFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    GenerateBillFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    GenerateBillFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    GenerateBillFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Same four-field fragment pattern, with the API interface set before Gson.
   */
  private BillFragment injectBillFragment(BillFragment instance) {
    BillFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    BillFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    BillFragment_MembersInjector.injectRetrofitApiInterface(instance, getRetrofitApiInterface());
    BillFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields: the inherited shared-preference field, then retrofit-utils, API interface and
   * Gson. No subclass shared-preference field is set.
   */
  private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    ResetPasswordActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    ResetPasswordActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    ResetPasswordActivity_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields in the common fragment order, each from its own provider call.
   */
  private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
    NotificationFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NotificationFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    NotificationFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    NotificationFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Two fields on the target, both from the shared-preference provider, which runs twice. No
   * network objects are built, and unlike the activity helpers there is no BaseActivity step.
   */
  private PickLocation injectPickLocation(PickLocation instance) {
    PickLocation_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    PickLocation_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Sets only the one inherited field. It is also the only injection a subclass receives when
   * passed to inject through a BaseActivity-typed reference.
   */
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Four fields and no Gson: the inherited preference field, the subclass preference field,
   * retrofit-utils, then the API interface.
   */
  private TransactionHistoryActivity injectTransactionHistoryActivity(
      TransactionHistoryActivity instance) {
    BaseActivity_MembersInjector.injectSharedPrefModule(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    TransactionHistoryActivity_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    TransactionHistoryActivity_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    TransactionHistoryActivity_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    return instance;
  }

  /**
   * Four fields in the common fragment order, ending with Gson.
   */
  private CancelledFragment injectCancelledFragment(CancelledFragment instance) {
    CancelledFragment_MembersInjector.injectSharedPref(
        instance,
        Preconditions.checkNotNull(
            SharedPrefModule_ProvideSharedPrefModuleFactory.proxyProvideSharedPrefModule(
                sharedPrefModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CancelledFragment_MembersInjector.injectRetrofitApiCallModule(
        instance,
        Preconditions.checkNotNull(
            RetrofitApiCallModule_ProvideRetrofitUtilsFactory.proxyProvideRetrofitUtils(
                retrofitApiCallModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    CancelledFragment_MembersInjector.injectRetrofitApiInterface(
        instance, getRetrofitApiInterface());
    CancelledFragment_MembersInjector.injectGson(
        instance,
        Preconditions.checkNotNull(
            RetrofitInitModule_ProvideGsonFactory.proxyProvideGson(retrofitInitModule),
            "Cannot return null from a non-@Nullable @Provides method"));
    return instance;
  }

  /**
   * Holds module instances until build. Setters may be called in any order and more than once, and
   * the last value set wins.
   */
  public static final class Builder {
    /**
     * Required; build throws IllegalStateException while it is null.
     */
    private SharedPrefModule sharedPrefModule;

    /**
     * Left null, build stores a new default instance here.
     */
    private RetrofitApiCallModule retrofitApiCallModule;

    /**
     * Left null, build stores a new default instance here.
     */
    private RetrofitInitModule retrofitInitModule;

    /**
     * Required; build throws IllegalStateException while it is null.
     */
    private InternetConnectionModule internetConnectionModule;

    /**
     * Private so that builders come only from DaggerRetrofitComponent.builder().
     */
    private Builder() {}

    /**
     * Validates and fills in defaults in field order. The shared-preference check runs first, so
     * if both required modules are missing, the exception names SharedPrefModule. Defaults are
     * stored in the builder itself, so a second build on the same builder reuses the defaulted
     * module objects.
     */
    public RetrofitComponent build() {
      if (sharedPrefModule == null) {
        throw new IllegalStateException(SharedPrefModule.class.getCanonicalName() + " must be set");
      }
      if (retrofitApiCallModule == null) {
        // Created with the no-argument constructor. This new instance is not passed through
        // inject(RetrofitApiCallModule).
        this.retrofitApiCallModule = new RetrofitApiCallModule();
      }
      if (retrofitInitModule == null) {
        this.retrofitInitModule = new RetrofitInitModule();
      }
      // Checked after the defaults are applied, so a build that fails here has already created and
      // stored the two optional modules in the builder.
      if (internetConnectionModule == null) {
        throw new IllegalStateException(
            InternetConnectionModule.class.getCanonicalName() + " must be set");
      }
      // Passes this builder to the constructor, which copies the four references. Setter calls
      // made on the builder afterwards do not change a component that is already built.
      return new DaggerRetrofitComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException, so build can find this module missing only
     * if the setter was never called.
     */
    public Builder sharedPrefModule(SharedPrefModule sharedPrefModule) {
      this.sharedPrefModule = Preconditions.checkNotNull(sharedPrefModule);
      return this;
    }

    /**
     * A module supplied here replaces the default that build would otherwise create. Null is
     * rejected immediately.
     */
    public Builder retrofitInitModule(RetrofitInitModule retrofitInitModule) {
      this.retrofitInitModule = Preconditions.checkNotNull(retrofitInitModule);
      return this;
    }

    /**
     * A module supplied here replaces the default that build would otherwise create. It is still
     * not injected by build.
     */
    public Builder retrofitApiCallModule(RetrofitApiCallModule retrofitApiCallModule) {
      this.retrofitApiCallModule = Preconditions.checkNotNull(retrofitApiCallModule);
      return this;
    }

    /**
     * Null is rejected here, and build fails if this setter is never called.
     */
    public Builder internetConnectionModule(InternetConnectionModule internetConnectionModule) {
      this.internetConnectionModule = Preconditions.checkNotNull(internetConnectionModule);
      return this;
    }
  }
}
