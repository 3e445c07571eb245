/*
 * Declares the REST endpoints as a Retrofit interface; Retrofit generates the implementation, and
 * each method returns a Call<ParentPojo> that runs only when executed or enqueued, with every
 * response body parsed into the same ParentPojo type. Paths are relative and are joined to the
 * base URL of the Retrofit instance that creates the implementation. Most endpoints send
 * form-encoded fields, the upload-style ones send a caller-built RequestBody, and authenticated
 * calls pass the token either as a single Authorization header or inside a header map.
 */
package com.jalviza.eatrewardmerchant.RetrofitApi;

import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

public interface RetrofitApiInterface {

    @POST("signup")
    @FormUrlEncoded
    Call<ParentPojo> signUp(@Field("mobile_otp") String mobile_otp, @Field("mobile") String mobile,
                            @Field("email") String email, @Field("username") String username,
                            @Field("password") String password);

    /**
     * Login sends the device type and id with the credentials; the same pair recurs on many of the
     * later calls.
     */
    @POST("login")
    @FormUrlEncoded
    Call<ParentPojo> login(@Field("username") String username, @Field("password") String password,
                           @Field("device_type") String device_type, @Field("device_id") String device_id);

    /**
     * The Authorization header is sent exactly as passed, so any scheme prefix must already be
     * part of the token string.
     */
    @POST("logout")
    @FormUrlEncoded
    Call<ParentPojo> logOut(@Header("Authorization") String token, @Field("device_type") String device_type,
                            @Field("device_id") String device_id);

    /**
     * sendOtp and confirmOtp send only the mobile number and code; signUp also carries a
     * mobile_otp field.
     */
    @POST("sendOTP")
    @FormUrlEncoded
    Call<ParentPojo> sendOtp(@Field("mobile") String mobile);

    @POST("confirmOTP")
    @FormUrlEncoded
    Call<ParentPojo> confirmOtp(@Field("mobile") String mobile, @Field("mobile_otp") String mobile_otp);

    /**
     * All three forget endpoints identify the account by username and send no Authorization
     * header.
     */
    @POST("forget/send/otp")
    @FormUrlEncoded
    Call<ParentPojo> forgotSendOtp(@Field("username") String username);

    @POST("forget/confirm/otp")
    @FormUrlEncoded
    Call<ParentPojo> forgotConfirmOtp(@Field("username") String username, @Field("mobile_otp") String mobile_otp);

    @POST("forget/reset/password")
    @FormUrlEncoded
    Call<ParentPojo> forgotResetPassword(@Field("username") String username, @Field("password") String password);

    @POST("getprofile")
    @FormUrlEncoded
    Call<ParentPojo> getProfile(@Header("Authorization") String token, @Field("device_type") String device_type,
                                @Field("device_id") String device_id);

    /**
     * Not form-encoded: the caller builds the RequestBody, and its media type, for example
     * multipart, sets the request Content-Type.
     */
    @POST("update")
    Call<ParentPojo> update(@Header("Authorization") String token, @Body RequestBody body);

    /**
     * With a header map the caller must put the Authorization entry, and any other headers, into
     * the map itself.
     */
    @GET("get/cuisines")
    Call<ParentPojo> get_cuisiness(@HeaderMap Map<String, String> headerMap);

    @GET("get/restaurantType")
    Call<ParentPojo> get_restro_type(@HeaderMap Map<String, String> headerMap);

