/*
 * Gson-mapped menu image entry pairing a numeric id with the menu_image string; Serializable for
 * Java serialization.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MenuImage implements Serializable {

    @SerializedName("id")
    int id;

    @SerializedName("menu_image")
    String menu_image;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMenu_image() {
        return menu_image;
    }

    public void setMenu_image(String menu_image) {
        this.menu_image = menu_image;
    }


}
