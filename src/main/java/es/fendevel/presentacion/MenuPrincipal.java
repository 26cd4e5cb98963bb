package es.fendevel.presentacion;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import es.fendevel.presentacion.activities.Areas;

/**
 * Main menu. Three buttons open Areas with an area index (0, 1 or 2), three open resource URLs in
 * a viewer, and Salir closes this screen.
 */
public class MenuPrincipal extends Activity {
	//VISTA, Guarda el área seleccionada
	private String bundleArea="AREA";
	/**
	 * Holds the last button pressed. Each listener sets it just before packing it, so its earlier
	 * value never reaches the bundle.
	 */
	private int botonPulsado=0;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.menu);
		
		//VISTAS
		//VISTA Presionar el botón que accede a Quienes Somos
		Button botonQuien = (Button)findViewById(R.id.botonQuien);
		//AccedemosBotón Que ofrecemos
		Button botonQue = (Button)findViewById(R.id.botonQue);
		//AccedemosBotón Contacto
		Button botonContacto = (Button)findViewById(R.id.botonContacto);
		//AccedemosBotón SixTiendaOnLine
		Button botonTiendaol = (Button)findViewById(R.id.botonTiendaol);
		//AccedemosBotón Salir
		Button botonSalir = (Button)findViewById(R.id.botonSalir);
		//AccedemosBotón botonFB
		ImageButton botonFB = (ImageButton)findViewById(R.id.botonFB);
		//AccedemosBotón BotónTW
		ImageButton botonTW = (ImageButton)findViewById(R.id.botonTW);
				
				
		//CONTROLADORES
				
		//VISTA Creamos el controlador del botón que acceden a Quienes Somos
		View.OnClickListener oclbotonQuien = new View.OnClickListener(){
			public void onClick(View v){
				//Guardamos el área seleccionada
				botonPulsado = 0;
				
				Bundle bundle = new Bundle();
				// Areas gets the index under the "AREA" key: 0 Quienes Somos, 1 Que ofrecemos, 2
				// Contacto. Changing these numbers or the key changes what Areas receives.
				bundle.putInt(bundleArea,botonPulsado);
				Log.d("MENU PRINCIPAL - ","bundleArea: "+bundleArea+" - botonPulsado: "+botonPulsado);
		        
				//Ejecutamos el intent correspondiente
				Intent i = new Intent();
				i.setClass(getApplicationContext(), Areas.class);
				i.putExtras(bundle);
		        startActivity(i);
			}
		};		
		//Relaciona el Botón con el controlador
		botonQuien.setOnClickListener(oclbotonQuien);
		
		//VISTA Creamos el controlador del botón
		View.OnClickListener oclbotonQue = new View.OnClickListener(){
			public void onClick(View v){
				//Guardamos el área seleccionada
				botonPulsado = 1;
				
				Bundle bundle = new Bundle();
				bundle.putInt(bundleArea,botonPulsado);
				//Ejecutamos el intent correspondiente
				Intent i = new Intent();
				i.setClass(getApplicationContext(), Areas.class);
				i.putExtras(bundle);
		        startActivity(i);
			}
		};		
		//Relaciona el Botón con el controlador
		botonQue.setOnClickListener(oclbotonQue);
		
		//Creamos el controlador del botón
		View.OnClickListener oclbotonContacto = new View.OnClickListener(){
			public void onClick(View v){
				//Guardamos el área seleccionada
				botonPulsado = 2;
				
				Bundle bundle = new Bundle();
				bundle.putInt(bundleArea,botonPulsado);
				//Ejecutamos el intent correspondiente
				Intent i = new Intent();
				i.setClass(getApplicationContext(), Areas.class);
				i.putExtras(bundle);
		        startActivity(i);
			}
		};		
		//Relaciona el Botón con el controlador
		botonContacto.setOnClickListener(oclbotonContacto);
		
		//Creamos el controlador del botón
		View.OnClickListener oclbotonTienda = new View.OnClickListener(){
			public void onClick(View v){
				// The URL comes from string resources, so the target can change without touching
				// code.
				Intent intent = new Intent(Intent.ACTION_VIEW,
						        Uri.parse(getString(R.string.URL_SiX_TOnLine)));
				startActivity(intent);
			}
		};		
		//Relaciona el Botón con el controlador
		botonTiendaol.setOnClickListener(oclbotonTienda);
		
		//Creamos el controlador del botón de FB
		View.OnClickListener oclbotonFB = new View.OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent(Intent.ACTION_VIEW,
						        Uri.parse(getString(R.string.URL_SiX_FB)));
				startActivity(intent);
			}
		};		
		//Relaciona el Botón con el controlador
		botonFB.setOnClickListener(oclbotonFB);
		
		//Creamos el controlador del botón de TW
		View.OnClickListener oclbotonTW = new View.OnClickListener(){
			public void onClick(View v){
				Intent intent = new Intent(Intent.ACTION_VIEW,
						        Uri.parse(getString(R.string.URL_SiX_TW)));
				startActivity(intent);
			}
		};		
		//Relaciona el Botón con el controlador
		botonTW.setOnClickListener(oclbotonTW);
		
				
		//Creamos el controlador del botón
		View.OnClickListener oclbotonSalir = new View.OnClickListener(){
			public void onClick(View v){
				// This closes only this activity, so any activity below it in the task would show
				// again.
				finish();
			}
		};		
		//Relaciona el Botón con el controlador
		botonSalir.setOnClickListener(oclbotonSalir);
	}
	//MENU CONTEXTUAL
	//Opciones Menú (creamos el menú contextual Acerca de y Salir a partir del XML)
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		
		MenuInflater menuInflater=getMenuInflater();
		menuInflater.inflate(R.menu.menucontextual, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}
	
	//Activa los eventos al elegir una opción del menú
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		boolean resultado=true;
		
		switch (item.getItemId())
		{
			//Si pulsa en Acercade levantamos la ventana de ACERCA DE

			case R.id.menuAcercaDe:
				// The id must match a case in onCreateDialog. The framework builds a managed
				// dialog once per id and reuses it on later calls.
				showDialog(DIALOG_ABOUT);
				resultado = true;
				break;
			//Si pulsa en Salir se sale de la APP
			case R.id.menuSalir:
				finish();
				resultado = true;
				break;
			//Cualquier otra opción del menú
			default:
				// Ids not handled here go to the superclass so its default handling still applies.
				resultado = super.onOptionsItemSelected(item);
		}
		return resultado;
	}
	
	//DIALOG (levanta la ventana ACERCA DE)
	//Definimos únicamente el diálogo ACERCA DE
	private static final int DIALOG_ABOUT = 0;
	
	//Droid le suministra el id del diálogo a mostrar
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch(id) {
		// Only DIALOG_ABOUT is built. Any other id falls through to null.
		case DIALOG_ABOUT:
			//Crea la vista de la ventana ACERCA DE a través del LAYOUT (acercade)
			LayoutInflater factory = LayoutInflater.from(this);
			// The parent is null because the AlertDialog supplies the container through setView.
			final View TextEntryView = factory.inflate(R.layout.acercade, null);
	    	
			//Creación del builder: necesario añadir elementos, decorarlo, y después obtener el popup
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
	    	builder.setIcon(R.drawable.icon);
	    	//Amplia el diálogo con el nombre de la app
	    	builder.setTitle(getString(R.string.app_name));
	    	// A null listener still closes the dialog, since AlertDialog buttons dismiss it by
	    	// default.
	    	builder.setPositiveButton("Ok", null);	    	
	    	builder.setView(TextEntryView);
	    	
	    	//El builder ya no se necesita, obteniendo el objeto AlertDialog.
	    	dialog = builder.create();
			break;
		default:
			dialog = null;
		}
		return dialog;
	}

}
