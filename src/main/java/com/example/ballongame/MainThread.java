package com.example.ballongame;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.util.Log;
import android.view.SurfaceHolder;

//This class is created for handling the main loop of the game
//which handles updating and rendering of the bullets and balloons
public class MainThread extends Thread{
	
	private static final String TAG = MainThread.class.getSimpleName();
	private SurfaceHolder surfaceholder;
	private MainGamePanel gamePanel;
	private volatile boolean running;
	private  boolean canvasLocked = false;
	
	//SurfaceHolder is provided for updating the UI
	public MainThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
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
		// There is no sleep in this loop, so frames are drawn as fast as lockCanvas hands out
		// canvases.
		while (running) {	
			Canvas canvas = null;
			try {
				// To lock the canvas so that other thread cannot allocate with it
				if (!canvasLocked) {
					// lockCanvas returns null while the surface is not available, and then nothing
					// is drawn this pass.
					canvas = this.surfaceholder.lockCanvas();
					canvasLocked = canvas != null;
					synchronized (surfaceholder) {
						if (canvas != null) {
							// onDraw is called directly on the locked canvas, which is why
							// WrongCall is suppressed.
							gamePanel.onDraw(canvas);
							
						}
					}
				}
			} finally {
				// A locked canvas has to be posted back even if onDraw throws, otherwise the
				// surface stays locked.
				if (canvas != null) {
					this.surfaceholder.unlockCanvasAndPost(canvas);
					canvasLocked = false;
				}
			}
		}
	}
}
