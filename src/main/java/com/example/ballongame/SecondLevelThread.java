package com.example.ballongame;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

//This class is created for handling the main loop of the game
//of level 2 which handles updating and rendering of the bullets and balloons
public class SecondLevelThread extends Thread{
	
	private static final String TAG = SecondLevelThread.class.getSimpleName();
	
	private SurfaceHolder surfaceholder;
	private SecondLevelPanel gamePanel;
	private volatile boolean running;
	private  boolean canvasLocked = false;
	
	//SurfaceHolder is provided for updating the UI
	public SecondLevelThread(SurfaceHolder surfaceHolder, SecondLevelPanel gamePanel) {
		this.surfaceholder = surfaceHolder;
		this.gamePanel = gamePanel;
	}
	
	public void setRunning(boolean running) {
		this.running = running;
	}
	
	@SuppressLint("WrongCall")
	@Override
	public void run() {
		Log.d(TAG, "Starting game loop");
		// There is no pause between frames, so the drawing rate is set by how fast the surface
		// returns a canvas.
		while (running) {	
			Canvas canvas = null;
			try {
				if (!canvasLocked) {
					// lockCanvas gives null when the surface is gone or not yet created, so the
					// draw is skipped.
					canvas = this.surfaceholder.lockCanvas();
					canvasLocked = canvas != null;
					synchronized (surfaceholder) {
						if (canvas != null) {
							gamePanel.onDraw(canvas);
		
						}
					}
				}
			} finally {
				if (canvas != null) {
					// This is done in finally so the canvas is released and shown even when
					// drawing fails.
					this.surfaceholder.unlockCanvasAndPost(canvas);
					canvasLocked = false;
				}
			}
		}
	}
}
