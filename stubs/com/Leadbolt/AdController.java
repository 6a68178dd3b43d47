/*
 * Stand-in for the Leadbolt ad SDK, which no registry serves. It serves no ads: each load call
 * logs its name and the section id under the tag "AdController", so a run shows that the call came.
 */
package com.Leadbolt;

import android.content.Context;
import android.util.Log;

public class AdController {

	private static final String TAG = "AdController";
	private final String sectionId;

	public AdController(Context context, String sectionId) {
		this.sectionId = sectionId;
	}

	public void setAsynchTask(boolean asynch) {
	}

	public void loadNotification() {
		Log.i(TAG, "loadNotification " + sectionId);
	}

	public void loadIcon() {
		Log.i(TAG, "loadIcon " + sectionId);
	}
}
