package com.zenvonor.android.vrsavannah.common;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/**
 * A tourist attraction of a city, as listed in TouristAttractions.ATTRACTIONS.
 */
public class Attraction {
    public String name;
    public String description;
    // The longer text, with paragraphs marked by "\n\n"
    public String longDescription;
    public Uri imageUrl;
    public String mapsUrl;
    public LatLng location;
    // The city, a key of TouristAttractions.ATTRACTIONS
    public String city;

    public Attraction(String name, String description, String longDescription, Uri imageUrl,
                      String mapsUrl, LatLng location, String city) {
        this.name = name;
        this.description = description;
        this.longDescription = longDescription;
        this.imageUrl = imageUrl;
        this.mapsUrl = mapsUrl;
        this.location = location;
        this.city = city;
    }
}
