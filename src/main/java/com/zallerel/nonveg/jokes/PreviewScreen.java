/*
 * Runs a full-screen image viewer over the imageIDs array. onTouchEvent stores x on ACTION_DOWN
 * and compares it on ACTION_UP. A leftward move shows the next image and any other move shows the
 * previous one, and both update imageSwitcher and imageView's background. A toast appears at
 * either end of the array. The back key opens Exit instead of doing the default back action.
 */
package com.zallerel.nonveg.jokes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

import com.startapp.android.publish.StartAppSDK;

public class PreviewScreen extends Activity {
	
	ImageSwitcher imageSwitcher;
	AdClass ads=new AdClass();
	/**
	 * With one image lastIndex is 0, so every swipe ends in the toast.
	 */
	private static int imageIDs[] = {R.drawable.splash };private int lastIndex=imageIDs.length-1;

	/**
	 * Index into imageIDs, kept between 0 and lastIndex by the bounds checks in onTouchEvent.
	 */
	private int position = 0;
	ImageView imageView;
	float initialX;

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		
		setContentView(R.layout.previews);
		imageSwitcher = (ImageSwitcher)findViewById(R.id.imageSwitcher);
		imageView = (ImageView) findViewById(R.id.imageView1);
		imageView.setBackgroundResource(imageIDs[position]);
	}


	public boolean onTouchEvent(MotionEvent touchevent) {

		switch (touchevent.getAction()) {
		// when user first touches the screen we get the x coordinate
		
		case MotionEvent.ACTION_DOWN: {
			// ----------------getting initial co-ordinates for X---------------
			initialX = touchevent.getX();
			break;
		}
		case MotionEvent.ACTION_UP: {
			// A tap with no horizontal movement has initialX equal to finalX, so it takes the else
			// branch and is treated as a backward swipe.
			float finalX = touchevent.getX();
			// ----------------calculating the difference X---------------
			if (initialX > finalX) {

				if (position < lastIndex) {

					imageSwitcher.showNext();
					position++;
					
					imageView.setBackgroundResource(imageIDs[position]);
				} else {
					Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
				}

			} else {

				if (position > 0) {

					imageSwitcher.showPrevious();
					position--;
					
					imageView.setBackgroundResource(imageIDs[position]);
				} else {
					Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		}
		}
		// Returns false for every event, including the swipes it handled, so the event is reported
		// as not consumed.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		
			Intent exit_intent=new Intent(PreviewScreen.this, Exit.class);
			exit_intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			exit_intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

			startActivity(exit_intent);
			
			// Returning true stops the default back handling, so this activity does not finish
			// itself here.
			result = true;
			break;
		default:
			// All keys other than back get the default Activity handling.
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
		

	}
	
	

}
