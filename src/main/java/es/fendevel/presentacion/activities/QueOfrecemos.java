/*
 * Shows a four-tab screen of the services on offer, opening on the tab whose index the caller puts
 * in the intent extra "AREA", and highlights the icon of whichever tab is selected. onCreate reads
 * that index, builds each tab indicator with createTabView, selects the tab and swaps its icon to
 * the highlighted drawable, then calls setTabColor. It then registers a tab-change listener that
 * resets every icon through apaga_iconos before highlighting the chosen one. The remaining buttons
 * open web pages, compose an email through a chooser, or close the activity. All tabs must be
 * added before the screen selects one or looks up indicator children by index.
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
import android.widget.TextView;

import es.fendevel.presentacion.R;

public class QueOfrecemos extends Activity 
   { 	
	/**
	 * Extra key under which the starting activity stores the tab index to open.
	 */
	private String bundleArea = "AREA";
	/**
	 * Index of the tab shown first; the 0 here is replaced by the extra's value in onCreate.
	 */
	private int currentTab = 0;
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		   
		super.onCreate(savedInstanceState);
				
		Bundle bundle = getIntent().getExtras();
        // Bundle.getInt returns 0 when the key is absent, so a missing "AREA" opens the first tab.
        currentTab = bundle.getInt(bundleArea);
	    Log.d("QUEOFRECEMOS (onCreate) - ", "bundleArea: " + currentTab);
		
	    setContentView(R.layout.que); 
	    
	    Resources res = getResources();
	    String TabText = new String("");
	    // Placeholder drawable only; every tab below loads its own icon into this variable before
	    // use.
	    Drawable TabImagen = res.getDrawable(R.drawable.icon);
	    
	    final TabHost tabs = (TabHost) findViewById(android.R.id.tabhost);
	    // setup() has to run before addTab when the TabHost comes from findViewById.
	    tabs.setup();
	    
	    // The tags tab21 to tab24 are what the change listener receives as tabId and compares
	    // against.
	    TabHost.TabSpec spec = tabs.newTabSpec("tab21"); 
	
	    // PESTAÑA SERVICIOS INFORMATICOS	
	    TabText = res.getString(R.string.TabServInform);
	    TabImagen = res.getDrawable(R.drawable.icp_sinf_cl);
	    // Every tab starts with its "_cl" drawable; only the selected tab later gets the drawable
	    // without that suffix.
	    View tabview = createTabView(tabs.getContext(), TabText, TabImagen);
	   
	    spec.setIndicator(tabview); 
	    // The content is a view id inside the "que" layout, so that layout must contain
	    // tabServinform and the other three ids.
	    spec.setContent(R.id.tabServinform);
	    tabs.addTab(spec); 
	        
	    // PESTAÑA DISEÑO
	    spec = tabs.newTabSpec("tab22");
	    TabText = res.getString(R.string.TabDiseno);
	    TabImagen = res.getDrawable(R.drawable.icp_dis_cl);
	   	tabview = createTabView(tabs.getContext(), TabText, TabImagen);
	   		    
	   	spec.setIndicator(tabview);
	    spec.setContent(R.id.tabDiseno);
	    tabs.addTab(spec);
	    
	    // PESTAÑA PROGRAMACION
	    spec = tabs.newTabSpec("tab23"); 
	    TabText = res.getString(R.string.TabProgram);
	    TabImagen = res.getDrawable(R.drawable.icp_prog_cl);	   
	    tabview = createTabView(tabs.getContext(), TabText, TabImagen);
	    
	    spec.setIndicator(tabview);
	    spec.setContent(R.id.tabProgramacion);
	    tabs.addTab(spec);
	    
	    // PESTAÑA SE HOSTELERIA (GESTIONHOSTELER)
	 	spec = tabs.newTabSpec("tab24"); 
	    TabText = res.getString(R.string.TabHostel);
	    TabImagen = res.getDrawable(R.drawable.icp_host_cl);
	    tabview = createTabView(tabs.getContext(), TabText, TabImagen);
	    
	    spec.setIndicator(tabview);
	  	spec.setContent(R.id.tabHostelComer);
	    tabs.addTab(spec);
	    	    
	    // Indices follow the addTab order: 0 is tab21, 1 tab22, 2 tab23, 3 tab24. For example,
	    // AREA = 2 opens tab23, the programming tab.
	    tabs.setCurrentTab(currentTab);
	    
	    Log.d("QUEOFRECEMOS (onCreate) - ", "currentTab: " + currentTab);
	    
	    // The listener is registered only after setCurrentTab, so the initial selection never
	    // reaches it, and this switch applies the highlighted icon instead. For example,
	    // currentTab = 1 loads icp_dis for the second indicator.
	    switch (currentTab){
	    	case 0:
	    		TabImagen = res.getDrawable(R.drawable.icp_sinf);
	    		break;
	    	case 1:
	    	    TabImagen = res.getDrawable(R.drawable.icp_dis);
	    	    break;
	    	case 2:
	    	   	TabImagen = res.getDrawable(R.drawable.icp_prog);
	    	    break;
	    	case 3:
	    	   	TabImagen = res.getDrawable(R.drawable.icp_host);
	    	    break;	    		    	
	    }	    

	    // Each child of the tab widget is the view returned by createTabView, which is why
	    // tabsIcon can be found inside it.
	    ImageView iconoPestana = 
	    (ImageView)tabs.getTabWidget().getChildAt(currentTab).findViewById(R.id.tabsIcon);
	   	iconoPestana.setImageDrawable(TabImagen);
	     	    
	    // Runs after every tab exists, because it loops over all indicator children.
	    setTabColor(tabs);
	    	    
	    tabs.setOnTabChangedListener(new OnTabChangeListener() {
            public void onTabChanged(String tabId) {
                    
            	Log.d("QUEOFRECEMOS", "Pulsada pestaña: " + tabId);
            	
            	// All four icons go back to their "_cl" version first, so after the matching
            	// branch below only the chosen tab shows its highlighted icon.
            	apaga_iconos(tabId, tabs);        

            	if (tabId == "tab21") {
                   	// Child index 0 matches tab21 because it was the first tab added; the other
                   	// branches follow the same order.
                   	ImageView iem = (ImageView)tabs.getTabWidget().getChildAt(0).findViewById(R.id.tabsIcon);
                   	iem.setImageDrawable(getResources().getDrawable(R.drawable.icp_sinf));
                }
                if (tabId == "tab22") {
                   	ImageView iem = (ImageView)tabs.getTabWidget().getChildAt(1).findViewById(R.id.tabsIcon);
                   	iem.setImageDrawable(getResources().getDrawable(R.drawable.icp_dis));
                }
                if (tabId == "tab23") {
                	ImageView iem = (ImageView)tabs.getTabWidget().getChildAt(2).findViewById(R.id.tabsIcon);
                	iem.setImageDrawable(getResources().getDrawable(R.drawable.icp_prog));
                }
                if (tabId == "tab24") {
                	ImageView iem = (ImageView)tabs.getTabWidget().getChildAt(3).findViewById(R.id.tabsIcon);
                	iem.setImageDrawable(getResources().getDrawable(R.drawable.icp_host));
                }         
            }
    });	    
	    
	    // DEFINICIONES DE LOS BOTONES DE LA PANTALLA
	    
		ImageButton botonVolver = (ImageButton)findViewById(R.id.botonVolver);
		// These ids must exist in the "que" layout; each button found here gets a listener further
		// down.
		ImageButton botonFB = (ImageButton)findViewById(R.id.botonFB);
		ImageButton botonTW = (ImageButton)findViewById(R.id.botonTW);

		ImageButton botonMasInfo = (ImageButton)findViewById(R.id.botonMasInfo);
		Button txtMasInfo = (Button)findViewById(R.id.txtMasInfo);
		Button botonServTec = (Button)findViewById(R.id.botonServTec);
		Button botonServEmp = (Button)findViewById(R.id.botonServEmp);
		Button botonPagWeb = (Button)findViewById(R.id.botonPagWeb);
		Button botonAndroid = (Button)findViewById(R.id.botonAndroid);
		Button botonPHPSQL = (Button)findViewById(R.id.botonPHPSQL);
		ImageButton botonGsioges = (ImageButton)findViewById(R.id.botonGsioges);
	   
	
	    	// BOTON FACEBOOK
		    OnClickListener oclbotonFB = new OnClickListener() {
		    	public void onClick(View v) {
			// ACCION BOTON 
		    		
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_FB)));
		    	startActivity(browserIntent);
		    	
		    	}
		    };
		   	botonFB.setOnClickListener(oclbotonFB);
	    		
		   	OnClickListener oclbotonTW = new OnClickListener() {
		    	public void onClick(View v) {
			// ACCION BOTON 
		    		
			    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_TW)));
			    	startActivity(browserIntent);
		    	}	    		
		    };
		   	botonTW.setOnClickListener(oclbotonTW);	    		
	    		    			    		    			    		    		
			OnClickListener oclbotonVolver = new OnClickListener() {
		    	public void onClick(View v) {
			// ACCION BOTON
	
		    		finish();
		    	}
		    };
		   	botonVolver.setOnClickListener(oclbotonVolver);
		   	
		   	// One listener serves both the text button and the image button for more information.
		   	OnClickListener oclbotonMasInfo = new OnClickListener() {
			   public void onClick(View v) {
				   
			   /* CREAR Y ENVIAR MENSAJE DE EMAIL */
			   				 
			   Intent in = new Intent(Intent.ACTION_SEND);
			   // The MIME type comes from a string resource and narrows the chooser to apps that
			   // accept that type.
			   in.setType(getString(R.string.TipoEmail));
			   // EXTRA_EMAIL takes an array of recipients, so the single address is wrapped in a
			   // one-element array.
			   in.putExtra(Intent.EXTRA_EMAIL, new String[] {getString(R.string.DireccionEmail)});
			   in.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.AsuntoEmailMasInfo));
			   in.putExtra(Intent.EXTRA_TEXT, getString(R.string.TextoEmailMasInfo));
			   // createChooser always shows the app picker, titled with the EnviandoEmail string.
			   startActivity(Intent.createChooser(in, getString(R.string.EnviandoEmail)));

			   /* FIN CREAR Y ENVIAR MENSAJE DE EMAIL */
			    				   
		    	}
		    };
		    
		    txtMasInfo.setOnClickListener(oclbotonMasInfo);
		    
		    botonMasInfo.setOnClickListener(oclbotonMasInfo);
		    
		    OnClickListener oclbotonServTec = new OnClickListener() {
		    	public void onClick(View v) {
			    // ACCION BOTON 
		    						    		
		    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_Particulares)));
				startActivity(browserIntent);
		    		
		    	}
		    };
		    
		    botonServTec.setOnClickListener(oclbotonServTec);	
		    	    		    			    		    			    		    		
		    OnClickListener oclbotonServEmp = new OnClickListener() {
			    public void onClick(View v) {
			    	// ACCION BOTON 
			    	
			    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_Empresas)));
					startActivity(browserIntent);
		    		
			   }
		    };
			    
		    botonServEmp.setOnClickListener(oclbotonServEmp);    		    			    		    			    		    		
			    
		    OnClickListener oclbotonPagWeb = new OnClickListener() {
			    public void onClick(View v) {
			    	// ACCION BOTON 
			    			
			    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_DisWeb)));
					startActivity(browserIntent);
		    		
			   }
		    };
			    
		    botonPagWeb.setOnClickListener(oclbotonPagWeb);
		    	    		    		    			    		    		
		    OnClickListener oclbotonAndroid = new OnClickListener() {
				public void onClick(View v) {
			    	// ACCION BOTON 
			    	
			    	Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_ProgAndroid)));
					startActivity(browserIntent);
			   }
		    };
			    
		    botonAndroid.setOnClickListener(oclbotonAndroid);	
		    
		    OnClickListener oclbotonPHPSQL = new OnClickListener() {
				public void onClick(View v) {
			    	// ACCION BOTON 
			    		
				    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_ProgPHPSQL)));
				    startActivity(browserIntent);
				}
			};
			    
		    botonPHPSQL.setOnClickListener(oclbotonPHPSQL);
		    	    		    		  
		    OnClickListener oclbotonGsioges = new OnClickListener() {
				public void onClick(View v) {
			    	// ACCION BOTON 
			    		
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.URL_SiX_Hostel)));
					startActivity(browserIntent);
				}
			};
			    
		    botonGsioges.setOnClickListener(oclbotonGsioges);    		    			    		    			    		    		
				    	    		    		    			    		    		
		    
	    } // FIN - onCreate

     @Override
	 public void onStart() {
	   super.onStart();
	 }
	
     /**
      * Inflates tabs_bg with no parent, fills its tabsText and tabsIcon views, and returns the
      * view for use as a tab indicator. onCreate passes tabs.getContext() so the view is inflated
      * with the TabHost's context.
      */
     private static View createTabView(final Context context, String text, Drawable icon) {
    	 View view = LayoutInflater.from(context).inflate(R.layout.tabs_bg, null);
    	 TextView tv = (TextView) view.findViewById(R.id.tabsText);
    	 tv.setText(text);
    	 ImageView iv = (ImageView) view.findViewById(R.id.tabsIcon);
    	 iv.setImageDrawable(icon);

    	 return view;
     }
     
     /**
      * Paints every indicator background, the current one included, with the transp color
      * resource, so no tab stands out by background and the icons alone mark the selection.
      */
     public void setTabColor(TabHost tabhost) {
    		
    	// getChildCount covers however many tabs were added, four in onCreate.
    	for(int i=0;i<tabhost.getTabWidget().getChildCount();i++)
    	{
    		tabhost.getTabWidget().getChildAt(i).setBackgroundColor(getResources().getColor(R.color.transp));
		}
    	tabhost.getTabWidget().getChildAt(tabhost.getCurrentTab()).setBackgroundColor(getResources().getColor(R.color.transp));
	}
     
     /**
      * Puts the "_cl" drawable back on each of the four indicators by fixed child indices 0 to 3,
      * so it needs all four tabs to have been added in the order used in onCreate.
      */
     public void apaga_iconos(String tabId, TabHost tabs){
    	 
    	 ImageView iem = (ImageView)tabs.getTabWidget().getChildAt(0).findViewById(R.id.tabsIcon);
    	 iem.setImageDrawable(getResources().getDrawable(R.drawable.icp_sinf_cl));
    	 
    	 ImageView iem1 = (ImageView)tabs.getTabWidget().getChildAt(1).findViewById(R.id.tabsIcon);
    	 iem1.setImageDrawable(getResources().getDrawable(R.drawable.icp_dis_cl));
    	 
    	 ImageView iem2 = (ImageView)tabs.getTabWidget().getChildAt(2).findViewById(R.id.tabsIcon);
    	 iem2.setImageDrawable(getResources().getDrawable(R.drawable.icp_prog_cl));
    	 
    	 ImageView iem3 = (ImageView)tabs.getTabWidget().getChildAt(3).findViewById(R.id.tabsIcon);
    	 iem3.setImageDrawable(getResources().getDrawable(R.drawable.icp_host_cl));
    	 
     }
     
  } // FIN CLASE
