package com.obnonia.nfs;

import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Binder;
import android.os.RemoteException;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start: does the system's part for the app under Robolectric. It sends the boot broadcast,
 * binds NfsService and attaches an engine as the wallpaper manager does, lets the engine run for
 * some timer ticks, printing what the surface shows, then detaches it.
 * mvn -B -q test -Dtest=WallpaperHost [-Dpreview=true] [-Dscreen=w400dp-h700dp] [-Dframes=N]
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperHost {

	NfsService.FerrariEngine engine;
	private IWallpaperService binder;
	private IWallpaperEngine wrapper;
	private final Binder token = new Binder();

	@Test
	public void run() throws RemoteException {
		ShadowLog.stream = System.out;
		String screen = System.getProperty("screen");
		if (screen != null && !screen.isEmpty()) {
			RuntimeEnvironment.setQualifiers(screen);
		}
		boot();
		boolean preview = Boolean.getBoolean("preview");
		attach(preview);
		System.out.println("shown" + (preview ? " as preview: " : " on the home screen: ") + drawn());
		engine.mTimer.cancel();
		int frames = Integer.getInteger("frames", 3);
		for (int i = 1; i <= frames; i++) {
			engine.mTimerTask.run();
			System.out.println("tick " + i + ": " + drawn());
		}
		detach();
		System.out.println("detached: the engine is destroyed");
	}

	static void boot() {
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		ShadowLooper.idleMainLooper();
	}

	/** Binds the service and attaches one engine, as the home screen or as the picker's preview. */
	void attach(boolean preview) throws RemoteException {
		NfsService service = Robolectric.setupService(NfsService.class);
		binder = IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)));
		binder.attach(new IWallpaperConnection.Default() {
			@Override
			public void attachEngine(IWallpaperEngine engine, int displayId) {
				wrapper = engine;
			}
		}, token, WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 0, 0, new Rect(), 0, 1, null);
		ShadowLooper.idleMainLooper();
		engine = ReflectionHelpers.getField(wrapper, "mEngine");
	}

	void detach() throws RemoteException {
		binder.detach(token);
		ShadowLooper.idleMainLooper();
	}

	/** What the ad stand-in logged, one line a load call. */
	static List<String> adLoads() {
		List<String> loads = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdController")) {
			loads.add(item.msg);
		}
		return loads;
	}

	/** The last draw on the engine's surface, or "" when nothing was drawn. */
	String drawn() {
		Canvas canvas = engine.getSurfaceHolder().lockCanvas();
		engine.getSurfaceHolder().unlockCanvasAndPost(canvas);
		String[] draws = Shadows.shadowOf(canvas).getDescription().split("\n");
		return draws[draws.length - 1];
	}
}
