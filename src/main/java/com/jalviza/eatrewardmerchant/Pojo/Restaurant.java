/*
 * Gson-mapped restaurant record: each private field is bound to a snake_case JSON key by
 * @SerializedName and read or written through getters and setters that do no checks. Coordinates
 * and timestamps stay strings, ids are ints, and three fields are typed Object. Serializable, so
 * the whole record can go through Java serialization.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Restaurant implements Serializable {

    /**
     * Typed Object so Gson accepts any JSON shape here: a string becomes String, a number Double,
     * an object a map, and JSON null stays null; callers must check the runtime type before
     * casting.
     */
    @SerializedName("address")
    private Object address;

    /**
     * Same Object typing as address, with the same need to check the type before use.
     */
    @SerializedName("city")
    private Object city;

    @SerializedName("timing")
    private String timing;

    /**
     * Latitude and longitude arrive as strings and are returned unparsed; turning them into
     * numbers is up to the caller.
     */
    @SerializedName("latitude")
    private String latitude;

    /**
     * The JSON key is fixed by the annotation, so the Java field name can change without changing
     * the wire format.
     */
    @SerializedName("map_url")
    private String mapUrl;

    @SerializedName("created_at")
    private String createdAt;

    /**
     * A primitive int stays 0 when the key is absent, so a missing merchant or restaurant id
     * cannot be told apart from an id of 0.
     */
    @SerializedName("merchant_id")
    private int merchantId;

    @SerializedName("bg_image")
    private String bgImage;

    /**
     * Being an Object, it is null both when the server sends null and when the key is missing.
     */
    @SerializedName("deleted_at")
    private Object deletedAt;

    @SerializedName("location_id")
    private String locationId;

    @SerializedName("restaurant_name")
    private String restaurantName;

    @SerializedName("restaurant_image")
    private String restaurantImage;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("restaurant_type")
    private String restaurantType;

    @SerializedName("id")
    private int id;

    @SerializedName("longitude")
    private String longitude;

    public void setAddress(Object address) {
        this.address = address;
    }

    public Object getAddress() {
        return address;
    }

    public void setCity(Object city) {
        this.city = city;
    }

    public Object getCity() {
        return city;
    }

    public void setTiming(String timing) {
        this.timing = timing;
    }

    public String getTiming() {
        return timing;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setDeletedAt(Object deletedAt) {
        this.deletedAt = deletedAt;
    }

    public Object getDeletedAt() {
        return deletedAt;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantImage(String restaurantImage) {
        this.restaurantImage = restaurantImage;
    }

    public String getRestaurantImage() {
        return restaurantImage;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setRestaurantType(String restaurantType) {
        this.restaurantType = restaurantType;
    }

    public String getRestaurantType() {
        return restaurantType;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }

}
