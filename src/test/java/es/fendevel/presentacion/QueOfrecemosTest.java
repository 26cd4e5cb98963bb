/*
 * Tests the QueOfrecemos screen the way AreasTest tests Areas: which tab it opens on when reached
 * from Areas, how the tab icons follow the selection, the shared header, the more-info mail and
 * the URL of each service button. Most tests share a screen built with AREA 0; the tab test builds
 * its own from the intent Areas actually starts.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import es.fendevel.presentacion.activities.Areas;
import es.fendevel.presentacion.activities.QueOfrecemos;

@RunWith(RobolectricTestRunner.class)
public class QueOfrecemosTest {
	private final QueOfrecemos que = Robolectric.buildActivity(QueOfrecemos.class,
			new Intent().putExtra("AREA", 0)).setup().get();

	@Test
	public void abreEnSuPestanaYResaltaLaElegida() {
		Areas areas = Robolectric.buildActivity(Areas.class,
				new Intent().putExtra("AREA", 1)).setup().get();
		// botonDiseno is second in the list AreasTest checks, so it sends AREA 1 and the screen
		// opens on index 1, tagged tab22.
		Intent diseno = Pulsa.boton(areas, R.id.botonDiseno);
		QueOfrecemos que = Robolectric.buildActivity(QueOfrecemos.class, diseno).setup().get();
		TabHost tabs = que.findViewById(android.R.id.tabhost);

		assertEquals("tab22", tabs.getCurrentTabTag());
		// Only the selected tab's icon lacks the _cl suffix; after the click below the plain icon
		// moves to index 0.
		assertArrayEquals(new int[] {R.drawable.icp_sinf_cl, R.drawable.icp_dis,
				R.drawable.icp_prog_cl, R.drawable.icp_host_cl}, Pulsa.iconos(tabs));

		tabs.getTabWidget().getChildTabViewAt(0).performClick();
		assertEquals("tab21", tabs.getCurrentTabTag());
		assertArrayEquals(new int[] {R.drawable.icp_sinf, R.drawable.icp_dis_cl,
				R.drawable.icp_prog_cl, R.drawable.icp_host_cl}, Pulsa.iconos(tabs));
	}

	@Test
	public void laCabeceraVuelveYAbreLasRedes() {
		Pulsa.cabecera(que);
	}

	@Test
	public void masInfoEscribeUnCorreo() {
		// The button and the text beside it must open the same mail, so both are checked with the
		// same subject and text.
		for (int boton : new int[] {R.id.botonMasInfo, R.id.txtMasInfo}) {
			Pulsa.escribe(que, boton, R.string.AsuntoEmailMasInfo, R.string.TextoEmailMasInfo);
		}
	}

	@Test
	public void losServiciosAbrenSuDireccion() {
		// Six buttons spread over the four tabs, each with its own URL resource.
		Pulsa.abreUrls(que, new int[][] {{R.id.botonServTec, R.string.URL_SiX_Particulares},
				{R.id.botonServEmp, R.string.URL_SiX_Empresas},
				{R.id.botonPagWeb, R.string.URL_SiX_DisWeb},
				{R.id.botonAndroid, R.string.URL_SiX_ProgAndroid},
				{R.id.botonPHPSQL, R.string.URL_SiX_ProgPHPSQL},
				{R.id.botonGsioges, R.string.URL_SiX_Hostel}});
	}
}
