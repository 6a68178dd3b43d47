/*
 * On each broadcast, creates an AdController for a fixed section string and has it load a
 * notification; no state survives the call.
 */
package com.obnonia.nfs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.Leadbolt.AdController;

public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		AdController mycontroller;
		
		mycontroller=new AdController(context,"LEADBOLT_NOTIFICATION_SECTION_ID");
		mycontroller.loadNotification();
	}
	
	

}
