package com.example.ballongame;

import android.annotation.SuppressLint;
import android.util.Log;
import android.view.SurfaceHolder;

//This class is created for handling the collision thread 
//for handling the level 2 
public class ThreadToCheckCollision  extends Thread {

	private static final String TAG = ThreadToCheckCollision.class.getSimpleName();
	
	private SecondLevelPanel gamePanel;
	private volatile boolean running;
	
	public ThreadToCheckCollision(SurfaceHolder surfaceHolder, SecondLevelPanel gamePanel) {
		this.gamePanel = gamePanel;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	@SuppressLint("WrongCall")
	@Override
	public void run() {
		Log.d(TAG, "Starting game loop");
		// The loop has no sleep, so collisions are checked continuously until setRunning(false).
		while (running) {
			//To check if any bullets are fired then we use CheckCollision
			//which has methods to check and resolve collision
			if (gamePanel.bulletHolder != null) {
				// CheckCollision() runs only while the panel's bulletHolder is non-null.
				gamePanel.CheckCollision();
			}
				
		}
	}
}
