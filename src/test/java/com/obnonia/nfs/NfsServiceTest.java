/*
 * Drives NfsService's engine through WallpaperHost, which binds the service and attaches an engine
 * as the system would. Tests cancel the engine's timer and run its task by hand, so each tick is
 * deterministic. The qualifier fixes the 400x700 surface that the expected frame strings assume.
 */
package com.obnonia.nfs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h700dp")
public class NfsServiceTest {

	private final WallpaperHost host = new WallpaperHost();

	/** A frame drawn over the whole 400x700 surface. */
	private static String frame(int i) {
		// Frame numbers are zero-padded to two digits, so 3 gives ferrari_03.
		return String.format("Bitmap for resource:com.obnonia.nfs:drawable/ferrari_%02d"
				+ " at (0.0,0.0) with height=700.0 and width=400.0", i);
	}

	@Test
	public void showingDrawsTheFirstFrameOverTheSurfaceAndLoadsAds() throws Exception {
		host.attach(false);
		assertEquals(frame(0), host.drawn());
		WallpaperHost preview = new WallpaperHost();
		preview.attach(true);
		assertEquals(frame(0), preview.drawn());
		String notification = "loadNotification LEADBOLT_NOTIFICATION_SECTION_ID";
		String icon = "loadIcon LEADBOLT_ICON_SECTION_ID";
		// Each attach logs a notification load and then an icon load, so two attaches give four
		// entries in that order.
		assertEquals(Arrays.asList(notification, icon, notification, icon), WallpaperHost.adLoads());
	}

	@Test
	public void ticksDrawEachFrameInTurnAndWrap() throws Exception {
		host.attach(false);
		host.engine.mTimer.cancel();
		for (int i = 0; i <= 26; i++) {
			host.engine.mTimerTask.run();
			// The first run draws frame 0, and the 27th run (i = 26) wraps back to frame 0, so the
			// cycle is 26 frames.
			assertEquals(frame(i % 26), host.drawn());
		}
	}

	@Test
	public void detachingDestroysTheEngineAndStopsItsTimer() throws Exception {
		host.attach(false);
		final Timer timer = host.engine.mTimer;
		host.detach();
		assertNull(host.engine.mTimerTask);
		// A cancelled java.util.Timer rejects new schedules with IllegalStateException, which
		// shows that detaching cancelled it.
		assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
			public void run() {
			}
		}, 0));
	}

	@Test
	public void aTickBeforeTheEngineIsShownDrawsNothing() {
		// The framework shows an engine as soon as it makes its surface, so this one is only
		// created, as attaching does first.
		NfsService.FerrariEngine engine = Robolectric.setupService(NfsService.class).new FerrariEngine();
		engine.onCreate(engine.getSurfaceHolder());
		engine.mTimer.cancel();
		engine.mTimerTask.run();
		// An engine that was never shown holds no canvas, and its frame counter stays at 0.
		assertNull(ReflectionHelpers.getField(engine, "mCanvas"));
		assertEquals(0, (int) ReflectionHelpers.getField(engine, "count"));
	}
}
