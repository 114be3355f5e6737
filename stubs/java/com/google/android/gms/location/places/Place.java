// Stand-in for play-services-places' Place (not served by the registry): the app uses it only as
// a parameter type.
package com.google.android.gms.location.places;

public class Place {
}
