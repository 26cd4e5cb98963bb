/*
 * Follows the second photo button of Areas into FotoView, then checks that the VIEWFOTO extra
 * becomes the image shown and that the exit button finishes the activity. Building FotoView from
 * the intent Areas produced ties both sides to the same extra.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.fendevel.presentacion.activities.Areas;
import es.fendevel.presentacion.activities.FotoView;

@RunWith(RobolectricTestRunner.class)
public class FotoViewTest {

	@Test
	public void muestraLaFotoQueRecibeYSeCierra() {
		Areas areas = Robolectric.buildActivity(Areas.class,
				new Intent().putExtra("AREA", 0)).setup().get();
		Intent abrir = Pulsa.boton(areas, R.id.botonFoto2);
		FotoView foto = Robolectric.buildActivity(FotoView.class, abrir).setup().get();

		ImageView imagen = foto.findViewById(R.id.foto);
		// getCreatedFromResId gives the resource the drawable was loaded from, so ids are
		// compared, not pixels.
		assertEquals(R.drawable.tienda, shadowOf(imagen.getDrawable()).getCreatedFromResId());
		foto.findViewById(R.id.botonSalirImg).performClick();
		assertTrue(foto.isFinishing());
	}
}
