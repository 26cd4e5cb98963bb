/*
 * Shows a four-tab screen whose starting tab comes from the int extra under AREA, and wires the
 * buttons inside the tabs to other screens or outside apps. onCreate builds each tab indicator
 * through createTabView, selects the starting tab and lights its icon. It then registers a tab
 * listener that calls apaga_iconos to dim all four icons before lighting the chosen one. Buttons
 * start FotoView with a drawable id, start QueOfrecemos with a button index under AREA, start
 * Mapa, open a URL from string resources, send an email through a chooser, or close the screen.
 */
package es.fendevel.presentacion.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TabHost.OnTabChangeListener;
import android.widget.TabHost.TabSpec;
import android.widget.TextView;

import es.fendevel.presentacion.R;

public class Areas extends Activity 
{

	/**
	 * Index of the tab to open first, read from the starting Intent; it must be 0 to 3 because it
	 * picks one of the four indicators by position.
	 */
	private int currentTab; //TabHost
	/**
	 * Extra key read for currentTab and reused when passing a button index to QueOfrecemos.
	 */
	private String bundleArea = "AREA";
	/**
	 * Index 0 to 3 of the last pressed offer button; each handler sets it just before sending it.
	 */
	private int botonPulsado = 0;
	/**
	 * Extra key for the photo resource id; FotoView reads the same literal, so both must change
	 * together.
	 */
	private String bundleFoto = "VIEWFOTO";
	/**
	 * Drawable resource id of the last photo chosen, sent to FotoView.
	 */
	private int foto = 0;
	
