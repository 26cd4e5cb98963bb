/*
 * Shows a map centred on one fixed location marked by a single overlay item, with buttons to
 * toggle satellite view, recentre and close. onCreate sets up zoom and listeners. onResume calls
 * capaLugares, which sets the coordinates, rebuilds the overlay and animates to the marker.
 * centrarMapa relies on those coordinates, so it aims at the marker only after onResume has run.
 */
package es.fendevel.presentacion.activities;

import android.graphics.drawable.Drawable;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ToggleButton;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import es.fendevel.presentacion.R;

import java.util.List;
import java.util.Locale;

public class Mapa extends MapActivity 
{
	/**
	 * Marker coordinates in degrees, filled by capaLugares; they stay 0 until onResume runs.
	 */
	double latEmp, lonEmp;
	String nomEmp, descEmp;

	/**
	 * Zoom level applied at start and again on each recentre.
	 */
	private int zoom=17;
	private MapView mapa;
	private MapController mapController;
	private MiItemizedOverlay itemizedoverlay;
	private List<Overlay> mapOverlays;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.mapa);

	    final ToggleButton botonSat = (ToggleButton) findViewById(R.id.botonSat);
	    final Button botonCentrar = (Button) findViewById(R.id.botonCentrar);
	    final Button botonVolver = (Button) findViewById(R.id.botonVolver);
	    
	    mapa = (MapView) findViewById(R.id.mapa);
	    mapa.displayZoomControls(true);
	    mapa.setBuiltInZoomControls(true);
	    
	    mapController = mapa.getController();
	    mapController.setZoom(zoom);
	    
	    mapa.setSatellite(false);
	    
	    OnClickListener oclbotonSat = new OnClickListener() {
			  public void onClick(View v) {
			    cambiaVistaSatelite();			
			  }
		};
		botonSat.setOnClickListener(oclbotonSat);

	    OnClickListener oclbotonCentrar = new OnClickListener() {
			  public void onClick(View v) {
				centrarMapa();			
			  }
		};
		botonCentrar.setOnClickListener(oclbotonCentrar);
		
		OnClickListener oclbotonVolver = new OnClickListener() {
			  public void onClick(View v) {
				  finish();
			  }
		};
		botonVolver.setOnClickListener(oclbotonVolver);
	}

	@Override
	public void onResume() 
	{
		super.onResume();
		capaLugares();
	}
	
	private void cambiaVistaSatelite()
	{
		if (mapa.isSatellite())
			mapa.setSatellite(false);
		else
			mapa.setSatellite(true);
	}
	
	private void centrarMapa()
	{
		// GeoPoint takes integer microdegrees, so degrees are scaled by a million and truncated:
		// 40.5 becomes 40500000.
		Double latitud  = latEmp * 1000000;
		Double longitud = lonEmp * 1000000;
		
		GeoPoint loc = new GeoPoint(latitud.intValue(), longitud.intValue());
	   	mapController.setCenter(loc);
	   	mapController.setZoom(zoom);
	}
	
	private void capaLugares() {
		 
		nomEmp = "SiX Informatics";
		descEmp = "Tu tienda de Informática.";
		latEmp = 41.335391;
		lonEmp = 1.702205;

		Locale locale = new Locale("es", "es");
		Geocoder coder = new Geocoder(this, locale);
		Drawable drawable = this.getResources().getDrawable(R.drawable.iconomapa);
		itemizedoverlay = new MiItemizedOverlay(this, drawable);
		// The overlay is rebuilt and the map's overlay list is cleared on every resume, so
		// returning to this screen never stacks duplicate markers.
		itemizedoverlay.clear();
		itemizedoverlay.addLocalizacion(latEmp, lonEmp, nomEmp+" - "+descEmp);
	    mapOverlays = mapa.getOverlays();
		mapOverlays.clear();
		//poso marcador.
		mapOverlays.add(itemizedoverlay);
		//animo el mapa en función de los hitos.
		animarMapa();
	}
	
    private void animarMapa() {
    	
    	// Each animateTo call retargets the animation, so with several items the map ends on the
    	// last one; here there is one.
    	int n = itemizedoverlay.size();
    	for (int x = 0; x < n; x++){
    		OverlayItem hito = itemizedoverlay.getItem(x);
    		mapController.animateTo(hito.getPoint());
    	}
	}

	protected boolean isRouteDisplayed() {
		return false;
	}
}
