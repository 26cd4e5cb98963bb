/*
 * Robolectric tests for the Areas screen: which tab it opens on when reached from the main menu,
 * the icon each tab shows as the selection changes, and where each of its buttons leads. Most
 * tests share an Areas built with AREA 0. The tab test instead builds Areas from the intent the
 * menu's botonContacto really starts, so the extra's name and value are checked on both sides.
 * Button checks go through Pulsa, which clicks and returns the next started intent.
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
import es.fendevel.presentacion.activities.FotoView;
import es.fendevel.presentacion.activities.Mapa;
import es.fendevel.presentacion.activities.QueOfrecemos;

@RunWith(RobolectricTestRunner.class)
public class AreasTest {
	private final Areas areas = Robolectric.buildActivity(Areas.class,
			new Intent().putExtra("AREA", 0)).setup().get();

	@Test
	public void abreEnSuPestanaYResaltaLaElegida() {
		MenuPrincipal menu = Robolectric.setupActivity(MenuPrincipal.class);
		// botonContacto is the third menu button and sends AREA 2 (see MenuPrincipalTest), so the
		// screen opens on index 2, whose tag is tab3.
		Intent contacto = Pulsa.boton(menu, R.id.botonContacto);
		Areas areas = Robolectric.buildActivity(Areas.class, contacto).setup().get();
		TabHost tabs = areas.findViewById(android.R.id.tabhost);

		assertEquals("tab3", tabs.getCurrentTabTag());
		// Only the selected tab's icon lacks the _cl suffix, here at index 2.
		assertArrayEquals(new int[] {R.drawable.icp_quien_cl, R.drawable.icp_que_cl,
				R.drawable.icp_cont, R.drawable.icp_tienda_cl}, Pulsa.iconos(tabs));

		// Clicking the fourth indicator must move both the selection and the icons, which shows
		// the highlighting follows later changes and not only the start-up tab.
		tabs.getTabWidget().getChildTabViewAt(3).performClick();
		assertEquals("tab4", tabs.getCurrentTabTag());
		assertArrayEquals(new int[] {R.drawable.icp_quien_cl, R.drawable.icp_que_cl,
				R.drawable.icp_cont_cl, R.drawable.icp_tienda}, Pulsa.iconos(tabs));
	}

	@Test
	public void laCabeceraVuelveYAbreLasRedes() {
		Pulsa.cabecera(areas);
	}

	@Test
	public void lasFotosAbrenFotoView() {
		// Each pair is a photo button and the drawable id it must pass to FotoView as VIEWFOTO.
		int[][] fotos = {{R.id.botonFoto1, R.drawable.tienda1}, {R.id.botonFoto2, R.drawable.tienda}};
		for (int[] foto : fotos) {
			Intent intent = Pulsa.boton(areas, foto[0]);
			assertEquals(FotoView.class.getName(), intent.getComponent().getClassName());
			assertEquals(foto[1], intent.getIntExtra("VIEWFOTO", 0));
		}
	}

	@Test
	public void losServiciosAbrenQueOfrecemos() {
		// In this order, the four buttons must send AREA 0 to 3.
		Pulsa.abreAreas(areas, new int[] {R.id.botonServInform, R.id.botonDiseno,
				R.id.botonProgram, R.id.botonHostel}, QueOfrecemos.class);
	}

	@Test
	public void contactoEscribeAbreElMapaYLaWeb() {
		Pulsa.escribe(areas, R.id.botonEmail, R.string.AsuntoEmail, R.string.TextoEmail);
		// The map button starts Mapa with no extra checked here; MapaTest follows it to the shop
		// marker.
		assertEquals(Mapa.class.getName(),
				Pulsa.boton(areas, R.id.botonMapa).getComponent().getClassName());
		Pulsa.abreUrls(areas, new int[][] {{R.id.botonWeb, R.string.URL_SiX_WEB}});
	}

	@Test
	public void laTiendaAbreSusDirecciones() {
		Pulsa.abreUrls(areas, new int[][] {{R.id.botonTienda, R.string.URL_SiX_TOnLine},
				{R.id.botonTiendaReg, R.string.URL_SiX_TOnLineReg}});
	}
}
