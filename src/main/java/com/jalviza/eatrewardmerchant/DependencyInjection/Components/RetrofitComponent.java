/*
 * Declares the injector that fills @Inject fields in activities, fragments, an adapter, a location
 * helper and the API-call module. It draws on four modules: shared preferences, Retrofit setup,
 * the API-call helper and connectivity. No scope is declared, so instances are shared only where a
 * provider returns its own module object, as the preference and API-call providers do. The
 * connectivity provider builds a new object on every request.
 */
package com.jalviza.eatrewardmerchant.DependencyInjection.Components;

import com.jalviza.eatrewardmerchant.Activities.BaseActivity;
import com.jalviza.eatrewardmerchant.Activities.EnterUsernameActivity;
import com.jalviza.eatrewardmerchant.Activities.MobileVerificationActivity;
import com.jalviza.eatrewardmerchant.Activities.PickLocation;
import com.jalviza.eatrewardmerchant.Activities.RegistrationActivity;
import com.jalviza.eatrewardmerchant.Activities.ResetPasswordActivity;
import com.jalviza.eatrewardmerchant.Activities.SignInActivity;
import com.jalviza.eatrewardmerchant.Activities.SplashActivity;
import com.jalviza.eatrewardmerchant.Activities.TransactionHistoryActivity;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.InternetConnectionModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitApiCallModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.RetrofitInitModule;
import com.jalviza.eatrewardmerchant.DependencyInjection.Modules.SharedPrefModule;
import com.jalviza.eatrewardmerchant.Fragments.AddRestroFragment;
import com.jalviza.eatrewardmerchant.Fragments.AddSpecialFragment;
import com.jalviza.eatrewardmerchant.Fragments.BillFragment;
import com.jalviza.eatrewardmerchant.Fragments.CancelledFragment;
import com.jalviza.eatrewardmerchant.Fragments.ConfirmedFragment;
import com.jalviza.eatrewardmerchant.Fragments.EditProfileFragment;
import com.jalviza.eatrewardmerchant.Fragments.GenerateBillFragment;
import com.jalviza.eatrewardmerchant.Fragments.NewRequestFragment;
import com.jalviza.eatrewardmerchant.Fragments.NotificationFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantDetailFragment;
import com.jalviza.eatrewardmerchant.Fragments.RestaurantListFragment;
import com.jalviza.eatrewardmerchant.Fragments.SpecialsFragment;
import com.jalviza.eatrewardmerchant.Utils.GetLocationViaFused;
import com.jalviza.eatrewardmerchant.adapter.NewRequestAdapter;

import dagger.Component;

@Component(modules = {SharedPrefModule.class, RetrofitInitModule.class, RetrofitApiCallModule.class, InternetConnectionModule.class})
public interface RetrofitComponent {

    public void inject(NewRequestAdapter newRequestAdapter);

    // RetrofitApiCallModule.callApi calls this on itself. The object that this component hands out
    // as the API helper therefore gets its Gson, preferences and connectivity from the same
    // component.
    public void inject(RetrofitApiCallModule retrofitApiCallModule);

    // Overloads are chosen by static type. An object passed as a BaseActivity has only
    // BaseActivity's fields filled, even if its subclass declares more.
    public void inject(BaseActivity baseActivity);

    public void inject(SplashActivity splashActivity);

    public void inject(SignInActivity signInActivity);

    public void inject(RegistrationActivity registrationActivity);

    public void inject(ResetPasswordActivity resetPasswordActivity);

    public void inject(PickLocation pickLocation);

    public void inject(BillFragment billFragment);

    public void inject(AddRestroFragment addRestroFragment);

    public void inject(EditProfileFragment editProfileFragment);

    public void inject(GenerateBillFragment generateBillFragment);

    public void inject(SpecialsFragment specialsFragment);

    public void inject(AddSpecialFragment addSpecialFragment);

    public void inject(MobileVerificationActivity mobileVerificationActivity);

    public void inject(EnterUsernameActivity enterUsernameActivity);

    public void inject(RestaurantListFragment restaurantListFragment);

    public void inject(RestaurantDetailFragment restaurantDetailFragment);

    public void inject(NotificationFragment notificationFragment);

    public void inject(TransactionHistoryActivity transactionHistoryActivity);

    public void inject(NewRequestFragment newRequestFragment);

    public void inject(ConfirmedFragment confirmedFragment);

    public void inject(CancelledFragment cancelledFragment);

    // GetLocationViaFused is injected through its own overload, like the screens, even though it
    // is not one itself.
    public void inject(GetLocationViaFused getLocationViaFused);
}
