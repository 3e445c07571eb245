/*
 * One element of ParentPojo's result_array list, with fields for several kinds of row. Booking
 * rows carry user, date, time, party size, table, order status and amounts. Restaurant rows carry
 * name, image, timings, address, cuisines and menu images. Campaign rows carry name, promotion,
 * expiry and an approval flag. Notification rows carry title, message and creation time. Gson
 * fills whichever members the JSON carries and leaves the rest null or 0, so a caller should read
 * only the getters that match the list it fetched. The adapters in this document read the user,
 * date, time and party size for bookings, and title, message and time for notifications.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ResultArray implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * Nested object that is null when a row has no user member; the booking adapters call getName
     * on it directly.
     */
    @SerializedName("user")
    @Expose
    private User user;

    @SerializedName("restaurant")
    @Expose
    private Restaurant restaurant;

    /**
     * Kept as text. For the th language the booking adapters pass it to
     * Utility.convertDateToThaiDate, which parses it as an ISO date such as yyyy-MM-dd.
     */
    @SerializedName("booking_date")
    @Expose
    private String bookingDate;

    @SerializedName("booking_time")
    @Expose
    private String bookingTime;

    /**
     * Party size kept as the string the JSON delivers; the adapters set it on a TextView as it is.
     */
    @SerializedName("no_of_peoples")
    @Expose
    private String noOfPeoples;

    @SerializedName("table_number")
    @Expose
    private String tableNumber;

    /**
     * Numeric status that reads 0 when the member is absent, so a missing status looks like a real
     * 0.
     */
    @SerializedName("order_status")
    @Expose
    private int orderStatus;

    /**
     * Money values are kept as strings, so any arithmetic on amount, reward, discount or totals
     * needs parsing first.
     */
    @SerializedName("amount")
    @Expose
    private String amount;

    @SerializedName("reward")
    @Expose
    private String reward;

    @SerializedName("discount")
    @Expose
    private String discount;

    @SerializedName("total_amount")
    @Expose
    private String total_amount;

    @SerializedName("payable_amount")
    @Expose
    private String payable_amount;

    @SerializedName("restaurant_name")
    @Expose
    private String restaurantName;

    @SerializedName("restaurant_image")
    @Expose
    private String restaurantImage;

    @SerializedName("timings")
    @Expose
    private String timings;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Holds the wrapper object around the list of cuisine id strings, not the list itself, so
     * callers go through getCuisine_ids twice.
     */
    @SerializedName("cuisine_ids")
    @Expose
    private CuisineIds cuisine_ids;

    @SerializedName("menu_image")
    @Expose
    private List<MenuImage> menu_image;

    @SerializedName("campaign_name")
    @Expose
    private String campaignName;

    @SerializedName("special_promotion")
    @Expose
    private String specialPromotion;

    @SerializedName("expiry_date")
    @Expose
    private String expiryDate;

    /**
     * Integer flag read from is_approved; it is 0 both when the server sends 0 and when the member
     * is missing.
     */
    @SerializedName("is_approved")
    @Expose
    private int isApproved;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public User getUser() {
        return user;
    }

    public Restaurant getRestaurant() {
        return restaurant;
    }

    public String getBookingDate() {
        return bookingDate;
    }

    public String getBookingTime() {
        return bookingTime;
    }

    public String getNoOfPeoples() {
        return noOfPeoples;
    }

    public String getTableNumber() {
        return tableNumber;
    }

    public int getOrderStatus() {
        return orderStatus;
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

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPayable_amount() {
        return payable_amount;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public String getTimings() {
        return timings;
    }

    public String getAddress() {
        return address;
    }

    public CuisineIds getCuisine_ids() {
        return cuisine_ids;
    }

    public List<MenuImage> getMenu_image() {
        return menu_image;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public String getSpecialPromotion() {
        return specialPromotion;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public int getIsApproved() {
        return isApproved;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getCreatedAt() {
        return createdAt;
    }
}
