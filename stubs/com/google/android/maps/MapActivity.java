// Stand-in for the device's Google Maps library (com.google.android.maps), which cannot be had
// here: the activity that hosts a MapView. No key check, no tiles, no network.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
	protected abstract boolean isRouteDisplayed();
}
