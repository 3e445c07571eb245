/*
 * Gson target for a JSON object whose cuisine_ids member is a list of strings; the list stays null
 * when the member is missing.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CuisineIds implements Serializable {

    @SerializedName("cuisine_ids")
    @Expose
    private List<String> cuisine_ids;

    public List<String> getCuisine_ids() {
        return cuisine_ids;
    }
}
