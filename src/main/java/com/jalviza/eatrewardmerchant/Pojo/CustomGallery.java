/*
 * Mutable record of one gallery item: path, Uri and selection flag.
 */
package com.jalviza.eatrewardmerchant.Pojo;

import android.net.Uri;

public class CustomGallery {

    public String sdcardPath;
    public Uri sdCardUri;

    public boolean isSeleted = false;
}
