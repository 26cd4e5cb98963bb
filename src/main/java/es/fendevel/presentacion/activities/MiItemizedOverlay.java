/*
 * Keeps the map's markers in a list, and after every change calls populate(), which makes the
 * overlay read its items again through size() and createItem(i). Because of that call, the list
 * and the items the overlay returns from getItem stay the same. The constructor populates once, so
 * an overlay with no markers is already consistent.
 */
package es.fendevel.presentacion.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

/**
 * Capa de marcadores del mapa: cada localización añadida es un hito con su texto, dibujado con
 * el marcador que se le da.
 */
public class MiItemizedOverlay extends ItemizedOverlay<OverlayItem>
{
	private ArrayList<OverlayItem> hitos = new ArrayList<OverlayItem>();

	public MiItemizedOverlay(Context context, Drawable marcador)
	{
		super(marcador);
		populate();
	}

	public void clear()
	{
		hitos.clear();
		populate();
	}

	/**
	 * Añade un hito en lat, lon (grados), pasado a microgrados como hace Mapa.centrarMapa.
	 */
	public void addLocalizacion(double lat, double lon, String texto)
	{
		// The degrees are multiplied by a million and intValue truncates toward zero, so digits
		// past the sixth decimal are dropped: 1.7022055 gives 1702205.
		Double latitud  = lat * 1000000;
		Double longitud = lon * 1000000;
		GeoPoint punto = new GeoPoint(latitud.intValue(), longitud.intValue());
		// The same text is passed as both title and snippet.
		hitos.add(new OverlayItem(punto, texto, texto));
		populate();
	}

	@Override
	protected OverlayItem createItem(int i)
	{
		return hitos.get(i);
	}

	@Override
	public int size()
	{
		return hitos.size();
	}
}
