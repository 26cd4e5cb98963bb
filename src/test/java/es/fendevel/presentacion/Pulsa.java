package es.fendevel.presentacion;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

/** Clicks a control of a screen and reads what it started. */
final class Pulsa {

	private Pulsa() {
	}

	static Intent boton(Activity pantalla, int boton) {
		pantalla.findViewById(boton).performClick();
		return shadowOf(pantalla).getNextStartedActivity();
	}

	/** Each {boton, url} pair opens the URL string with ACTION_VIEW. */
	static void abreUrls(Activity pantalla, int[][] enlaces) {
		for (int[] enlace : enlaces) {
			Intent intent = boton(pantalla, enlace[0]);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pantalla.getString(enlace[1]), intent.getDataString());
		}
	}

	/** Each button starts the screen with its index, 0 up, under "AREA". */
	static void abreAreas(Activity pantalla, int[] botones, Class<?> destino) {
		for (int area = 0; area < botones.length; area++) {
			Intent intent = boton(pantalla, botones[area]);
			assertEquals(destino.getName(), intent.getComponent().getClassName());
			assertEquals(area, intent.getIntExtra("AREA", -1));
		}
	}
}
