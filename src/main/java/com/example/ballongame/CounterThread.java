package com.example.ballongame;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.SurfaceHolder;

//This class is created for handling the counter thread 
//for handling the level 1 which is to have to 
//display the timer
public class CounterThread extends Thread {
	
	/**
	 * Both arguments are required by the constructor, but only the panel is kept; the surface
	 * holder goes unused.
	 */
	private static final String TAG = CounterThread.class.getSimpleName();
	
	private MainGamePanel gamePanel;
	private volatile boolean running;
	
	public CounterThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
		this.gamePanel = gamePanel;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	@SuppressLint("WrongCall")
	@Override
	public void run() {
		Log.d(TAG, "Starting counter loop");
		// The flag is read once per tick, so after setRunning(false) the loop can run up to one
		// more second.
		while (running) {	
			//This loop is just to keep this thread going which is acting
			//as a timer and calling counterForLevel() from the panel 
			//where the timer is to be displayed
			gamePanel.counterForLevel();
			try {
				 // One counterForLevel() call per second. An interrupt only cuts the wait short
				 // and does not end the loop.
				 sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
