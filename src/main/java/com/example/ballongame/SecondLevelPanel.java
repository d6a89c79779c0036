package com.example.ballongame;

import android.content.Context;
import android.view.SurfaceHolder;

//Level 2: the balloons and gun of level 1, with the hits resolved on their own
//thread and the time counted up until 100 points are reached
public class SecondLevelPanel extends MainGamePanel {

	private SecondLevelThread thread;
	private CounterThreadLevel2 counter;
	private ThreadToCheckCollision collision;
	private boolean reached = false;

	public SecondLevelPanel(Context context, int height, int width) {
		super(context, height, width);
		seconds = 0;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		thread = new SecondLevelThread(holder, this);
		counter = new CounterThreadLevel2(holder, this);
		collision = new ThreadToCheckCollision(holder, this);
		thread.setRunning(true);
		counter.setRunning(true);
		collision.setRunning(true);
		thread.start();
		counter.start();
		collision.start();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		thread.setRunning(false);
		counter.setRunning(false);
		collision.setRunning(false);
	}

	//The drawing thread leaves the hits to CheckCollision
	@Override
	void hits() {
	}

	public synchronized void CheckCollision() {
		super.hits();
	}

	//Counts the seconds up until the score reaches 100, then the time stays
	public void timerForLevel() {
		reached |= score >= 100;
		if (!reached) {
			seconds++;
		}
	}
}