	/** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);

        // getExtras returns null when the Intent has no extras, so this screen must be started
        // with them; a missing AREA key gives 0, the first tab.
        Bundle bundle = this.getIntent().getExtras();
        currentTab = bundle.getInt(bundleArea);        
        Log.d("AREAS (onCreate) - ", "bundleArea: " +currentTab);
        
		// The layout must be set before any findViewById below, the tab host included.
		setContentView(R.layout.areas);
	    
		Resources res = getResources();
		String cadenaimg = new String("");
		Drawable prueba = res.getDrawable(R.drawable.icon);
	    final TabHost tabs = (TabHost) findViewById(android.R.id.tabhost);
	    // setup is required before addTab when the TabHost is found in a layout rather than
	    // provided by a TabActivity.
	    tabs.setup();
	
	    TabSpec spec;
	    String tituloTab; // Nombre del TAB
	    Drawable iconoTab; // Imagen del TAB
	    
	    // PESTAÑA 1 - QUIENES SOMOS
	    spec = tabs.newTabSpec("tab1");
	    tituloTab = res.getString(R.string.TabQuien);
	    // Each tab starts with its _cl icon; only the selected tab later gets the variant without
	    // that suffix.
	    iconoTab = res.getDrawable(R.drawable.icp_quien_cl);
        // The indicator is a custom view, so the tabsIcon ImageView inside it can be swapped later
        // by tab position.
        View tabview = createTabView(tabs.getContext(), tituloTab, iconoTab);
        spec.setIndicator(tabview);
	    spec.setContent(R.id.tabQuienesSomos); // Id del recurso UI con el contenido de la pestaña
	    tabs.addTab(spec);
	
	    // PESTAÑA 2 - LO QUE OFRECEMOS
	    spec = tabs.newTabSpec("tab2");
	    tituloTab = res.getString(R.string.TabQue);
	    iconoTab = res.getDrawable(R.drawable.icp_que_cl);
        tabview = createTabView(tabs.getContext(), tituloTab, iconoTab);
        spec.setIndicator(tabview);
	    spec.setContent(R.id.tabQueOfrecemos); // Id del recurso UI con el contenido de la pestaña
	    tabs.addTab(spec);
	    
	    // PESTAÑA 3 - CONTACTO
	    spec = tabs.newTabSpec("tab3");
	    tituloTab = res.getString(R.string.TabContacto);
	    iconoTab = res.getDrawable(R.drawable.icp_cont_cl);
        tabview = createTabView(tabs.getContext(), tituloTab, iconoTab);
        spec.setIndicator(tabview);
	    spec.setContent(R.id.tabContacto); // Id del recurso UI con el contenido de la pestaña
	    tabs.addTab(spec);
	 
	    // PESTAÑA 4 - TIENDA ONLINE
	    spec = tabs.newTabSpec("tab4");
	    tituloTab = res.getString(R.string.TabTiendaol);
	    iconoTab = res.getDrawable(R.drawable.icp_tienda_cl);
        tabview = createTabView(tabs.getContext(), tituloTab, iconoTab);
        spec.setIndicator(tabview);
	    spec.setContent(R.id.tabTiendaOnLine); // Id del recurso UI con el contenido de la pestaña
	    tabs.addTab(spec);

	    // Selecting before the listener is set means no change callback fires here, so the icon of
	    // the starting tab is lit by hand below.
	    tabs.setCurrentTab(currentTab);
	    Log.d("AREAS (onCreate) - ", "currentTab: " +currentTab);
	    
	    // Example: currentTab 2 picks icp_cont, which is then put on indicator 2; a value outside
	    // 0 to 3 falls to default without choosing a lit icon.
	    switch(currentTab)
    	{
    	    case 0: iconoTab = res.getDrawable(R.drawable.icp_quien);
    	            break;
    	    case 1: iconoTab = res.getDrawable(R.drawable.icp_que);
    	            break;    	    	    	            
    	    case 2: iconoTab = res.getDrawable(R.drawable.icp_cont);
    	            break;    	    	            
    	    case 3: iconoTab = res.getDrawable(R.drawable.icp_tienda);
    	            break;    	            
    	    default: break;
    	}	    	    
	    // Indicators are children of the TabWidget in the order the tabs were added, so the tab
	    // index is also the child index.
	    final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(currentTab).findViewById(R.id.tabsIcon);
		iv.setImageDrawable(iconoTab);
	    // Runs once here after all four tabs exist; tab changes do not call it again.
	    setTabColor(tabs);
	    tabs.setOnTabChangedListener(new OnTabChangeListener()
	    	{
				public void onTabChanged(String tabId) {
					
					Log.d("AREAS", "Pulsada pestaña: "+tabId);
					// All four icons are dimmed first, then the branch below lights only the new
					// tab; in the other order the reset would overwrite the lit icon.
					apaga_iconos(tabId, tabs);
					
					// The ids tested are the same literals given to newTabSpec, and each branch
					// uses the child index of its tab: tab1 is 0 up to tab4 as 3.
					if(tabId == "tab1")
						{
						    final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(0).findViewById(R.id.tabsIcon);
							iv.setImageDrawable(getResources().getDrawable(R.drawable.icp_quien));
						}
					if(tabId == "tab2")
					{
					    final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(1).findViewById(R.id.tabsIcon);
						iv.setImageDrawable(getResources().getDrawable(R.drawable.icp_que));
					}
					if(tabId == "tab3")
					{
					    final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(2).findViewById(R.id.tabsIcon);
						iv.setImageDrawable(getResources().getDrawable(R.drawable.icp_cont));
					}
					if(tabId == "tab4")
					{
					    final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(3).findViewById(R.id.tabsIcon);
						iv.setImageDrawable(getResources().getDrawable(R.drawable.icp_tienda));
					}
				}
	    	}
		);
	    		
	    // DEFINICION DE VARIABLES DE LOS CONTROLES...
	    final ImageButton botonVolver = (ImageButton) findViewById(R.id.botonVolver);
	    final ImageButton botonFB = (ImageButton) findViewById(R.id.botonFB);
	    final ImageButton botonTW = (ImageButton) findViewById(R.id.botonTW);
	    final ImageButton botonFoto1 = (ImageButton) findViewById(R.id.botonFoto1);
	    final ImageButton botonFoto2 = (ImageButton) findViewById(R.id.botonFoto2);
	    
	    // PESTAÑA 2 - LO QUE OFRECEMOS
	    final Button botonServInform = (Button) findViewById(R.id.botonServInform);
	    final Button botonDiseno = (Button) findViewById(R.id.botonDiseno);
	    final Button botonProgram = (Button) findViewById(R.id.botonProgram);
	    final Button botonHostel = (Button) findViewById(R.id.botonHostel);
	    
	    // PESTAÑA 3 - CONTACTO
	    final ImageButton botonEmail = (ImageButton) findViewById(R.id.botonEmail);
	    final ImageButton botonMapa = (ImageButton) findViewById(R.id.botonMapa);
	    final ImageButton botonWeb = (ImageButton) findViewById(R.id.botonWeb);

	    // PESTAÑA 4 - TIENDA ON LINE
	    final ImageButton botonTienda = (ImageButton) findViewById(R.id.botonTienda);
	    final ImageButton botonTiendaReg = (ImageButton) findViewById(R.id.botonTiendaReg);
	    
	    // DEFINICION DE TODOS LOS MANEJADORES...
		// MANEJADOR BOTON FACEBOOK
		OnClickListener oclbotonFB = new OnClickListener() {
			  public void onClick(View v) {
				  // Opens the URL from resources in whichever app handles ACTION_VIEW for it.
				  Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(getString(R.string.URL_SiX_FB)));
			      startActivity(intent);					 	
			  }
		};
		botonFB.setOnClickListener(oclbotonFB);
		
		// MANEJADOR BOTON TWITTER
		OnClickListener oclbotonTW = new OnClickListener() {
			  public void onClick(View v) {
				  Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(getString(R.string.URL_SiX_TW)));
			      startActivity(intent);					 	
			  }
		};
		botonTW.setOnClickListener(oclbotonTW);

		// MANEJADOR BOTON VOLVER
		OnClickListener oclbotonVolver = new OnClickListener() {
			  public void onClick(View v) {
				  // Ends this screen, returning to the one below it on the back stack.
				  finish();
			  }
		};
		botonVolver.setOnClickListener(oclbotonVolver);

		OnClickListener oclbotonFoto1 = new OnClickListener() {
			  public void onClick(View v) {
				  // The drawable id itself is the payload; FotoView shows it with
				  // setImageResource.
				  foto = R.drawable.tienda1;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleFoto, foto);
				  Log.d("AREAS - ", "bundleFoto: " + bundleFoto + " - foto: " + foto);
				  Intent intent = new Intent();
				  intent.setClass(getApplicationContext(), FotoView.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonFoto1.setOnClickListener(oclbotonFoto1);
		
		OnClickListener oclbotonFoto2 = new OnClickListener() {
			  public void onClick(View v) {
				  // Same flow as the first photo button, with a different drawable.
				  foto = R.drawable.tienda;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleFoto, foto);
				  Log.d("AREAS - ", "bundleFoto: " + bundleFoto + " - foto: " + foto);
				  Intent intent = new Intent();
				  intent.setClass(getApplicationContext(), FotoView.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonFoto2.setOnClickListener(oclbotonFoto2);

		// MANEJADOR BOTON SERVICIOS INFORMATICOS
		OnClickListener oclbotonServInform = new OnClickListener() {
			  public void onClick(View v) {
				  // Each offer button sends its own fixed index under the AREA key: this one 0,
				  // the next three 1, 2 and 3.
				  botonPulsado = 0;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleArea, botonPulsado);
				  Log.d("AREAS - ", "bundleArea: " + bundleArea + " - botonPulsado: " + botonPulsado);
				  Intent intent = new Intent();
				  // An explicit class target, so only this activity can receive the index.
				  intent.setClass(getApplicationContext(), QueOfrecemos.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonServInform.setOnClickListener(oclbotonServInform);
		
		// MANEJADOR BOTON DISENO
		OnClickListener oclbotonDiseno = new OnClickListener() {
			  public void onClick(View v) {
				  botonPulsado = 1;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleArea, botonPulsado);
				  Log.d("AREAS - ", "bundleArea: " + bundleArea + " - botonPulsado: " + botonPulsado);
				  Intent intent = new Intent();
				  intent.setClass(getApplicationContext(), QueOfrecemos.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonDiseno.setOnClickListener(oclbotonDiseno);
		
		// MANEJADOR BOTON PROGRAMACION
		OnClickListener oclbotonProgram  = new OnClickListener() {
			  public void onClick(View v) {
				  botonPulsado = 2;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleArea, botonPulsado);
				  Log.d("AREAS - ", "bundleArea: " + bundleArea + " - botonPulsado: " + botonPulsado);
				  Intent intent = new Intent();
				  intent.setClass(getApplicationContext(), QueOfrecemos.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonProgram.setOnClickListener(oclbotonProgram);
		
		// MANEJADOR BOTON HOSTELERIA
		OnClickListener oclbotonHostel = new OnClickListener() {
			  public void onClick(View v) {
				  botonPulsado = 3;
				  Bundle bundle = new Bundle();
				  bundle.putInt(bundleArea, botonPulsado);
				  Log.d("AREAS - ", "bundleArea: " + bundleArea + " - botonPulsado: " + botonPulsado);
				  Intent intent = new Intent();
				  intent.setClass(getApplicationContext(), QueOfrecemos.class);
				  intent.putExtras(bundle);
				  startActivity(intent);
			  }
		};
		botonHostel.setOnClickListener(oclbotonHostel);

        // MANEJADOR BOTON EMAIL
		OnClickListener oclbotonEmail = new OnClickListener() {
			  public void onClick(View v) {
			    // ACTION_SEND with a MIME type from resources; EXTRA_EMAIL takes an array of
			    // recipients, here a single one.
			    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
			    intent.setType(getString(R.string.TipoEmail));
			    intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{getString(R.string.DireccionEmail)});
			    intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.AsuntoEmail));
			    intent.putExtra(android.content.Intent.EXTRA_TEXT, getString(R.string.TextoEmail));
			    // Wrapping in a chooser makes the system list the apps that can send this instead
			    // of going straight to a default one.
			    startActivity(Intent.createChooser(intent, getString(R.string.EnviandoEmail)));
			  }
		};
		botonEmail.setOnClickListener(oclbotonEmail);
		
		// MANEJADOR BOTON MAPA
		OnClickListener oclbotonMapa = new OnClickListener() {
			  public void onClick(View v) {
			    Intent intent = new Intent();
				// Mapa gets no extras; it places its own marker.
				intent.setClass(getApplicationContext(),Mapa.class);
				startActivity(intent);
			  }
		};
		botonMapa.setOnClickListener(oclbotonMapa);
		
		// MANEJADOR BOTON WEB
		OnClickListener oclbotonWeb = new OnClickListener() {
			  public void onClick(View v) {
				  Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(getString(R.string.URL_SiX_WEB)));
				  startActivity(intent);	
			  }
		};
		botonWeb.setOnClickListener(oclbotonWeb);

		// MANEJADOR BOTON TIENDA ON LINE
		OnClickListener oclbotonTienda = new OnClickListener() {
			  public void onClick(View v) {
				  // Both store buttons open a URL the same way and differ only in the string
				  // resource they read.
				  Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(getString(R.string.URL_SiX_TOnLine)));
				  startActivity(intent);		
			  }
		};
		botonTienda.setOnClickListener(oclbotonTienda);

		// MANEJADOR BOTON TIENDA ON LINE REGISTRADOS
		OnClickListener oclbotonTiendaReg = new OnClickListener() {
			  public void onClick(View v) {
				  Intent intent = new Intent(Intent.ACTION_VIEW , Uri.parse(getString(R.string.URL_SiX_TOnLineReg)));
				  startActivity(intent);		
			  }
		};
		botonTiendaReg.setOnClickListener(oclbotonTiendaReg);
		
	}
    
    @Override
    public void onStart() 
    {
	    super.onStart();
    }

    /**
     * Inflates tabs_bg with no parent, fills tabsText and tabsIcon, and returns the view for
     * setIndicator. The layout must keep the tabsIcon id, because onCreate and apaga_iconos look
     * it up again in each indicator.
     */
    private static View createTabView(final Context context, final String text, final Drawable icon) 
    {
        View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
        TextView tv = (TextView) view.findViewById(R.id.tabsText);
        tv.setText(text);
        final ImageView iv=(ImageView) view.findViewById(R.id.tabsIcon);
        iv.setImageDrawable(icon);
        return view;
    }
    
