package com.example.ballongame;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melsatra.balloonGunShooter.R;

//After finishing level one this activity is loaded
//When next Level Button is pressed the next level is loaded
public class ToSecondLevel extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to_second_level);
		//To display the score one player have achieved
		TextView tv = findViewById(R.id.textView2); 
		// The launching intent must carry extras. A missing bundle throws here, while a bundle
		// without "total" gives 0.
		int data = getIntent().getExtras().getInt("total");
		// The score is shown as plain decimal text, so 57 becomes "57".
		String str = Integer.toString(data); 
		tv.setText(str);
		//To format the instruction menu as this will be pushed into 
		//a html and this will set properties to display the instructions
		Display display = getWindowManager().getDefaultDisplay(); //gets the width of the screen
		Point size = new Point();
		// This is the full physical display size, so the instruction box is as wide as the whole
		// screen.
		display.getRealSize(size); 
		int width = size.x;
		EditText tv1=findViewById(R.id.editText1); 
		tv1.setWidth(width); 
        tv1.setTextSize(12);	 
        // Html.fromHtml turns the tags into styled text: h2 becomes a heading and br a line break.
        tv1.setText(Html.fromHtml
        ("<h2>Instructions for next Level:</h2><br><p>1. Touch gun to fire bullet.<br>2. Every balloon hit gives you +2 points and -1 if you leave them.<br>" +
        		"3. Avoid hitting black balloon as it is -5 points.<br>4. Try reaching 100 point in minimum time.<br>Score as many point as you can </p>"));
	}

	//When next button is pressed next level is to be loaded
	public void nextLevel(View view) {
		Display display = getWindowManager().getDefaultDisplay(); //gets the size of the screen
		Point size = new Point();
		display.getRealSize(size); 
		int width = size.x;
		int height = size.y;
		// Height comes before width here, the same order DisplayLevelActivity uses.
		SurfaceView view1 = new SecondLevelPanel(this, height, width);
		setContentView(view1);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.to_second_level, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		//noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			// The settings item is consumed with no action; every other item goes to the default
			// handling.
			return true;
		}

		return super.onOptionsItemSelected(item);
	}

}
