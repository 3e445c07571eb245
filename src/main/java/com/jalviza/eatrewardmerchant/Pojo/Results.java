/*
 * Single results object inside a ParentPojo. Its fields cover a booking summary (user, restaurant
 * id, date, party size, table, amounts), login data (token, mobile number, OTP) and the merchant's
 * restaurants with the default restaurant's id and details. Gson leaves any member missing from
 * the JSON as null, or 0 for the int fields.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Results implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("user")
    @Expose
    private User user;

    /**
     * Plain numeric id rather than a nested object; 0 when absent.
     */
    @SerializedName("restaurant_id")
    @Expose
    private int restaurant_id;

    @SerializedName("booking_date")
    @Expose
    private String bookingDate;

    @SerializedName("no_of_peoples")
    @Expose
    private String noOfPeoples;

    @SerializedName("table_number")
    @Expose
    private String tableNumber;

    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("reward")
    @Expose
    private String reward;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("payable_amount")
    @Expose
    private String payableAmount;

    /**
     * Token string as returned by the server; it stays null when the response does not include it.
     */
    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("mobile")
    @Expose
    private String mobile;

    @SerializedName("mobile_otp")
    @Expose
    private String mobileOtp;

    /**
     * Uses the short Restaurants entry type, while default_restaurant_details below uses the
     * Restaurant type.
     */
    @SerializedName("restaurants")
    @Expose
    private List<Restaurants> restaurants;

    /**
     * Id of the default restaurant; a missing member and an id of 0 both read as 0.
     */
    @SerializedName("default_restaurant")
    @Expose
    private int default_restaurant;

    @SerializedName("default_restaurant_details")
    @Expose
    private Restaurant default_restaurant_details;

    public int getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    public int getRestaurant_id() {
        return restaurant_id;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getNoOfPeoples() {
        return noOfPeoples;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getReward() {
        return reward;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPayableAmount() {
        return payableAmount;
    }

    public String getToken() {
        return token;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMobileOtp() {
        return mobileOtp;
    }

    public List<Restaurants> getRestaurants() {
        return restaurants;
    }

    public int getDefault_restaurant() {
        return default_restaurant;
    }

    public Restaurant getDefault_restaurant_details() {
        return default_restaurant_details;
    }
}