    /**
     * Paints each indicator background with the transp color, then paints the current one again
     * with the same color.
     */
    public void setTabColor(TabHost tabhost) {
    	
        for(int i = 0; i < tabhost.getTabWidget().getChildCount(); i++)
        {
  			tabhost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.transp));
  		}
        tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.transp)); //current tab
  	}
    
  /**
   * Puts the _cl icon back on all four indicators by child position 0 to 3; the tab listener calls
   * it before lighting the chosen tab.
   */
  public void apaga_iconos(String tabId, TabHost tabs){
    	
    	final ImageView iv=(ImageView)tabs.getTabWidget().getChildAt(0).findViewById(R.id.tabsIcon);
		iv.setImageDrawable(getResources().getDrawable(R.drawable.icp_quien_cl));
	    final ImageView iv1=(ImageView)tabs.getTabWidget().getChildAt(1).findViewById(R.id.tabsIcon);
	    iv1.setImageDrawable(getResources().getDrawable(R.drawable.icp_que_cl));
	    final ImageView iv2=(ImageView)tabs.getTabWidget().getChildAt(2).findViewById(R.id.tabsIcon);
	    iv2.setImageDrawable(getResources().getDrawable(R.drawable.icp_cont_cl));
	    final ImageView iv3=(ImageView)tabs.getTabWidget().getChildAt(3).findViewById(R.id.tabsIcon);
	    iv3.setImageDrawable(getResources().getDrawable(R.drawable.icp_tienda_cl));

  }

  
}
