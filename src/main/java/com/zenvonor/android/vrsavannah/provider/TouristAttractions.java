/*
 * Holds a fixed, in-memory catalogue of one city and its nineteen attraction entries, and derives
 * location data from it. CITY_LOCATIONS maps a city string to a centre point, and ATTRACTIONS maps
 * the same string to an ordered list of Attraction objects. Double-brace initializers fill both
 * once, when the class is first initialized. getGeofenceList turns each CITY_LOCATIONS entry into
 * a circular enter/exit geofence whose request id is the city string. getClosestCity returns the
 * CITY_LOCATIONS key nearest a point. Because both methods hand back that same string, their
 * results match the ATTRACTIONS key. Every member is static, so the maps are shared, publicly
 * mutable state read at call time.
 */
package com.zenvonor.android.vrsavannah.provider;

import android.net.Uri;

import com.zenvonor.android.vrsavannah.common.Attraction;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The data model for the app. Holds lists of cities, their locations, and the tourist attractions associated
 * with these cities.
 */
public class TouristAttractions {

    /**
     * Key of the only CITY_LOCATIONS entry; its text equals the literal key used in ATTRACTIONS,
     * so a lookup with this constant finds the attraction list.
     */
    public static final String TEST_CITY = "Savannah, Georgia";
    /**
     * Holds exactly the same text as TEST_CITY, so the null-location fallback in getClosestCity
     * still yields a key present in both maps.
     */
    public static final String CITY_SYDNEY = "Savannah, Georgia";
    
    /**
     * Bitwise OR of the two transition flags, so each geofence reports both crossing into and
     * crossing out of its circle; dropping either flag silences that direction.
     */
    private static final int TRIGGER_TRANSITION = Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT;
    // Geofences never expire
    private static final long EXPIRATION_DURATION = Geofence.NEVER_EXPIRE;
    /**
     * Radius in metres passed to setCircularRegion, which takes a float; 2000 m puts every
     * attraction point below inside the circle around the city point (the farthest is roughly 1.1
     * km away).
     */
    private static final float TRIGGER_RADIUS = 2000F;
    
    // The map of cities and their locations
    public static final Map<String, LatLng> CITY_LOCATIONS = new HashMap<String, LatLng>() {{
        // The only city entry, so getGeofenceList builds exactly one geofence and getClosestCity
        // returns this key for any non-null location, however far away it is.
        put(TEST_CITY, new LatLng(32.0809, -81.0912));
    }};

