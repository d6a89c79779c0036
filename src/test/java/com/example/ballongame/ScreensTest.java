/*
 * Opens the screens through Robolectric and checks which view each one shows: the launcher intent
 * leads to level 1, and both the image click on the instructions screen and nextLevel on the score
 * screen lead to a SecondLevelPanel.
 */
package com.example.ballongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melsatra.balloonGunShooter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

//The screens as a launcher and the game open them
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * Idles the main looper first so pending work runs, then returns the first child of the
	 * content frame, the view given to setContentView.
	 */
	static View content(Activity activity) {
		shadowOf(activity.getMainLooper()).idle();
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void launcherStartShowsLevelOne() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals(MainGamePanel.class, content(activity).getClass());
	}

	@Test
	public void instructionsThenGunTapStartsLevelTwo() {
		Activity activity = Robolectric.setupActivity(DisplayLevelActivity.class);
		EditText instructions = activity.findViewById(R.id.editText1);
		assertTrue(instructions.getText().toString().startsWith("Instructions:"));
		// The image click is what replaces the instructions with level 2.
		activity.findViewById(R.id.imageView1).performClick();
		assertTrue(content(activity) instanceof SecondLevelPanel);
	}

	@Test
	public void scoreThenNextLevelStartsLevelTwo() {
		Intent intent = new Intent().putExtra("total", 57);
		ToSecondLevel activity = Robolectric.buildActivity(ToSecondLevel.class, intent).setup().get();
		// The total extra, 57 here, appears as text in textView2.
		assertEquals("57", ((TextView) activity.findViewById(R.id.textView2)).getText().toString());
		activity.nextLevel(null);
		assertTrue(content(activity) instanceof SecondLevelPanel);
	}
}
