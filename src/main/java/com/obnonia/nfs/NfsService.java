/*
 * Runs a live wallpaper whose engine shows a slideshow of 26 drawables named ferrari_00 to
 * ferrari_25. onCreate requests a notification and an icon through two AdControllers, fills the
 * name list once, then starts a Timer that draws one frame every 5 seconds after a 5-second delay.
 * Each time the wallpaper becomes visible, the first frame is drawn as a background. Both drawing
 * paths share mCanvas, mHolder, width and height, so timer frames are only drawn once
 * onVisibilityChanged has assigned a canvas. onDestroy cancels the timer.
 */
package com.obnonia.nfs;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import com.Leadbolt.AdController;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class NfsService extends WallpaperService {

	@Override
	public Engine onCreateEngine() {
		return new FerrariEngine();
	}

	class FerrariEngine extends Engine{
	       
	    private List<String> mLogopathList = new ArrayList<String>();
		private Canvas mCanvas;
		private SurfaceHolder mHolder;
		private int width, height;
		/**
		 * Index into mLogopathList of the next frame; only the timer task changes it, wrapping
		 * from 25 back to 0.
		 */
		private int count=0;
		private String uri;
		private Bitmap mBackgroud;
		final private long FRAME_INTERVAL = 5000;
		final private long INITIAL_STARTUP = 5000;
		final private Handler handler = new Handler();
		Timer mTimer;
		TimerTask mTimerTask;

		final private Runnable runnable = new Runnable() {
			public synchronized void run() {
						
			}
		};

		@Override
		public void onCreate(SurfaceHolder sh) {
			super.onCreate(sh);
			AdController myController;
			AdController mycontroller;
			
			myController = new AdController(getApplicationContext(),"LEADBOLT_NOTIFICATION_SECTION_ID");
			myController.setAsynchTask(true);
			myController.loadNotification();
					
			 mycontroller=new AdController(getApplicationContext(),"LEADBOLT_ICON_SECTION_ID");
	            mycontroller.loadIcon();
	 
			// Resource names ferrari_00 .. ferrari_25
			if (mLogopathList == null
					|| (mLogopathList != null && mLogopathList.size() == 0)) {
				// i runs from 0 to 25 inclusive, giving 26 names; single digits get a leading
				// zero, so 7 becomes ferrari_07 and 12 becomes ferrari_12.
				for (int i = 0; i <= 25; i++) {
					if (i < 10) {
						uri = "ferrari_0" + i;
					} else {
						uri = "ferrari_" + i;
					}
					mLogopathList.add(uri);
				}
			}
			
			mTimer = new Timer();

			// Cycles through the frames, one every 5 seconds
			mTimerTask = new TimerTask() {
				public void run() {

					// Skips each tick until a canvas has been stored in mCanvas.
					if (mCanvas != null) {
						FerrariEngine.this.mHolder = getSurfaceHolder();
						FerrariEngine.this.mCanvas = mHolder.lockCanvas();
						// The name is resolved to a drawable id at run time, e.g. count 3 gives
						// ferrari_03; the cast below expects every frame to be a BitmapDrawable.
						int id=NfsService.this.getResources().getIdentifier(mLogopathList.get(count),"drawable",NfsService.this.getPackageName());
						Drawable drawable = NfsService.this.getResources() .getDrawable(id);
						Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
						DrawLogo(bitmap);
						if (mCanvas != null) {
							FerrariEngine.this.mHolder.unlockCanvasAndPost(mCanvas);
						} else {
							System.out.println("Canvas null");
						}
						if(count<25)
						     count++;
						else
							count=0;
						
					}
				}
			};
			// First frame after 5000 ms, then every 5000 ms, on the Timer's own thread rather than
			// the main thread.
			mTimer.schedule(mTimerTask, INITIAL_STARTUP, FRAME_INTERVAL);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			handler.removeCallbacks(runnable);

			if(visible && isPreview()) { 
				mHolder = getSurfaceHolder();
				mCanvas = mHolder.lockCanvas();
				DrawBackground();
				if (mCanvas != null) {
					mHolder.unlockCanvasAndPost(mCanvas);
				}else{
					System.out.println("Canvas null");
				}
			}else if(visible && !isPreview()) {  
				mHolder = getSurfaceHolder();
				mCanvas = mHolder.lockCanvas();
				DrawBackground();
				if (mCanvas != null) {
					mHolder.unlockCanvasAndPost(mCanvas);
				}else{
					System.out.println("Canvas null");
				}	 
			}		
		}

		@Override
		public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
			// Kept so both draw methods can stretch bitmaps over the whole surface; until this
			// runs they are 0, and the target rectangle is empty.
			this.width=width;
		    this.height=height;
			super.onSurfaceChanged(holder, format, width, height);
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			// Cancelling stops later ticks, but a run already under way may still finish.
			if (mTimer != null) {
				mTimer.cancel();
			}
			mTimerTask = null;
			mTimer = null;

		}

		
		@Override
		public void onTouchEvent(final MotionEvent event) {
			super.onTouchEvent(event);				
		}
		
		private synchronized void DrawBackground() {
			try {
				if (mCanvas != null) {
					if (mBackgroud == null) {

						// Decoded once and reused on every later visibility change.
						mBackgroud = BitmapFactory.decodeResource(getResources(),
								R.drawable.ferrari_00);
					}
				   mCanvas.drawBitmap(mBackgroud, null,new RectF(0, 0,width, height), null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		private synchronized void DrawLogo(Bitmap bitmap) {
			try {

				if (mCanvas != null) {
					mCanvas.drawBitmap(bitmap, null, new RectF(0, 0, width,
							height), null);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

	}

}
