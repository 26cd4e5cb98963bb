/*
 * Click-and-check helpers shared by the screen tests. boton is the base: it clicks a view and
 * takes the next started intent, and the other helpers loop over id tables and assert on what it
 * returned. Each helper fails the calling test at the first mismatch. getNextStartedActivity
 * consumes the intent it returns, so each click is followed by exactly one read, which boton
 * keeps.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabWidget;

/** Clicks a control of a screen and reads what it started or shows. */
final class Pulsa {

	private Pulsa() {
	}

	static Intent boton(Activity pantalla, int boton) {
		pantalla.findViewById(boton).performClick();
		// Null if the click started nothing, and callers then fail on a NullPointerException
		// rather than an assertion message.
		return shadowOf(pantalla).getNextStartedActivity();
	}

	/** Each {boton, url} pair opens the URL string with ACTION_VIEW. */
	static void abreUrls(Activity pantalla, int[][] enlaces) {
		for (int[] enlace : enlaces) {
			Intent intent = boton(pantalla, enlace[0]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			// getString turns the resource id into the expected URL text, compared with the
			// intent's data as a string.
			assertEquals(pantalla.getString(enlace[1]), intent.getDataString());
		}
	}

	/** Each button starts the screen with its index, 0 up, under "AREA". */
	static void abreAreas(Activity pantalla, int[] botones, Class<?> destino) {
		for (int area = 0; area < botones.length; area++) {
			Intent intent = boton(pantalla, botones[area]);
			assertEquals(destino.getName(), intent.getComponent().getClassName());
			// A default of -1 keeps a missing extra from passing as area 0.
			assertEquals(area, intent.getIntExtra("AREA", -1));
		}
	}

	/** The button opens a mail chooser for the shop's address with this subject and text. */
	static void escribe(Activity pantalla, int boton, int asunto, int texto) {
		Intent selector = boton(pantalla, boton);
		assertEquals(Intent.ACTION_CHOOSER, selector.getAction());
		// The chooser carries the actual send intent inside EXTRA_INTENT, so the checks below read
		// that inner intent.
		Intent email = selector.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertEquals(pantalla.getString(R.string.TipoEmail), email.getType());
		// EXTRA_EMAIL is a String array; exactly one address is expected.
		assertArrayEquals(new String[] {pantalla.getString(R.string.DireccionEmail)},
				email.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals(pantalla.getString(asunto), email.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(pantalla.getString(texto), email.getStringExtra(Intent.EXTRA_TEXT));
	}

	/** The shared header: Facebook and Twitter open their URLs, Volver closes the screen. */
	static void cabecera(Activity pantalla) {
		abreUrls(pantalla, new int[][] {{R.id.botonFB, R.string.URL_SiX_FB},
				{R.id.botonTW, R.string.URL_SiX_TW}});
		// Volver is clicked last because it finishes the screen; the link clicks come first.
		pantalla.findViewById(R.id.botonVolver).performClick();
		assertTrue(pantalla.isFinishing());
	}

	/** The drawable that each tab indicator shows, by resource id. */
	static int[] iconos(TabHost tabs) {
		TabWidget widget = tabs.getTabWidget();
		// Indicators are read in tab order, so index i of the result is tab i.
		int[] iconos = new int[widget.getTabCount()];
		for (int i = 0; i < iconos.length; i++) {
			ImageView icono = widget.getChildTabViewAt(i).findViewById(R.id.tabsIcon);
			iconos[i] = shadowOf(icono.getDrawable()).getCreatedFromResId();
		}
		return iconos;
	}
}