    /**
     * Built by an anonymous HashMap subclass whose instance initializer runs once during class
     * initialization; all nineteen Attraction and Uri objects are created at that moment, not on
     * first use.
     */
    public static final HashMap<String, List<Attraction>> ATTRACTIONS = new HashMap<String, List<Attraction>>() {{
        // The literal key has the same text as TEST_CITY and CITY_SYDNEY, so results from
        // getClosestCity or a geofence request id index this list; ArrayList keeps insertion
        // order, making the entry below index 0 and the last one index 18.
        put("Savannah, Georgia", new ArrayList<Attraction>() {{
           // Index 0. Arguments are passed in this order for every entry: a name, a run-on text,
           // the same text split by "\n\n" paragraph breaks (often extended), an image Uri, a long
           // map URL kept as a plain String, a LatLng point, and the city string. Distance to the
           // city point: dLat 0.004276° × ~110,900 m ≈ 474 m and dLng 0.002302° × ~94,300 m ≈ 217
           // m, so about 520 m.
           add(new Attraction("Foley House",
           "The Foley House was originally built in 1896 by Honoria Foley, the widow of a wealthy Irish immigrant. " +
            " The Foley House was constructed over the ashes of a home destroyed by the Great Savannah Fire of 1889, " +
           "so even its very beginnings carried an ominous undertone. Things were fine with the inn for a long time, " +
           "until during a renovation in 1997, Construction workers discovered human skeletal remains behind a wall.  " +
           "The skeleton has never been conclusively identified, but it is believed the bones belong to a wealthy " +
           "exporter who stayed at the Foley House in the late 1800s. One night, he disappeared mysteriously and was never " +
           "heard from again. Speculation is that he was murdered for his money and secreted away behind the wall to hide the " +
           "crime.",
           "\n\nThe Foley House was originally built in 1896 by Honoria Foley, the widow of a wealthy Irish immigrant.  " +
           "\n\nThe Foley House was constructed over the ashes of a home destroyed by the Great Savannah Fire of 1889, " +
           "so even its very beginnings carried an ominous undertone. Things were fine with the inn for a long time, " +
           "until during a renovation in 1997, Construction workers discovered human skeletal remains behind a wall." +
           "\n\nThe skeleton has never been conclusively identified, but it is believed the bones belong to a wealthy " +
           "exporter who stayed at the Foley House in the late 1800s. One night, he disappeared mysteriously and was never " +
           "heard from again." +
           "\n\n\"Speculation is that he was murdered for his money and secreted away behind the wall to hide the " +
           "crime.....",
        Uri.parse("http://photos.example/whatsnew/wp-content/uploads/2011/02/foley-house-inn-savannah-01.jpg"),
        "https://www.google.com/maps/place/Foley+House+Inn/@32.0762251,-81.0935408,3a,75y,28h,90t/data=" +
           "!3m7!1e1!3m5!1sBypaGS71uahvhAn3j8q9Sg!2e0!6s%2F%2Fgeo2.ggpht.com%2Fcbk%3Fpanoid%3DBypaGS71uahvhAn3j8q9Sg%" +
           "26output%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26" +
           "h%3D106%26yaw%3D28.653732%26pitch%3D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e689f0e79c9:0xfc8" +
           "db9f3359af1e7!8m2!3d32.07638!4d-81.093513",
        new LatLng(32.076624, -81.093502),
        "Savannah, Georgia"));
           // Index 1. Here the paragraph text carries a closing sentence that the run-on text
           // lacks, so the two strings differ in content, not just in breaks. The point lies about
           // 480 m from the city point (≈393 m south, ≈271 m east).
           add(new Attraction("Kehoe House",
           "The William Kehoe Historic Inn is a huge, four story, 1892 Victorian. The story goes that William " +
           "married the love of his life, Annie, at the age of 26, with whom he had many children, 10 of which survived. " +
           "Unlike many people in the well-to-do class, William and Annie didn't let money ruin them. " +
           "For most of the 20th century, the Kehoe house was used as a mortuary. Rumor has it, Annie likes to " +
           "visit rooms 201 and 203, William's presence is felt in the third floor study, and apparations of " +
           "twins, who died when they where 4 or 5, still greet visitors. ",
           "\n\nThe William Kehoe Historic Inn is a huge, four story, 1892 Victorian. " +
           "\n\nThe story goes that William married the love of his life, Annie, at the age of 26, with whom he had many children, 10 of which survived. " +
           "\n\nUnlike many people in the well-to-do class, William and Annie didn't let money ruin them. " +
           "For most of the 20th century, the Kehoe house was used as a mortuary." +
           "\n\nRumor has it, Annie likes to " +
           "visit rooms 201 and 203, William's presence is felt in the third floor study and apparations of " +
           "twins, who died when they where 4 or 5, still greet visitors. Children's voices are often heard when no children are staying as guests.....",
        Uri.parse("http://www.bedandbreakfastsofsavannah.com/files/2668/Kehoe-620x340.jpg"),
        "https://www.google.com/maps/place/Kehoe+House/@32.0770918,-81.0882755,3a,75y,245h,90t/data=" +
           "!3m8!1e1!3m6!1sjGk64vTdRk8AAAQIt9cJsw!2e0!3e2!6s%2F%2Fgeo0.ggpht.com%2Fcbk%3Fpanoid%3DjGk64vTdRk8AAAQIt9cJsw" +
           "%26output%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D129%26h%3D106%26yaw%3D245.6248%26pit" +
           "ch%3D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e6568d19225:0x13f1330caf989e59!8m2!3d32.07715!4d" +
           "-81.088381",
           new LatLng(32.077355, -81.088329),
           "Savannah, Georgia"));
           
           // Index 2. The paragraph version adds two further paragraphs beyond the run-on text.
           // The point lies about 260 m from the city point: dLat −0.002263° ≈ 251 m, dLng
           // 0.000717° ≈ 68 m.
           add(new Attraction("The Marshall House",
           "Savannah's oldest hotel, The Marshall Hotel is believed to be one of the most haunted hotels not just in " +
            "Georgia, but in the entire United States. Modern-day guests have reported " +
            "seeing a young man holding his very own severed arm and looking for someone who can help him reattach it.",
           "\n\nSavannah's oldest hotel, The Marshall Hotel is believed to be one of the most haunted hotels not just in " +
            "Georgia, but in the entire United States. " +
            "\n\nModern-day guests have reported " +
            "seeing a young man holding his very own severed arm and looking for someone who can help him reattach it. " +
            "\n\nThe hotel has seen more than its fair share of casualites; it was set up as a hospital " +
            "for the yellow fever outbreak and during the civil war." +
            "\n\nAdding to the bad karma is the fact that during the Civil War, the hotel was occupied by Sherman and was a Union Hospital " +
            "for wounded soldiers until the end of the civil war.",
        Uri.parse("http://i0.wp.com/ghostsnghouls.com/wp-content/uploads/2012/11/marshall_house_savannah.jpg"),
        "https://www.google.com/maps/place/The+Marshall+House/@32.0784938,-81.0905129,3a,75y,198h,90t/data=" +
           "!3m8!1e1!3m6!1sJ7OknDKg3ygAAAQvOefc_A!2e0!3e13!6s%2F%2Fgeo0.ggpht.com%2Fcbk%3Fpanoid%3DJ7OknDKg3ygAAAQvOefc_A" +
           "%26output%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D129%26h%3D106%26" +
           "yaw%3D198.6801%26pitch%3D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e65b0cd2d51:0x76bb75222e9" +
           "38e03!8m2!3d32.078392!4d-81.090462",
           new LatLng(32.078637, -81.090483),
           "Savannah, Georgia"));
           
           // Index 3. The paragraph text ends with "\n\n", so it finishes on a blank line. The
           // point lies about 970 m from the city point (≈916 m south, ≈328 m west).
           add(new Attraction("Eliza Thompson House",
           "In 1847, the house was home to Eliza and Joseph Thompson and their seven children. " +
            "This was one of the finest homes in Savannah, and the location of many grand parties and celebrations.",
           "\n\nIn 1847, the house was home to Eliza and Joseph Thompson and their seven children. " +
            "\n\nThis was one of the finest homes in Savannah, and the location of many grand parties and celebrations. " +
            "\n\nAs for ghost stories, apparently the R. Bruce room, #132, is home to a Confederate solider that appears on the sofa spontaneously throughout the night.\n\n",
        Uri.parse("http://www.bedandbreakfastsofsavannah.com/files/2668/ElizaThompsonHistory.jpg"),
        "https://www.google.com/maps/place/Eliza+Thompson+House/@32.072576,-81.0948225,3a,75y,181h,90t/data=" +
           "!3m7!1e1!3m5!1s1-EUoBVpyiVoKbkom6EXig!2e0!6s%2F%2Fgeo2.ggpht.com%2Fcbk%3Fpanoid%3D1-EUoBVpyiVoKbkom6EXig%26" +
           "output%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26" +
           "yaw%3D181.37105%26pitch%3D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e690a88d003:0xd0cd7ad8d8b0" +
           "bdd4!8m2!3d32.0724325!4d-81.0948392",
           new LatLng(32.072639, -81.094679),
           "Savannah, Georgia"));
           
           // Index 4. Like index 3, the paragraph text ends with a trailing "\n\n". The point lies
           // about 520 m from the city point, almost due south (≈516 m south, ≈81 m east).
           add(new Attraction("Colonial Park Cemetery", 
           "The Colonial Park Cemetery is also home to one of Savannah's most famous ghosts, that of Rene Asche Rondolier " +
           "(or Renee Rondolia Asch), a disfigured orphan who was said to have called Colonial Park his " +
           "home in the early 1800s. Accused of murdering two girls whose bodies were found in the cemetery, " +
           "Rene was dragged to the nearby swamps and lynched and left for dead.",
           "\n\nThe Colonial Park Cemetery is also home to one of Savannah's most famous ghosts, that of Rene Asche Rondolier " +
           "(or Renee Rondolia Asch), a disfigured orphan who was said to have called Colonial Park his " +
           "home in the early 1800s. " +
           "\n\nAccused of murdering two girls whose bodies were found in the cemetery, " +
           "Rene was dragged to the nearby swamps and lynched and left for dead." +
           "\n\nAlso, more than 700 victims of the 1820 Yellow Fever epidemic are buried in Colonial Park Cemetery and this was the sight of" +
           " numerous dueling deaths.\n\n", 
           Uri.parse("http://media-cache-ec0.pinimg.com/736x/a5/20/62/a52062b60dbe99ca13c9bba315179825.jpg"),
           "https://www.google.com/maps/place/Colonial+Park+Cemetery/@32.0760689,-81.0904007,3a,75y,271h,90t/data=" +
           "!3m8!1e1!3m6!1sAF1QipNa3pwlpg99eCYjnAb7YLBOLwkb7pHARUgf0cky!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FA" +
           "F1QipNa3pwlpg99eCYjnAb7YLBOLwkb7pHARUgf0cky%3Dw234-h106-k-no-pi-4.3723125-ya159.43797-ro10.650937-fo100!7i5376!8i" +
           "2688!4m5!3m4!1s0x88fb9e6f6defdae1:0x7889f79b22dec67!8m2!3d32.0751368!4d-81.0899175",
          new LatLng(32.076248, -81.090344),
          "Savannah, Georgia"));
          
          // Index 5. The run-on text is one unsplit literal rather than a concatenation. The point
          // lies about 1.1 km from the city point (≈1023 m south, ≈408 m west), one of the two
          // farthest entries and still inside the 2000 m radius.
          add(new Attraction("Mercer Williams House", "The Mercer Williams House has long been rumored to be one of the most haunted houses in Savannah, and that was before Jim Williams killed Danny Hansford there. Williams, the main character in Midnight in the Garden of Good and Evil, was acquitted. Nowadays, the house is a museum, however, Danny's ghost is reportedly seen roaming around the house.", 
          "\n\nThe Mercer Williams House has long been rumored to be one of the most haunted houses in Savannah, and that was before Jim Williams killed Danny Hansford there. " +
          "\n\nWilliams, the main character in Midnight in the Garden of Good and Evil and one of the houses' most famous residences, was acquitted. " +
          "\n\nNowadays, the house is a museum. However, Danny's ghost is reportedly seen roaming around the house....",
          Uri.parse("http://pics4.city-data.com/cpicc/cfiles8210.jpg"),
          "https://www.google.com/maps/place/The+Mercer+Williams+House+Museum/@32.0713035,-81.0952246,3a,75y,289h,90t/data=" +
          "!3m7!1e1!3m5!1sBonobqLruQp69yWphGasdQ!2e0!6s%2F%2Fgeo3.ggpht.com%2Fcbk%3Fpanoid%3DBonobqLruQp69yWphGasdQ%26output%3D" +
          "thumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D289.9723%26pitch%3D0%26thumbfov%3" +
          "D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e6985fe8d69:0xb8893c055e9bfaaf!8m2!3d32.071391!4d-81.0955676",
          new LatLng(32.071674, -81.095526),
          "Savannah, Georgia"));
          
          // Index 6. The point lies about 750 m from the city point, mostly east: dLat −0.002592°
          // ≈ 287 m, dLng 0.007318° ≈ 690 m.
          add(new Attraction("Pirates House", "As Savannah had become a thriving seaport town in the mid 1700's, one of the first buildings constructed was naturally an Inn for visiting seamen. Located a block from the Savannah River, the Inn became a rendezvous of pirates and sailors.  Stories persist of a tunnel extending from the Old Rum Room to the Cellar where unsuspecting visitors were drugged and carried to ships in the harbor.",
          "\n\nAs Savannah had become a thriving seaport town in the mid 1700's, one of the first buildings constructed was naturally an Inn for visiting seamen. " +
          "\n\nLocated a block from the Savannah River, the Inn became a rendezvous of pirates and sailors.  " +
          "\n\nStories persist of a tunnel extending from the Old Rum Room to the Cellar where unsuspecting visitors were drugged and carried to ships in the harbor..",
          Uri.parse("http://2.bp.blogspot.com/-uK65274DPEI/UH2oi9FE1KI/AAAAAAAABoc/ZWaDrprUMZE/s1600/piratecellar.jpg"),
          "https://www.google.com/maps/place/The+Pirates'+House/@32.0782306,-81.0842345,3a,75y,114h,90t/data=" +
          "!3m7!1e1!3m5!1sRvkoEzCIPSBB7UUJVArlOw!2e0!6s%2F%2Fgeo1.ggpht.com%2Fcbk%3Fpanoid%3DRvkoEzCIPSBB7UUJVArlOw%26output" +
          "%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D114.49787%26pitch%3D0%26thumbfo" +
          "v%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e7afb0008dd:0x2ad79b25be815d10!8m2!3d32.078075!4d-81.083885",
          new LatLng(32.078308, -81.083882),
          "Savannah, Georgia"));
          // Index 7. The point lies about 175 m from the city point (≈114 m south, ≈133 m east).
          add(new Attraction("Olde Pink House", "Now a restaurant, this building construction started built in 1771 but was not completed until 1789. During the revolutionary war, the British occupied the home.  Strangely, in the Civil War, Sherman's generals inhabited the house some 85 years later. The rumor is that the original owner, James Habersham Jr., shows up from October to March.",
          "\n\nNow a restaurant, this building construction started built in 1771 but was not completed until 1789. " +
          "\n\nDuring the revolutionary war, the British occupied the home.  " +
          "\n\nStrangely, in the Civil War, Sherman's generals inhabited the house some 85 years later. " +
          "\n\nThe rumor is that the original owner, James Habersham Jr., shows up from October to March..",
          Uri.parse("https://i.ytimg.com/vi/jr2Zk_MHclE/hqdefault.jpg"),
          "https://www.google.com/maps/place/The+Olde+Pink+House/@32.079584,-81.0896388,3a,75y,290h,90t/data=" +
          "!3m7!1e1!3m5!1sTabd5DrklypnbLqU6VloDw!2e0!6s%2F%2Fgeo2.ggpht.com%2Fcbk%3Fpanoid%3DTabd5DrklypnbLqU6VloDw%26" +
          "output%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D290.56686%26pitch%3" +
          "D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e64505b0ac9:0xa76c02195651277b!8m2!3d32.0796533!4d-81.0898127",
          new LatLng(32.079875, -81.089791),
          "Savannah, Georgia"));
          // Index 8. The paragraph text has six paragraphs and ends with "\n\n". The point lies
          // about 1.13 km almost due south of the city point (dLat −0.010177° ≈ 1129 m), the
          // farthest entry.
          add(new Attraction("432 Abercorn Street", "432 Abercorn was built in 1868 for Civil War General Wilson, whose wife died of yellow fever.  He raised his daughter alone in the four level house. Across the street is a school where the daughter loved to play.  General Wilson forbade this, and when she refused, he tied her in a chair in the living room window. After a few days of sitting in the window, she died of heat stroke and dehydration. It is said the General and his daughter have never left the house.",
          "\n\n432 Abercorn was built in 1868 for Civil War General Wilson, whose wife died of yellow fever.  " +
          "\n\nHe raised his daughter alone in the four level house. " +
          "\n\nAcross the street is a school where the daughter loved to play." +
          "\n\nGeneral Wilson forbade this, and when she refused, he tied her in a chair in the living room window." +
          "\n\nAfter a few days of sitting in the window, she died of heat stroke and dehydration." +
          "\n\nIt is said the General and his daughter have never left the house....\n\n",
          Uri.parse("https://author.example/wp-content/uploads/2010/07/AbercornHouse_Savannah-225x3001.jpg"),
          "https://www.google.com/maps/place/432+Abercorn+St,+Savannah,+GA+31401/@32.0705981,-81.092221,3a,75y,90t/data=" +
          "!3m6!1e1!3m4!1sC_Revtx9RdfljEX9wEI47w!6s%2F%2Fgeo3.ggpht.com%2Fmaps%2Fphotothumb%2Ffd%2Fv1%3F" +
          "bpb%3DChAKDnNlYXJjaC5UQUNUSUxFEjQKEgmf-J8AbJ77iBGajn_A51hw9xoSCYG2goCVCvuIEX-BN0rMOc" +
          "ppKgoNq5EdExXXVqrPGgUIahCIAw%26gl%3DUS!7i13312!8i6656!4m5!3m4!1s0x88fb9e6c009ff89f:0xf77058e7c07f8e9a!8m2!3d" +
          "32.0704939!4d-81.0920233",
          new LatLng(32.070723, -81.091998),
          "Savannah, Georgia"));
          // Index 9. The point lies about 480 m from the city point (≈372 m south, ≈306 m east).
          add(new Attraction("The Davenport House", "Built in 1820, the house was originally constructed as a private residence for Isaiah Davenport, whose construction business was booming.  At the age of 43, he died of Yellow Fever, leaving his 39 year old wife and ten children behind. She ran the house as a boarding house, and in the 1890s the house was sectioned off into aparments. The house eventually became a tenement house. It was saved from demolition, and is now one of the cities most popular museums.",
          "\n\nBuilt in 1820, the house was originally constructed as a private residence for Isaiah Davenport, whose construction business was booming.  " +
          "\n\nAt the age of 43, he died of Yellow Fever, leaving his 39 year old wife and ten children behind." +
          "\n\nShe ran the house as a boarding house, and in the 1890s the house was sectioned off into aparments. " +
          "\n\nThe house eventually became a tenement house. It was saved from demolition in the 1960s, and is now one of the cities most popular museums.  There are rumors of a cat that will not leave the building, as well as dismembered former occupants....",
          Uri.parse("https://lh3.googleusercontent.com/-Y9a1NRNaDUE/UEUWlvB_PRI/AAAAAAAAArA/ldjGDZhFtXU/s640/Davenport.JPG"),
          "https://www.google.com/maps/place/Davenport+House+Museum/@32.0771781,-81.0880775,3a,75y,14h,90t/data=" +
          "!3m7!1e1!3m5!1sRBKt15BiFA1DIbDFZ3AY1g!2e0!6s%2F%2Fgeo1.ggpht.com%2Fcbk%3Fpanoid%3DRBKt15BiFA1DIbDFZ3AY1g%26output%3Dt" +
          "humbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D14.209904%26pitch%3D0%26thumbfov%" +
          "3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e656bd52cb5:0x97a602d416f50ddb!8m2!3d32.077305!4d-81.088013",
          new LatLng(32.077545, -81.087956),
          "Savannah, Georgia"));
          // Index 10. The run-on text is built from two concatenated literals, unlike most
          // neighbours. The point lies about 835 m from the city point (≈794 m south, ≈260 m
          // west).
          add(new Attraction("Madison Square", "Madison Square, located on Bull Street, is one of the more impressive Squares in Savannah. It was laid out in 1837 and named for President James Madison. " +
          "However, it was prior to the Square being laid out that the ground which makes up.",
          "\n\nMadison Square, located on Bull Street, is one of the more impressive Squares in Savannah. " +
          "\n\nIt was laid out in 1837 and named for President James Madison." +
          "\n\nHowever, it was prior to the Square being laid out that the ground which makes Madison Square started having haunted reports. It was in this location, that during the Battle of Savannah," +
          " that many soliders fell in battle. It is even rumored, that Madison Square is the location of mass graves which the dead soliders bodies were thrown into." +
          "\n\nBy many accounts, not all of the men who were thrown into the grave were dead....",
          Uri.parse("http://www.savannah.com/wp-content/uploads/Madison-Square-1.jpg"),
          "https://www.google.com/maps/place/Madison+Square/@32.0735104,-81.0941045,3a,75y,1h,90t/data=" +
          "!3m8!1e1!3m6!1sAF1QipMj2bkbLHzDBDzqyUKjFl2KZJg9sceS8HFkCD67!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipMj2bkb" +
          "LHzDBDzqyUKjFl2KZJg9sceS8HFkCD67%3Dw234-h106-k-no-pi-0-ya227.50002-ro0-fo100!7i8192!8i4096!" +
          "4m8!1m2!2m1!1sMadison+Square!3m4!1s0x88fb9e691ce17251:0xb5c9ce40dc7a57fa!8m2!3d32.0735343!4d-81.0939878",
          new LatLng(32.073743, -81.093956),
          "Savannah, Georgia"));
          // Index 11. Several paragraph breaks here are preceded by a space, so a paragraph may
          // begin after the break with no leading space but the previous one ends in spaces. The
          // point lies about 1.0 km from the city point, north-west: ≈575 m north and ≈820 m west.
          add(new Attraction("River Street","Buildings up and down River Street have ghost stories; River Street was the headquarters of the slave trade and slaves were stored in those buildings.  Also, when River street was the center of the shipping trade, accidents on the docks were very common.",
          "\n\nBuildings up and down River Street have ghost stories; River Street was the headquarters of the slave trade and slaves were stored in those buildings. " +
          " \n\nAlso, when River street was the center of the shipping trade, accidents on the docks were very common.\n\nDuring the busiest years, up to 100 boats would be docked along the river." +
          " \n\nAs Savannah became the largest exporter of cotton, and numerous merchants built mansions that became part of other haunted stories." +
          " \n\nWhile this was occuring, the slave trade in Savannah became increasingly more important. Slaves brought to the Savannah were stored in the warehouse buildings that line the waterfront.",
          Uri.parse("http://www.ghosttoursinsavannah.com/images/haunted-savannah/river-street-night-large.jpg"),
          "https://www.google.com/maps/place/River+St,+Savannah,+GA+31401/@32.0833318,-81.0957858,3a,75y,303.83h,74.84t/data=" +
          "!3m6!1e1!3m4!1sNt3XGpONsSERTbk6EJm9TQ!6s%2F%2Fgeo0.ggpht.com%2Fmaps%2Fphotothumb%2Ffd%2Fv1%3Fbp" +
          "b%3DChAKDnNlYXJjaC5UQUNUSUxFEiAKEgnbV4bCYJ77iBHrhtO-GkP9cioKDQAAAAAVAAAAABoFCGoQiAM%26gl%3DUS" +
          "!7i13312!8i6656!4m5!3m4!1s0x88fb9e60c28657db:0x72fd431abed386eb!8m2!3d32.085862!4d-81.0999",
          new LatLng(32.086089, -81.099889),
          "Savannah, Georgia"));
          // Index 12. The run-on text is two concatenated literals. The point lies about 850 m
          // from the city point (≈839 m south, ≈121 m west).
          add(new Attraction("Andrew Low House","Andrew Low, once a poor immigrant, now a wealthy cotton businessman, commissioned a famous architect to build his house in 1847. Before he could move in, Low's wife and son died suddenly. He moved in in 1849 as a single parent with two daughters." +
          " He remarried and had more children.  There have been sightings of men dressed in old fashioned clothes, a rocking chair moving with no-one in it, and an old woman lying on her deathbed.",
          "\n\nAndrew Low, once a poor immigrant, now a wealthy cotton businessman, commissioned a famous architect to build his house in 1847. " +
          "\n\nBefore he could move in, Low's wife and son died suddenly. " +
          "\n\nHe moved in in 1849 as a single parent with two daughters." +
          "\n\nHe remarried and had more children.  " +
          "\n\nThere have been sightings of men dressed in old fashioned clothes, a rocking chair moving with no-one in it, and an old woman lying on her deathbed.",
          Uri.parse("https://encrypted-tbn2.gstatic.com/images?q=tbn:ANd9GcS5lZ7HQtK_WlfszoBy-6kHx8xrYM1B-0_vMJEKpKKfLonBY-kn"),
          "https://www.google.com/maps/place/Andrew+Low+House/@32.073027,-81.092484,3a,75y,79h,90t/data=!3m8!1e1!3m6!1sAF1QipO" +
          "HtsR2_ZwAi83ubfo1SrNC1hA2tQCu8KvaQcup!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1Qip" +
          "OHtsR2_ZwAi83ubfo1SrNC1hA2tQCu8KvaQcup%3Dw234-h106-k-no-pi-30.000002-ya157.50002-ro-0-fo100!7i8704!" +
          "8i4352!4m5!3m4!1s0x88fb9e692e4433dd:0x9fc5fa9f3e145d15!8m2!3d32.073027!4d-81.092484",
          new LatLng(32.073336, -81.092484),
          "Savannah, Georgia"));
          // Index 13. The first two paragraph breaks sit inside a single literal, and the last
          // paragraph is appended without a trailing break. The point lies about 180 m from the
          // city point (≈49 m north, ≈170 m east).
          add(new Attraction("Factors Walk","All of the slaves that were brought into Savannah for market through the sea passed through Factors’ Walk. The cobblestone lined alleyway has much to be told.",
          "\n\nAll of the slaves that were brought into Savannah for market through the sea passed through Factors’ Walk. \n\nThe cobblestone lined alleyway has much to be told.....\n\n" +
          "Like many areas in Savannah, shadow people are often seen moving through the night-time. While not accessible anymore, the tunnels which originate in the Factors’ Walk area have been known to send ghastly moans into the still night air",
          Uri.parse("http://www.ghosttoursinsavannah.com/images/blogs/factors-walk-storage.jpg"),
          "https://www.google.com/maps/place/Factor's+Walk/@32.0811839,-81.0891768,3a,75y,245h,90t/data=!3m7!1e1!3m5!1sMybD" +
          "W4-lWReNWbiEzoi3Ig!2e0!6s%2F%2Fgeo1.ggpht.com%2Fcbk%3Fpanoid%3DMybDW4-lWReNWbiEzoi3Ig%26output%3Dthumbnail%26cb_clien" +
          "t%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D245.42744%26pitch%3D0%26thumbfov%3D100!" +
          "7i13312!8i6656!4m5!3m4!1s0x88fb9e648924d895:0xcf88cf894a8ed939!8m2!3d32.0811031!4d-81.0893711",
          new LatLng(32.08134, -81.089393),
          "Savannah, Georgia"));
          // Index 14. The point is the nearest to the city point, about 84 m away: dLat 0.000307°
          // ≈ 34 m, dLng −0.000809° ≈ 76 m.
          add(new Attraction("Moon River Brewing Company","The Building that houses the Moon River Brewing Company was built in 1821 by Elazer Early. It was first used as the City Hotel. The City Hotel was a gathering place for many well-to-do people in Savannah. The Savannah City Hotel hosted its’ last guest in 1864, right before General Sherman arrived to capture the city of Savannah during the American Civil War.",
          "\n\nThe Building that houses the Moon River Brewing Company was built in 1821 by Elazer Early. " +
          "\n\nIt was first used as the City Hotel. " +
          "\n\nThe City Hotel was a gathering place for many well-to-do people in Savannah.\n\nThe Savannah City Hotel hosted its’ last guest in 1864, right before General Sherman arrived to capture the city of Savannah during the American Civil War.\n\n" +
          "The building also served as a hospital during Savannah’s numerous yellow fever outbreaks. Hundreds of people, mostly children, reportedly died on the upper floors of the building during these outbreaks. " +
          "\n\nIt is not surprising that child spirits are often seen in the Moon River Brewing Company.",
          Uri.parse("http://images.china.cn/attachement/jpg/site1007/20131008/00016c42b42313bda8be29.jpg"),
          "https://www.google.com/maps/place/Moon+River+Brewing+Company/@32.0812143,-81.0921748,3a,75y,146h,90t/data=" +
          "!3m7!1e1!3m5!1sKjjmlYgE_27BQe7wp3Wwrw!2e0!6s%2F%2Fgeo3.ggpht.com%2Fcbk%3Fpanoid%3DKjjmlYgE_27BQe7wp3Wwrw%26output" +
          "%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D146.30698%26pitch%3D0" +
          "%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e66a7679849:0x162e4d7d36dcd014!8m2!3d32.080962!4d-81.09203",
          new LatLng(32.081207, -81.092009),
          "Savannah, Georgia"));
          // Index 15. The image Uri is parsed from a single literal like the others. The point
          // lies about 345 m from the city point (≈327 m south, ≈104 m west).
          add(new Attraction("Wright Square","Wright Square was one of the first of many squares to be laid out in Savannah, and was also the sight of the first white burial ground. Also, Wright Square was the location of the gallows in Savannah. Wright Square is allegedly haunted by the ghost of Alice Riley, an indentured servant and the first woman hanged at the gallows.  She was hanged for murder, and maintained her innocence.  Her ghost is said to be seen especially by pregnant women and mothers.",
          "\n\nWright Square was one of the first of many squares to be laid out in Savannah, and was also the sight of the first white burial ground. " +
          "\n\nAlso, Wright Square was the location of the gallows in Savannah. " +
          "\n\nWright Square is allegedly haunted by the ghost of Alice Riley, an indentured servant and the first woman hanged at the gallows.  " +
          "\n\nShe was hanged for murder, and maintained her innocence. " +
          "\n\nHer ghost is said to be seen especially by pregnant women and mothers.......",
          Uri.parse("https://s.yimg.com/fz/api/res/1.2/A9aa94hdb_qGvHeyrxMtog--/YXBwaWQ9c3JjaGRkO2g9MzA2O3E9OTU7dz0zMDY-/http://media-cache-ec0.pinimg.com/736x/27/79/de/2779de99993f538a69a64e7ee7a37749.jpg"),
          "https://www.google.com/maps/place/Wright+Square/@32.0778918,-81.0924037,3a,75y,79h,90t/data=!3m8!1e1!3m6!" +
          "1sAF1QipN3ppseFN4R9hUOH8so7DIuROcy6RdY3qtSzVie!2e10!3e11!6shttps:%2F%2Flh5.googleusercontent.com%2Fp%2FAF1QipN3ppseFN4R9hUOH8so7DIuROcy6RdY3qtSzVie%3D" +
          "w234-h106-k-no-pi-2.9338646-ya241.5-ro-0-fo100!7i7680!8i3840!4m5!3m4!1s0x88fb9e667362a6f3:0x62b12ecba8b431e1!8m2!3d32" +
          ".0779179!4d-81.0922804",
          new LatLng(32.077954, -81.092302),
          "Savannah, Georgia"));
          // Index 16. The odd indentation of the last two arguments has no effect; they are still
          // the point and the city string. The point lies about 480 m from the city point (≈422 m
          // south, ≈228 m east).
          add(new Attraction("17hundred90 Inn","17 hundred 90 is one of the oldest hotels in Savannah, and perhaps Savannah's most famous ghost is from this hotel. 17 year old Anna Powers reportedly fell in love with a sailor in the 1800s, and after becoming pregnant, and being tormented by unrequited love, through herself off the third floor window.  Allegedly, Anna still frequents and haunts room 204.  The hotel makes guests sign a waiver for patrons staying in 204, the waiver states that if they want to leave in the middle of the night, they forfeit the fees for the room.",
          "\n\n17 hundred 90 is one of the oldest hotels in Savannah, and perhaps Savannah's most famous ghost is from this hotel. " +
          "\n\n17 year old Anna Powers reportedly fell in love with a sailor in the 1800s, and after becoming pregnant, and being tormented by unrequited love, through herself off the third floor window.  Allegedly, Anna still frequents and haunts room 204.\n\nThe hotel makes guests sign a waiver for patrons staying in 204; " +
          "if they want to leave in the middle of the night, they forfeit the fees for the room......",
          Uri.parse("https://hauntsavannah.files.wordpress.com/2012/02/annas-room.jpg"),
          "https://www.google.com/maps/place/17Hundred90+Inn+and+Restaurant/@32.076831,-81.0886478,3a,75y,52h,80.16t/data=!3m8!1e1!3m6!" +
          "1sA2nYlAITTrYAAAQpqnsv2w!2e0!3e2!6s%2F%2Fgeo3.ggpht.com%2Fcbk%3Fpanoid%3DA2nYlAITTrYAAAQpqnsv2w%26output%3D" +
          "thumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D129%26h%3D106%26yaw%3D54.351196%26pitch%3D0%26thumbfo" +
          "v%3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e6570d4f1b5:0xbed5e015d0170e3b!8m2!3d32.0768575!4d-81.0887733",
      new LatLng(32.077096, -81.088786),
      "Savannah, Georgia"));
          // Index 17. The blank line between the paragraph text and the Uri argument is only
          // whitespace inside the argument list. The point lies about 785 m from the city point
          // (≈742 m south, ≈252 m west).
          add(new Attraction("Sorrel Weed House","The Sorrel Weed House is on the tops of many of the most haunted lists. When it was completed in 1840, it was the largest home in Savannah. A big social attraction at the time, it was known for its parties as well as a voodoo room in the basement of the house.  Allegedly, a woman in a black dress is one of the apparations known to haunt the grounds.",
          "\n\nThe Sorrel Weed House is on the tops of many of the most haunted lists. " +
          "\n\nWhen it was completed in 1840, it was the largest home in Savannah. A big social attraction at the time, it was known for its parties as well as a voodoo room in the basement of the house.  Allegedly, a woman in a black dress is one of the apparations known to haunt the grounds." +
          "\n\nThe voodoo room was allegedly occupied by slaves.  Tourists report feeling ill when the enter the room." +
          "\n\nNumerous ghost sightings have been of slaves being beaten by a slave master....",

          Uri.parse("https://i.ytimg.com/vi/qPGRdgopG6g/hqdefault.jpg"),
          "https://www.google.com/maps/place/Sorrel+Weed+House/@32.0741253,-81.0940933,3a,75y,14h,90t/data=" +
          "!3m8!1e1!3m6!1s_pHQe9mX07UAAAQvxZH_8g!2e0!3e2!6s%2F%2Fgeo1.ggpht.com%2Fcbk%3Fpanoid%3D_pHQe9mX07UAAAQvxZH_8g%26output" +
          "%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D129%26h%3D106%26yaw%" +
          "3D14.524721%26pitch%3D0%26thumbfov%3D100!7i13312!8i6656!4m5!3m4!1s" +
          "0x88fb9e68e3bcebed:0x5d1a13b1ad1ae4e4!8m2!3d32.0741153!4d-81.0940294",
                  new LatLng(32.074209, -81.0938691),
                  "Savannah, Georgia"));
          // Index 18, the last entry. The paragraph text has no closing punctuation or trailing
          // break. The point lies about 280 m from the city point, nearly due south: dLat
          // −0.002521° ≈ 280 m, dLng −0.0002817° ≈ 27 m.
          add(new Attraction("Leopold's Ice Cream", "For almost a century, we have been serving up “Good Things to Eat, Good Things to Drink” in beautiful, historic  Savannah, Georgia. From our award-winning, homemade super-premium ice cream, unchanged since 1919, to our made from scratch soups, sandwiches, salads and freshly baked treats, you’re sure to find something memorable at Leopold’s.",
          "\n\nFor almost a century, we have been serving up “Good Things to Eat, Good Things to Drink” in beautiful, historic  Savannah, Georgia. \n\nFrom our award-winning, homemade super-premium ice cream, unchanged since 1919, to our made from scratch soups, sandwiches, salads and freshly baked treats, you’re sure to find something memorable at Leopold’s",          
          Uri.parse("https://media-cdn.tripadvisor.com/media/photo-s/01/ec/8d/d0/huckleberry-sundae.jpg"),
          "https://www.google.com/maps/place/Leopold's+Ice+Cream/@32.0783084,-81.0894031,3a,75y,45h,90t/data=" +
           "!3m7!1e1!3m5!1sJTK1ybl_Klr25sH5YXvIGw!2e0!6s%2F%2Fgeo1.ggpht.com%2Fcbk%3Fpanoid%3DJTK1ybl_Klr25sH5YXvIGw%26output" +
           "%3Dthumbnail%26cb_client%3Dsearch.TACTILE.gps%26thumb%3D2%26w%3D234%26h%3D106%26yaw%3D45.64789%26pitch%3D0%26thumbfov%" +
           "3D100!7i13312!8i6656!4m5!3m4!1s0x88fb9e65a814d05b:0x659fb762774b73ef!8m2!3d32.078379!4d-81.089293",
           new LatLng(32.078379, -81.0914817),
          "Savannah, Georgia"));
        }});
    }};

