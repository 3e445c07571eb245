/*
 * Short restaurant entry with id, name and address, read from JSON and used as the element type of
 * the restaurants list in Results.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Restaurants implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("restaurant_name")
    @Expose
    private String restaurant_name;

    @SerializedName("address")
    @Expose
    private String address;

    /**
     * Creates an entry in code without an address, so getAddress returns null for objects built
     * here.
     */
    public Restaurants(int id, String restaurant_name) {
        this.id = id;
        this.restaurant_name = restaurant_name;
    }

    public int getId() {
        return id;
    }

    public String getRestaurant_name() {
        return restaurant_name;
    }

    public String getAddress() {
        return address;
    }
}
