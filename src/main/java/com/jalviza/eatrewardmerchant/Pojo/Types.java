/*
 * Empty Serializable class with no fields or methods.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import java.io.Serializable;

public class Types implements Serializable {
}
