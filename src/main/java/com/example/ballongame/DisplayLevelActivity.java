/*
 * Shows an instructions screen whose text box spans the full physical screen width and holds
 * HTML-formatted rules. When the view with id imageView1 is tapped, it measures the screen again
 * and replaces the whole content with a SecondLevelPanel of that size.
 */
package com.example.ballongame;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import com.melsatra.balloonGunShooter.R;

public class DisplayLevelActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.displaylevel);
		//gets the width of the screen so that the text adjusts
		//according to it
		Display display = getWindowManager().getDefaultDisplay(); 
		Point size = new Point();
		// getRealSize includes system bars, so width is the full display width, not just the app
		// window.
		display.getRealSize(size); 
		int width = size.x;
		//Design part of the instructions screen
		EditText tv1=findViewById(R.id.editText1); 
		tv1.setWidth(width); 
        tv1.setTextSize(12);	 
        tv1.setText(Html.fromHtml
        ("<h2>Instructions:</h2><br><p>1. Touch Gun to fire bullets.<br>2. Every balloon touch gives you +2 points and -1 if you leave them.<br>" +
        		"3. Avoid touching black balloon as it is -5 points.<br>Score as many point as you can</p>"));	
        }
	
	public void changeButtonColor(View view) {
		switch (view.getId()) {
        case R.id.imageView1:
        	Display display = getWindowManager().getDefaultDisplay(); //gets the size of the screen
    		Point size = new Point();
    		display.getRealSize(size); 
    		int width = size.x;
    		int height = size.y;
    		// Height is passed before width, and setContentView swaps out the instructions layout
    		// entirely.
    		SurfaceView view1 = new SecondLevelPanel(this, height, width);
        	setContentView(view1);
            break;
        // Taps from any other view id are ignored.
        default:
            break;
		}
	}
}
