// Stand-in for the device's Google Maps library (com.google.android.maps), which cannot be had
// here: a view that keeps its overlays, satellite flag, zoom and centre, and draws no map.
package com.google.android.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
	private final List<Overlay> overlays = new ArrayList<Overlay>();
	private final MapController controller = new MapController(this);
	private boolean satellite;
	int zoomLevel = 1;
	GeoPoint center = new GeoPoint(0, 0);

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MapController getController() {
		return controller;
	}

	public List<Overlay> getOverlays() {
		return overlays;
	}

	public boolean isSatellite() {
		return satellite;
	}

	public void setSatellite(boolean on) {
		satellite = on;
	}

	/** Built-in zoom controls are drawn over the map, which this stand-in does not draw. */
	public void setBuiltInZoomControls(boolean on) {
	}

	/**
	 * Empty; the library shows the zoom controls.
	 */
	public void displayZoomControls(boolean takeFocus) {
	}

	public int getZoomLevel() {
		return zoomLevel;
	}

	public GeoPoint getMapCenter() {
		return center;
	}
}
