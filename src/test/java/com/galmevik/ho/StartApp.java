/*
 * Follows the real launch path to whatever screen the splash opens and dumps the header and list
 * text, so the output can be read by eye. No clock is set here, unlike AppJobsTest.
 */
package com.galmevik.ho;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app as a device would: the launcher activity FirstActivity, its 2-second splash, then
 * the activity it hands over to, and prints what the main screen shows. Asserts nothing.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.setupActivity(FirstActivity.class);
		Thread.sleep(2500);
		ShadowLooper.idleMainLooper();
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		// The activity class is loaded from the intent's component name instead of naming
		// MainActivity, and the intent is passed on so any extras reach it.
		Activity main = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
				.setup().get();

		System.out.println("title: " + ((TextView) main.findViewById(R.id.holiday)).getText());
		System.out.println("date: " + ((TextView) main.findViewById(R.id.date)).getText());
		// Prints the digit images as resource entry names rather than raw int ids.
		System.out.println("count: " + digit(main, R.id.ImageView_one) + " " + digit(main, R.id.ImageView_sec));
		ListView list = (ListView) main.findViewById(R.id.hol_list);
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			ViewGroup row = (ViewGroup) adapter.getView(i, null, list);
			StringBuilder line = new StringBuilder();
			// Casts every child of a row to TextView, so a row holding any other kind of view
			// would throw ClassCastException here.
			for (int j = 0; j < row.getChildCount(); j++) {
				line.append(((TextView) row.getChildAt(j)).getText()).append(' ');
			}
			System.out.println(line.toString().trim());
		}
	}

	/**
	 * Turns the drawable's resource id into its entry name through the activity's Resources.
	 */
	private static String digit(Activity activity, int id) {
		ImageView view = (ImageView) activity.findViewById(id);
		int resId = Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
		return activity.getResources().getResourceEntryName(resId);
	}
}
