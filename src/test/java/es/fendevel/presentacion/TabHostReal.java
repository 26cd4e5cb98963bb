/*
 * Extending ShadowViewGroup keeps the view-group behaviour Robolectric gives TabHost's parent
 * class, while these shadows add no TabHost or TabSpec method of their own.
 */
package es.fendevel.presentacion;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host set-up: Robolectric's own TabHost shadows never add the tab indicators. These shadows
 * replace them and change nothing, so the framework's real TabHost and TabSpec run.
 */
@Implements(TabHost.class)
public class TabHostReal extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
