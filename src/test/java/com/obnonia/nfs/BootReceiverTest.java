package com.obnonia.nfs;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

	@Test
	public void bootLoadsTheNotificationAd() {
		WallpaperHost.boot();
		// The whole logged list must equal this one entry, so any further load call logged under
		// the ad tag fails the test.
		assertEquals(Arrays.asList("loadNotification LEADBOLT_NOTIFICATION_SECTION_ID"), WallpaperHost.adLoads());
	}
}
