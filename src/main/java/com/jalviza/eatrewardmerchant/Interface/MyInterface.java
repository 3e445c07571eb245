/*
 * Callback contract whose methods all default to no-ops, so an implementer overrides only those it
 * needs: a flag, a multi-select list with its type, a permission result, or a parsed ParentPojo
 * response.
 */
package com.jalviza.eatrewardmerchant.Interface;

import com.jalviza.eatrewardmerchant.Pojo.MutilSelecType;
import com.jalviza.eatrewardmerchant.Pojo.ParentPojo;

import java.util.List;

public interface MyInterface {

    default void callBackValue(String flag) {
    }

    default void callBackValue(List<MutilSelecType> selectedLastStatusesList, String type) {
    }

    default void hasAllPermission(boolean granted) {
    }

    default void callBackResults(ParentPojo response) {
    }

    default void callBackResultsType(ParentPojo response, String apiFor) {
    }
}
