package com.example.ballongame;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

//Level 1: balloons rise from the bottom and the gun at the bottom centre
//fires a bullet up when it is touched, for 60 seconds
public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback {

	//One balloon of each colour, the last one is the black balloon
	static final int[] COLOURS = {Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.BLACK};
	static final int RADIUS = 30;

	int height, width;
	int score = 0;
	int seconds = 60;
	//x and y of each balloon's centre
	final float[][] balloons = new float[COLOURS.length][2];
	//x and y of each bullet fired, null until the first shot
	volatile List<float[]> bulletHolder;
	final RectF gun = new RectF();
	private final Paint paint = new Paint();
	private final Random random = new Random();
	private MainThread thread;
	private CounterThread counter;

	public MainGamePanel(Context context, int height, int width) {
		super(context);
		onSizeChanged(width, height, 0, 0);
		for (int i = 0; i < balloons.length; i++) {
			restart(i);
		}
		getHolder().addCallback(this);
	}

	//The bars take part of the real screen, so the gun stands at the bottom of the panel as laid out
	@Override
	protected synchronized void onSizeChanged(int w, int h, int oldw, int oldh) {
		width = w;
		height = h;
		gun.set(w / 2 - 20, h - 100, w / 2 + 20, h);
	}

	//A balloon starts again below the bottom, somewhere across the screen
	void restart(int i) {
		balloons[i][0] = RADIUS + random.nextInt(width - 2 * RADIUS);
		balloons[i][1] = height + RADIUS + random.nextInt(height / 2);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new MainThread(holder, this);
		counter = new CounterThread(holder, this);
		thread.setRunning(true);
		counter.setRunning(true);
		thread.start();
		counter.start();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.setRunning(false);
		counter.setRunning(false);
	}

	//A touch on the gun fires a bullet from its top, a touch elsewhere nothing
	@Override
	public synchronized boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN && gun.contains(event.getX(), event.getY())) {
			if (bulletHolder == null) {
				bulletHolder = new ArrayList<>();
			}
			bulletHolder.add(new float[] {gun.centerX(), gun.top});
		}
		return true;
	}

	//A bullet on a balloon gives +2, or -5 for the black one,
	//and the balloon starts again from the bottom
	void hits() {
		if (bulletHolder == null) {
			return;
		}
		bulletHolder.removeIf(b -> {
			for (int i = 0; i < balloons.length; i++) {
				if (Math.hypot(b[0] - balloons[i][0], b[1] - balloons[i][1]) < RADIUS) {
					score += COLOURS[i] == Color.BLACK ? -5 : 2;
					restart(i);
					return true;
				}
			}
			return false;
		});
	}

	//One frame: moves everything a step, resolves the hits, then draws
	@Override
	protected synchronized void onDraw(Canvas canvas) {
		canvas.drawColor(Color.rgb(160, 210, 240));
		for (int i = 0; i < balloons.length; i++) {
			balloons[i][1] -= 2 + i % 3;
			//a coloured balloon that leaves the top unhit costs a point
			if (balloons[i][1] < -RADIUS) {
				score -= COLOURS[i] == Color.BLACK ? 0 : 1;
				restart(i);
			}
		}
		if (bulletHolder != null) {
			bulletHolder.removeIf(b -> (b[1] -= 15) < 0);
		}
		hits();
		for (int i = 0; i < balloons.length; i++) {
			paint.setColor(COLOURS[i]);
			canvas.drawCircle(balloons[i][0], balloons[i][1], RADIUS, paint);
		}
		paint.setColor(Color.DKGRAY);
		if (bulletHolder != null) {
			for (float[] b : bulletHolder) {
				canvas.drawCircle(b[0], b[1], 6, paint);
			}
		}
		canvas.drawRect(gun, paint);
		paint.setTextSize(32);
		canvas.drawText("Score: " + score + "   Time: " + seconds, 10, 40, paint);
	}

	//Counts the level's seconds down; at zero the threads stop
	//and the next screen shows the score
	public void counterForLevel() {
		if (--seconds > 0) {
			return;
		}
		thread.setRunning(false);
		counter.setRunning(false);
		Intent intent = new Intent(getContext(), ToSecondLevel.class);
		intent.putExtra("total", score);
		getContext().startActivity(intent);
	}
}
