/*
 * Gson-mapped item that holds an id, a name and a checked flag. Unlike the other models here it
 * has setters, so its values and selection state can change after parsing. It implements
 * Serializable, so instances can go through Java serialization.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MutilSelecType implements Serializable {

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("name")
    @Expose
    private String name;

    /**
     * False when the JSON has no checked member, because Gson leaves the primitive at its default.
     */
    @SerializedName("checked")
    @Expose
    private boolean checked;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
