// Stand-in for the device's Google Maps library (com.google.android.maps), which cannot be had
// here: something laid over a MapView.
package com.google.android.maps;

/**
 * No draw or onTap, unlike the library.
 */
public abstract class Overlay {
}
