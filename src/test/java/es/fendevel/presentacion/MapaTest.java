/*
 * Tests the Mapa activity. The MapView used here keeps its centre, zoom, satellite flag and
 * overlays as plain fields, so each state can be read back after a click. Most tests share a Mapa
 * built with no intent; the first reaches it from the map button of Areas opened with AREA 2.
 * assertEnLaTienda holds the expected shop position and zoom.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import es.fendevel.presentacion.activities.Areas;
import es.fendevel.presentacion.activities.Mapa;
import es.fendevel.presentacion.activities.MiItemizedOverlay;

@RunWith(RobolectricTestRunner.class)
public class MapaTest {
	/**
	 * JUnit makes a new instance for each test method, so each test gets a fresh Mapa and view.
	 */
	private final Mapa mapa = Robolectric.buildActivity(Mapa.class).setup().get();
	private final MapView vista = mapa.findViewById(R.id.mapa);

	private static void assertEnLaTienda(MapView vista) {
		// Microdegrees: 41335391 is 41.335391 degrees, the form MiItemizedOverlay.addLocalizacion
		// produces from degrees.
		assertEquals(41335391, vista.getMapCenter().getLatitudeE6());
		assertEquals(1702205, vista.getMapCenter().getLongitudeE6());
		assertEquals(17, vista.getZoomLevel());
	}

	@Test
	public void muestraLaTiendaConSuMarcador() {
		Areas areas = Robolectric.buildActivity(Areas.class,
				new Intent().putExtra("AREA", 2)).setup().get();
		Intent abrir = Pulsa.boton(areas, R.id.botonMapa);
		ActivityController<Mapa> controlador = Robolectric.buildActivity(Mapa.class, abrir).setup();
		MapView vista = controlador.get().findViewById(R.id.mapa);

		// Pausing and resuming must not add a second overlay or marker; the size 1 checks below
		// catch a duplicate.
		controlador.pause().resume();
		assertEquals(1, vista.getOverlays().size());
		MiItemizedOverlay capa = (MiItemizedOverlay) vista.getOverlays().get(0);
		assertEquals(1, capa.size());
		OverlayItem hito = capa.getItem(0);
		// Title and position come from the one marker, so the marker and the map centre must
		// agree.
		assertEquals("SiX Informatics - Tu tienda de Informática.", hito.getTitle());
		assertEquals(41335391, hito.getPoint().getLatitudeE6());
		assertEquals(1702205, hito.getPoint().getLongitudeE6());
		assertEnLaTienda(vista);
	}

	@Test
	public void laVistaSateliteSeEnciendeYSeApaga() {
		assertFalse(vista.isSatellite());
		mapa.findViewById(R.id.botonSat).performClick();
		assertTrue(vista.isSatellite());
		mapa.findViewById(R.id.botonSat).performClick();
		assertFalse(vista.isSatellite());
	}

	@Test
	public void centrarVuelveALaTienda() {
		// Moving away first means the click must really re-centre and re-zoom, since a fresh map
		// already starting on the shop would pass without it.
		vista.getController().setZoom(5);
		vista.getController().setCenter(new GeoPoint(0, 0));
		mapa.findViewById(R.id.botonCentrar).performClick();
		assertEnLaTienda(vista);
	}

	@Test
	public void volverCierraElMapa() {
		mapa.findViewById(R.id.botonVolver).performClick();
		assertTrue(mapa.isFinishing());
	}
}