    /**
     * Builds a new list on each call, so the caller owns it and can change it without touching
     * CITY_LOCATIONS. With the single current entry it returns one geofence: a 2000 m circle
     * around (32.0809, −81.0912) with request id "Savannah, Georgia", firing on enter and exit and
     * never expiring. An empty CITY_LOCATIONS yields an empty list, not null.
     */
    public static List<Geofence> getGeofenceList() {
        List<Geofence> geofenceList = new ArrayList<>();

        // HashMap key order is unspecified, so with more cities the geofences may not follow
        // insertion order. Each key is looked up again; a key mapped to a null LatLng would throw
        // a NullPointerException when its latitude is read.
        for (String city : CITY_LOCATIONS.keySet()) {
            LatLng cityLatLng = CITY_LOCATIONS.get(city);

            // The request id is the city string itself, so the id reported for a triggered
            // geofence equals the CITY_LOCATIONS and ATTRACTIONS key; changing it would break that
            // one-to-one match.
            geofenceList.add(new Geofence.Builder()
                    .setCircularRegion(
                            cityLatLng.latitude,
                            cityLatLng.longitude,
                            TRIGGER_RADIUS
                    )
                    .setRequestId(city)
                    .setTransitionTypes(TRIGGER_TRANSITION)
                    .setExpirationDuration(EXPIRATION_DURATION)
                    .build());
        }

        // One geofence per CITY_LOCATIONS entry, in map iteration order.
        return geofenceList;
    }

