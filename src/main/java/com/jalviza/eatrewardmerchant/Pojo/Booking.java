/*
 * Gson-mapped holder for the booking_time key, kept as a raw string; Serializable for Java
 * serialization.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Booking implements Serializable {

    @SerializedName("booking_time")
    @Expose
    private String booking_time;


    public String getBooking_time() {
        return booking_time;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }

}
