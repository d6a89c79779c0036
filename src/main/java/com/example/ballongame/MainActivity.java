package com.example.ballongame;

import android.app.Activity;
import android.graphics.Point;
import android.os.Bundle;

//The start of the game: level 1 fills the screen
public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Point size = new Point();
		getWindowManager().getDefaultDisplay().getRealSize(size); //gets the size of the screen
		setContentView(new MainGamePanel(this, size.y, size.x));
	}
}
