/*
 * Drives both game panels straight from the test thread: helpers build each level through its
 * activity, place a balloon and bullet on top of each other, or fake a surface, and each test then
 * calls onDraw, onTouchEvent, the hit check or the clock methods and reads score, seconds and
 * bulletHolder. Only the drawing-thread and clock tests start threads, and they stop them again or
 * wait for the started activity.
 */
package com.example.ballongame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

//The rules of both levels, through the panels as the activities create them
@RunWith(RobolectricTestRunner.class)
public class LevelsTest {

	/**
	 * Index of the black balloon, which COLOURS keeps as its last entry.
	 */
	static final int BLACK = MainGamePanel.COLOURS.length - 1;
	final Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));

	static MainGamePanel levelOne() {
		return (MainGamePanel) ScreensTest.content(Robolectric.setupActivity(MainActivity.class));
	}

	static SecondLevelPanel levelTwo() {
		// Level 2 is reached the way the score screen reaches it, with a total of 0 and nextLevel
		// called without a view.
		ToSecondLevel activity = Robolectric.buildActivity(ToSecondLevel.class, new Intent().putExtra("total", 0)).setup().get();
		activity.nextLevel(null);
		return (SecondLevelPanel) ScreensTest.content(activity);
	}

	static void touch(MainGamePanel panel, float x, float y) {
		panel.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	//puts balloon i mid-screen, where the others are not yet, and a bullet on it
	static void aim(MainGamePanel panel, int i) {
		// Chained assignment puts both coordinates at 200; the bullet list is replaced, so any
		// earlier bullets are dropped.
		panel.balloons[i][0] = panel.balloons[i][1] = 200;
		panel.bulletHolder = new ArrayList<>(Arrays.asList(new float[] {200, 200}));
	}

	//a surface whose first lockCanvas gives no canvas, counting the calls in frames[i]
	static SurfaceHolder surface(int[] frames, int i) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
		// Every method other than lockCanvas returns null; frames[i] counts the lockCanvas calls,
		// and only the first gives null, the later ones the same canvas.
		return (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[] {SurfaceHolder.class},
				(proxy, method, args) -> method.getName().equals("lockCanvas") && frames[i]++ > 0 ? canvas : null);
	}

	@Test
	public void bothLevelsDrawOnAfterAFrameWithoutCanvas() throws InterruptedException {
		int[] frames = {0, 0};
		MainThread one = new MainThread(surface(frames, 0), levelOne());
		SecondLevelThread two = new SecondLevelThread(surface(frames, 1), levelTwo());
		one.setRunning(true);
		two.setRunning(true);
		one.start();
		two.start();
		Thread.sleep(300);
		one.setRunning(false);
		two.setRunning(false);
		one.join(5000);
		two.join(5000);
		// More than one lockCanvas call on each surface shows that each loop went on after the
		// frame without a canvas.
		assertTrue(frames[0] > 1 && frames[1] > 1);
	}

	@Test
	public void onlyATouchOnTheGunFires() {
		MainGamePanel panel = levelOne();
		// The gun is 40 pixels wide, so a point 60 to the right of its centre misses it and no
		// list is created.
		touch(panel, panel.gun.centerX() + 60, panel.gun.centerY());
		assertNull(panel.bulletHolder);
		touch(panel, panel.gun.centerX(), panel.gun.centerY());
		assertEquals(1, panel.bulletHolder.size());
	}

	@Test
	public void levelOneScoresHitsAndEscapes() {
		MainGamePanel panel = levelOne();
		aim(panel, 0);
		// Balloon 0 rises 2 to y 198 and the bullet 15 to y 185, 13 apart, under RADIUS 30, so the
		// hit gives +2.
		panel.onDraw(canvas);
		assertEquals(2, panel.score);
		aim(panel, BLACK);
		panel.onDraw(canvas);
		// The black balloon rises 3 to y 197, 12 from the bullet at 185, so -5 brings the score to
		// -3.
		assertEquals(-3, panel.score);
		panel.balloons[0][1] = -MainGamePanel.RADIUS;
		panel.balloons[BLACK][1] = -MainGamePanel.RADIUS;
		// Balloon 0 moves to -32 and the black one to -33, both past -RADIUS; only the coloured
		// one costs a point, giving -4.
		panel.onDraw(canvas);
		assertEquals(-4, panel.score);
	}

	@Test
	public void clockEndsLevelOneWithTheScore() throws InterruptedException {
		MainGamePanel panel = levelOne();
		panel.seconds = 2;
		panel.score = 7;
		// The count must not reach zero here, since counterForLevel would then stop threads that
		// surfaceCreated has not made yet; 2 only drops to 1.
		panel.counterForLevel();
		Activity activity = (Activity) panel.getContext();
		assertNull(shadowOf(activity).peekNextStartedActivity());
		//the counter thread's first tick is the last one
		for (SurfaceHolder.Callback callback : ((ShadowSurfaceView) Shadow.extract(panel)).getFakeSurfaceHolder().getCallbacks()) {
			callback.surfaceCreated(panel.getHolder());
		}
		// Polls up to 50 times, 100 ms apart, idling the main looper between checks.
		for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
			Thread.sleep(100);
			shadowOf(activity.getMainLooper()).idle();
		}
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(ToSecondLevel.class.getName(), next.getComponent().getClassName());
		assertEquals(7, next.getIntExtra("total", 0));
	}

	@Test
	public void levelTwoFiresIntoBulletHolder() {
		SecondLevelPanel panel = levelTwo();
		assertNull(panel.bulletHolder);
		touch(panel, panel.gun.centerX(), panel.gun.centerY());
		assertNotNull(panel.bulletHolder.get(0));
	}

	@Test
	public void levelTwoHitsAreCheckedOnlyByCheckCollision() {
		SecondLevelPanel panel = levelTwo();
		aim(panel, 0);
		// Level 2's onDraw skips hits(), so the bullet moves past the balloon without scoring.
		panel.onDraw(canvas);
		assertEquals(0, panel.score);
		panel.CheckCollision();
		assertEquals(2, panel.score);
		aim(panel, BLACK);
		// No frame has run since aim, so bullet and balloon are at the same point.
		panel.CheckCollision();
		assertEquals(-3, panel.score);
	}

	@Test
	public void levelTwoTimeStopsForGoodAt100() {
		SecondLevelPanel panel = levelTwo();
		panel.timerForLevel();
		panel.timerForLevel();
		assertEquals(2, panel.seconds);
		panel.score = 100;
		panel.timerForLevel();
		panel.score = 98;
		// reached only ever turns true through |=, so dropping below 100 does not start the count
		// again.
		panel.timerForLevel();
		assertEquals(2, panel.seconds);
	}
}