    /**
     * Restaurant create and update, specials and menu images all post a caller-built body with
     * headers taken from a map.
     */
    @POST("add/restaurant")
    Call<ParentPojo> add_restro(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    @POST("update/restaurant")
    Call<ParentPojo> updateRestro(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    @POST("add/specialPage")
    Call<ParentPojo> addSpecials(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    @POST("add/menu_image")
    Call<ParentPojo> addMenuImages(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    @POST("get/restaurant")
    @FormUrlEncoded
    Call<ParentPojo> getRestaurant(@Header("Authorization") String token, @Field("search") String search);

    /**
     * Path strings are sent verbatim and must match the server routes exactly, spelling included.
     */
    @POST("list/canelbooking")
    @FormUrlEncoded
    Call<ParentPojo> getCancelledBookingList(@Header("Authorization") String token, @Field("device_type") String device_type,
                                @Field("device_id") String device_id);

    @POST("get/notification")
    @FormUrlEncoded
    Call<ParentPojo> getNotification(@Header("Authorization") String token, @Field("device_type") String device_type,
                                @Field("device_id") String device_id);

    @POST("get/specialPage")
    @FormUrlEncoded
    Call<ParentPojo> getSpecials(@Header("Authorization") String token, @Field("search") String search);

    /**
     * Ids travel as strings, so numeric ids must be converted by the caller.
     */
    @POST("delete/menu_image")
    @FormUrlEncoded
    Call<ParentPojo> deleteMenuImage(@Header("Authorization") String token,@Field("id") String id);

    @POST("get/booking")
    @FormUrlEncoded
    Call<ParentPojo> getBookings(@Header("Authorization") String token,@Field("device_type") String device_type,
                                 @Field("device_id") String device_id);

    /**
     * Sends the chosen restaurant_id together with the device type and id pair.
     */
    @POST("set/restaurant")
    @FormUrlEncoded
    Call<ParentPojo> setRestaurant(@Header("Authorization") String token,@Field("restaurant_id") String restaurant_id,
                                 @Field("device_type") String device_type,@Field("device_id") String device_id);

    @POST("booking/details")
    @FormUrlEncoded
    Call<ParentPojo> getBookingDetails(@Header("Authorization") String token, @Field("booking_id") String booking_id);

    @POST("cancel_booking")
    @FormUrlEncoded
    Call<ParentPojo> deleteBooking(@Header("Authorization") String token, @Field("booking_id") String booking_id);

    @POST("get/confirm")
    @FormUrlEncoded
    Call<ParentPojo> getConfirmedBooking(@Header("Authorization") String token,@Field("device_type") String device_type,
                                 @Field("device_id") String device_id);

    /**
     * Amounts are plain strings; the caller decides their number format.
     */
    @POST("generate/bill")
    @FormUrlEncoded
    Call<ParentPojo> generateBill(@Header("Authorization") String token, @Field("booking_id") String booking_id,
                                  @Field("device_type")String device_type,@Field("device_id")String device_id,
                                  @Field("amount")String amount,@Field("restaurant_id")String restaurant_id);

    /**
     * Confirming uses a booking_request_id and a table_number rather than a booking_id.
     */
    @POST("comfirm/booking")
    @FormUrlEncoded
    Call<ParentPojo> confirmBooking(@Header("Authorization") String token, @Field("booking_request_id") String booking_request_id
    ,@Field("table_number") String table_number);

    /**
     * Total, reward, discount and payable amount go as separate strings; nothing here relates
     * them, so any arithmetic between them is done by the caller or the server.
     */
    @POST("pay/bill")
    @FormUrlEncoded
    Call<ParentPojo> payBill(@Header("Authorization") String token, @Field("booking_id") String booking_id,
                                  @Field("total_amount")String total_amount,@Field("reward")String reward,
                                  @Field("discount")String discount, @Field("payable_amount")String payable_amount,
                                  @Field("device_type")String device_type,@Field("device_id")String device_id);

    /**
     * A GET carrying only the Authorization header, with no fields or body.
     */
    @GET("booking/history")
    Call<ParentPojo> getTransactionHistory(@Header("Authorization") String token);

    @POST("confirm/payment")
    @FormUrlEncoded
    Call<ParentPojo> confirmPayment(@Header("Authorization") String token, @Field("booking_id") String booking_id,
                             @Field("device_type")String device_type,@Field("device_id")String device_id);
}
