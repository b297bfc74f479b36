package com.zenvonor.android.vrsavannah.example;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.zenvonor.android.vrsavannah.common.Attraction;
import com.zenvonor.android.vrsavannah.provider.TouristAttractions;

/**
 * Does what the app does with the data model: finds the city closest to a location given as
 * "latitude longitude" (none given: no location), lists that city's attractions, and builds the
 * geofences.
 */
public class TouristAttractionsExample {
    public static void main(String[] args) {
        LatLng location = args.length < 2 ? null
                : new LatLng(Double.parseDouble(args[0]), Double.parseDouble(args[1]));

        String city = TouristAttractions.getClosestCity(location);
        System.out.println("Closest city to " + (location == null ? "no location" : location)
                + ": " + city);
        for (Attraction attraction : TouristAttractions.ATTRACTIONS.get(city)) {
            System.out.println("  " + attraction.name + " at " + attraction.location);
        }
        for (Geofence fence : TouristAttractions.getGeofenceList()) {
            System.out.println("Geofence " + fence.getRequestId() + ": centre ("
                    + fence.getLatitude() + ", " + fence.getLongitude() + "), radius "
                    + fence.getRadius() + " m");
        }
    }
}