    /**
     * Returns the CITY_LOCATIONS key nearest to curLatLng by a linear scan, or CITY_SYDNEY's value
     * when no location is given. An empty map with a non-null location returns null. On equal
     * distances, the strict comparison keeps whichever city the HashMap iterated first.
     */
    public static String getClosestCity(LatLng curLatLng) {
        String closestCity;

        // A missing location falls back to a fixed key instead of measuring anything, so the
        // caller still gets a city string that matches both maps.
        if (curLatLng == null) {
            closestCity = CITY_SYDNEY;
        } else {
            closestCity = null;
            // The 0 here is only a placeholder. The null check below makes the first entry win
            // unconditionally, and without that check no distance could be below 0, so the result
            // would stay null.
            double minDistance = 0;
            double dist;

            for (Map.Entry<String, LatLng> entry : CITY_LOCATIONS.entrySet()) {
                // Great-circle distance in metres between the two points. For example, curLatLng
                // at the city point itself gives 0, and a point at index 0's location gives about
                // 520 m; with one city, that entry wins either way.
                dist = SphericalUtil.computeDistanceBetween(curLatLng, entry.getValue());

                // A null closest city means no city has been measured yet
                if (closestCity == null || dist < minDistance) {
                    // The distance and the key are updated together, so minDistance always belongs
                    // to closestCity for the comparisons that follow.
                    minDistance = dist;
                    closestCity = entry.getKey();
                }
            }
        }

        // Non-null whenever curLatLng is null or CITY_LOCATIONS has at least one entry; it is then
        // a key both maps share under the current data.
        return closestCity;
    }
}
