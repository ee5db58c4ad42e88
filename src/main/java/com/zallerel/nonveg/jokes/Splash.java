/*
 * Shows the splash drawable stretched to fill the screen. A background thread sleeps 3000 ms, then
 * starts Page1 and finishes the splash.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

public class Splash extends Activity {
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	 
    final ImageView splash_image = new ImageView(this);
   
    splash_image.setImageResource(R.drawable.splash);

    splash_image.setScaleType(ImageView.ScaleType.FIT_XY);
    setContentView(splash_image);

    Thread timer=new Thread(){
	    public void run (){
	      try{
	       sleep(3000);
	       Intent i=new Intent(getApplicationContext(),Page1.class);
	       startActivity(i);
	       }catch(Exception e){
	        return;
	      }finally{ 
	      // finally runs even after the catch's return, so the splash finishes whether or not
	      // Page1 was started.
	      finish();
	     }
	    }
  };
  timer.start();
}
}
