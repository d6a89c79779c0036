package com.example.ballongame;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.SurfaceHolder;

//This class is created for handling the counter thread 
//for handling the level 2 which is to have to 
//display the timer
public class CounterThreadLevel2 extends Thread {

private static final String TAG = CounterThreadLevel2.class.getSimpleName();
	
	private SecondLevelPanel gamePanel;
	private volatile boolean running;
	
	public CounterThreadLevel2(SurfaceHolder surfaceHolder, SecondLevelPanel gamePanel) {
		this.gamePanel = gamePanel;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	@SuppressLint("WrongCall")
	@Override
	public void run() {
		Log.d(TAG, "Starting counter loop");
		// Same one-second tick as level one, but it drives timerForLevel() on the second level
		// panel until setRunning(false).
		while (running) {	
			gamePanel.timerForLevel();
			try {
				 // An interrupt shortens this wait but does not stop the thread.
				 sleep(1000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}
}
