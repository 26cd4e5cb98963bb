/*
 * Full-screen viewer for one drawable whose resource id arrives as the VIEWFOTO int extra, with a
 * button that closes the screen.
 */
package es.fendevel.presentacion.activities;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageButton;
import android.widget.ImageView;

import es.fendevel.presentacion.R;

public class FotoView extends Activity{

	private int foto = 0;
	private String bundleFoto = "VIEWFOTO";
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
 
        Bundle bundle = this.getIntent().getExtras();
        // Must be started with extras; the key must match the one Areas sends under.
        foto = bundle.getInt(bundleFoto);        
        Log.d("FotoView (onCreate) - ", "bundleFoto: " +foto);
		
        setContentView(R.layout.viewimage);
        
        ImageView viewFoto = (ImageView) findViewById(R.id.foto);
        // setImageResource loads by id, so the extra must be a valid drawable resource id.
        viewFoto.setImageResource(foto);
        
        final ImageButton botonSalirImg = (ImageButton) findViewById(R.id.botonSalirImg);

		OnClickListener oclbotonSalirImg = new OnClickListener() {
			  public void onClick(View v) {
				  finish();			
			  }
		};
		botonSalirImg.setOnClickListener(oclbotonSalirImg);
    }
}
