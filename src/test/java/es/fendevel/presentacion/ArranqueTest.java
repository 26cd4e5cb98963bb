/*
 * The launch intent is read from the package manager rather than naming MenuPrincipal, so the test
 * also checks the manifest. It fails if the launcher activity changes or any of the seven
 * main-menu buttons is not shown. The printed tree is only output for a reader; the assertions
 * alone decide the result.
 */
package es.fendevel.presentacion;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android's launcher does, from the manifest's MAIN/LAUNCHER activity, and
 * prints what it shows: the activity, then each control's id and text.
 */
@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

	@Test
	public void muestraElMenuPrincipal() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		Intent lanzar = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Class.forName and asSubclass throw if the launcher class cannot be loaded or is not an
		// Activity, which fails the test before setup.
		Class<? extends Activity> clase =
				Class.forName(lanzar.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(clase, lanzar).setup().get();

		System.out.println("Activity: " + activity.getClass().getName() + " - " + activity.getTitle());
		muestra(activity.findViewById(android.R.id.content));

		assertTrue(activity instanceof MenuPrincipal);
		int[] botones = {R.id.botonQuien, R.id.botonQue, R.id.botonContacto, R.id.botonTiendaol,
				R.id.botonSalir, R.id.botonFB, R.id.botonTW};
		for (int id : botones) {
			// isShown is true only if the view and all its ancestors are visible and attached to a
			// window.
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	private static void muestra(View view) {
		// Views with no id, and the content root itself, are not printed but are still walked
		// below, so an id-less layout does not hide its children.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			// Buttons are TextViews, so their labels print; other views print only their id name
			// and type.
			String texto = view instanceof TextView ? ((TextView) view).getText().toString() : "";
			System.out.println("  " + view.getResources().getResourceEntryName(view.getId())
					+ " (" + view.getClass().getSimpleName() + ") " + texto);
		}
		if (view instanceof ViewGroup) {
			ViewGroup grupo = (ViewGroup) view;
			for (int i = 0; i < grupo.getChildCount(); i++) {
				muestra(grupo.getChildAt(i));
			}
		}
	}
}
