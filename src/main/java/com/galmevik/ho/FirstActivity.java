package com.galmevik.ho;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Splash screen that opens MainActivity after a fixed delay and then closes itself.
 */
public class FirstActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first);

		new DelayThread().start();
	}

	class DelayThread extends Thread {
		public void run() {
			try {
				// 2000 ms. If the sleep is interrupted, startMainActivity is skipped and the app
				// stays on the splash.
				sleep(1000 * 2); // 延迟2秒

				startMainActivity();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Runs on the worker thread, not the UI thread. finish() removes the splash so Back does not
	 * return to it.
	 */
	private void startMainActivity() {

		Intent intent = new Intent(FirstActivity.this, MainActivity.class);
		startActivity(intent);
		this.finish();
	}
}
