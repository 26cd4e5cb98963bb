/*
 * Tests the main menu: the area buttons, link buttons and exit button, and the options menu with
 * its about dialog. A fresh MenuPrincipal is built for each test method, so a finish in one test
 * does not carry into the next.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import es.fendevel.presentacion.activities.Areas;

@RunWith(RobolectricTestRunner.class)
public class MenuPrincipalTest {
	private final MenuPrincipal menu = Robolectric.setupActivity(MenuPrincipal.class);

	@Test
	public void lasAreasAbrenSuPestana() {
		// The buttons, in this order, must send AREA 0, 1 and 2, matching the tab AreasTest
		// expects for botonContacto.
		Pulsa.abreAreas(menu, new int[] {R.id.botonQuien, R.id.botonQue, R.id.botonContacto},
				Areas.class);
	}

	@Test
	public void losEnlacesAbrenSuDireccion() {
		Pulsa.abreUrls(menu, new int[][] {{R.id.botonTiendaol, R.string.URL_SiX_TOnLine},
				{R.id.botonFB, R.string.URL_SiX_FB}, {R.id.botonTW, R.string.URL_SiX_TW}});
	}

	@Test
	public void salirCierraElMenu() {
		menu.findViewById(R.id.botonSalir).performClick();
		assertTrue(menu.isFinishing());
	}

	@Test
	public void elMenuDeOpcionesMuestraAcercaDeYSale() {
		// The return value is asserted, so a menu item that is missing or not handled fails here
		// rather than at the dialog lookup.
		assertTrue(shadowOf(menu).clickMenuItem(R.id.menuAcercaDe));
		AlertDialog dialogo = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialogo.isShowing());
		assertEquals(menu.getString(R.string.app_name), shadowOf(dialogo).getTitle());
		assertTrue(dialogo.findViewById(R.id.acercaDe).isShown());

		// The exit item is reached through the same options menu while the dialog is still open.
		shadowOf(menu).clickMenuItem(R.id.menuSalir);
		assertTrue(menu.isFinishing());
	}
}
