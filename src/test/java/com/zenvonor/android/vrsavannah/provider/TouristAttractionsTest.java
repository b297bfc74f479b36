/*
 * Checks TouristAttractions against its static data: Savannah's attractions and their order, the
 * closest-city lookup with and without a location, and the geofence list. Several tests add cities
 * to the shared static CITY_LOCATIONS map or clear it. Each test therefore snapshots the map first
 * and restores it afterwards, so no test sees another's cities. Robolectric runs the tests on the
 * JVM so Android types such as Uri behave as on a device.
 */
package com.zenvonor.android.vrsavannah.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.zenvonor.android.vrsavannah.common.Attraction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TouristAttractionsTest {
    private static final String SAVANNAH = TouristAttractions.TEST_CITY;
    private static final String ATLANTA = "Atlanta, Georgia";
    private static final LatLng ATLANTA_POINT = new LatLng(33.7490, -84.3880);

    /**
     * Snapshot of CITY_LOCATIONS, taken fresh before each test.
     */
    private Map<String, LatLng> savedLocations;

    @Before
    public void saveCityLocations() {
        // A separate HashMap, so later puts and clears on the static map leave the snapshot
        // unchanged.
        savedLocations = new HashMap<>(TouristAttractions.CITY_LOCATIONS);
    }

    @After
    public void restoreCityLocations() {
        // Clearing first drops cities a test added, such as Atlanta, East or West, which putAll
        // alone would leave behind; the map is refilled in place rather than replaced.
        TouristAttractions.CITY_LOCATIONS.clear();
        TouristAttractions.CITY_LOCATIONS.putAll(savedLocations);
    }

    /**
     * Reads Savannah's point from the map, so the tests follow whatever location the data gives
     * it.
     */
    private static LatLng savannahPoint() {
        return TouristAttractions.CITY_LOCATIONS.get(SAVANNAH);
    }

    @Test
    public void savannahHasItsAttractionsInOrder() {
        List<String> names = new ArrayList<>();
        for (Attraction attraction : TouristAttractions.ATTRACTIONS.get(SAVANNAH)) {
            names.add(attraction.name);
            assertEquals(SAVANNAH, attraction.city);
            // startsWith("http") accepts both http and https URLs.
            assertTrue(attraction.imageUrl.getScheme().startsWith("http"));
            assertNotNull(attraction.imageUrl.getHost());
            assertNotNull(attraction.location);
        }
        // List equality compares element by element, so this also pins the order of the
        // attractions.
        assertEquals(Arrays.asList("Foley House", "Kehoe House", "The Marshall House",
                "Eliza Thompson House", "Colonial Park Cemetery", "Mercer Williams House",
                "Pirates House", "Olde Pink House", "432 Abercorn Street", "The Davenport House",
                "Madison Square", "River Street", "Andrew Low House", "Factors Walk",
                "Moon River Brewing Company", "Wright Square", "17hundred90 Inn",
                "Sorrel Weed House", "Leopold's Ice Cream"), names);
    }

    @Test
    public void closestCityIsSavannahOrTheFallbackWithoutLocation() {
        assertEquals(SAVANNAH, TouristAttractions.getClosestCity(new LatLng(32.0766, -81.0935)));

        // With no location the lookup must still return a city, and that city must have
        // attractions, so ATTRACTIONS.get on the result yields a list.
        String fallback = TouristAttractions.getClosestCity(null);
        assertEquals(TouristAttractions.CITY_SYDNEY, fallback);
        assertTrue(TouristAttractions.ATTRACTIONS.containsKey(fallback));
    }

    @Test
    public void oneNeverExpiringFencePerCity() {
        List<Geofence> fences = TouristAttractions.getGeofenceList();

        // Only Savannah is in the default data, so exactly one fence is expected, keyed by the
        // city name.
        assertEquals(1, fences.size());
        Geofence fence = fences.get(0);
        assertEquals(SAVANNAH, fence.getRequestId());
        assertEquals(savannahPoint().latitude, fence.getLatitude(), 1e-9);
        assertEquals(savannahPoint().longitude, fence.getLongitude(), 1e-9);
        assertEquals(2000F, fence.getRadius(), 0F);
        assertEquals(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT,
                fence.getTransitionTypes());
        assertEquals(Geofence.NEVER_EXPIRE, fence.getExpirationTime());
        // Every attraction must lie strictly inside the 2000 m circle around the city point.
        for (Attraction attraction : TouristAttractions.ATTRACTIONS.get(SAVANNAH)) {
            assertTrue(attraction.name, SphericalUtil.computeDistanceBetween(
                    savannahPoint(), attraction.location) < fence.getRadius());
        }
    }

    @Test
    public void closestCityIsTheNearerOfTwo() {
        TouristAttractions.CITY_LOCATIONS.put(ATLANTA, ATLANTA_POINT);

        // (33.7, -84.3) is roughly 10 km from Atlanta; 0.1 degree north of Savannah is about 11 km
        // away, far nearer Savannah than Atlanta.
        assertEquals(ATLANTA, TouristAttractions.getClosestCity(new LatLng(33.7, -84.3)));
        assertEquals(SAVANNAH, TouristAttractions.getClosestCity(
                new LatLng(savannahPoint().latitude + 0.1, savannahPoint().longitude)));
    }

    @Test
    public void closestCityAtItsOwnPointIsThatCity() {
        TouristAttractions.CITY_LOCATIONS.put(ATLANTA, ATLANTA_POINT);

        assertEquals(ATLANTA, TouristAttractions.getClosestCity(ATLANTA_POINT));
        assertEquals(SAVANNAH, TouristAttractions.getClosestCity(savannahPoint()));
    }

    @Test
    public void closestCityTieKeepsTheFirstAndNoCityGivesNull() {
        TouristAttractions.CITY_LOCATIONS.clear();
        // With no cities the lookup returns null.
        assertNull(TouristAttractions.getClosestCity(ATLANTA_POINT));

        TouristAttractions.CITY_LOCATIONS.put("East", new LatLng(0, 1));
        TouristAttractions.CITY_LOCATIONS.put("West", new LatLng(0, -1));
        // East and West are both 1 degree from (0, 0), so the expected winner is whichever key the
        // map iterates first.
        String first = TouristAttractions.CITY_LOCATIONS.keySet().iterator().next();
        assertEquals(first, TouristAttractions.getClosestCity(new LatLng(0, 0)));
    }
}
