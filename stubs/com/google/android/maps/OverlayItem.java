// Stand-in for the device's Google Maps library (com.google.android.maps), which cannot be had
// here: one marked point with its title.
package com.google.android.maps;

/**
 * No getSnippet, unlike the library.
 */
public class OverlayItem {
	private final GeoPoint point;
	private final String title;

	/** The snippet goes in a marker's balloon, which this stand-in does not draw. */
	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public String getTitle() {
		return title;
	}
}
