/*
 * Top-level shape of an API response as Gson maps it. It carries a status code and a message, then
 * either a single results object or a result_array list, plus two URL strings. Members absent from
 * the JSON stay null, or 0 for status.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ParentPojo {

    @SerializedName("status")
    @Expose
    private int status;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("results")
    @Expose
    private Results results;

    /**
     * Maps the JSON name result_array onto a Java field named resultArrayList, so the names differ
     * on purpose.
     */
    @SerializedName("result_array")
    @Expose
    private List<ResultArray> resultArrayList;

    @SerializedName("special_url")
    @Expose
    private String specialUrl;

    @SerializedName("menu_url")
    @Expose
    private String menuUrl;

    /**
     * The only constructor sets just the status; every other field stays null unless Gson fills
     * it.
     */
    public ParentPojo(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Results getResults() {
        return results;
    }

    public List<ResultArray> getResultArrayList() {
        return resultArrayList;
    }

    public String getSpecialUrl() {
        return specialUrl;
    }

    public String getMenuUrl() {
        return menuUrl;
    }
}
