/*
 * Runs the holiday app's activities under Robolectric and checks what each screen shows. Tests pin
 * the clock through SystemClock so day counts are fixed. The helpers below set that clock from a
 * date string, read TextView text, and read the drawable resource an ImageView was created from,
 * so header digits compare as R.drawable ids. The tests cover the splash handover, the list rows,
 * the header count split into two digit images, a row tap opening the gallery, the picture sets,
 * sharing with and without mounted storage, and the back button.
 */
package com.galmevik.ho;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.Adapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.galmevik.ho")
public class AppJobsTest {

	/**
	 * Sets the clock to the instant HolidayUtil.getDate returns for the day string; it must run
	 * before an activity is built, because counts are taken when the screen is set up.
	 */
	private static void today(String day) {
		SystemClock.setCurrentTimeMillis(HolidayUtil.getDate(day).getTime());
	}

	private static String text(Activity activity, int id) {
		return text(activity.findViewById(android.R.id.content), id);
	}

	private static String text(View view, int id) {
		return ((TextView) view.findViewById(id)).getText().toString();
	}

	/**
	 * Returns the resource id the ImageView's drawable was created from, so it can be compared
	 * with ids such as R.drawable.num8.
	 */
	private static int digit(Activity activity, int id) {
		ImageView view = (ImageView) activity.findViewById(id);
		return Shadows.shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	/**
	 * Builds a new MainActivity on every call, so the header reflects whatever clock the caller
	 * set just before.
	 */
	private static void assertHeader(String title, String date, int tens, int units) {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(title, text(main, R.id.holiday));
		assertEquals(date, text(main, R.id.date));
		assertEquals(tens, digit(main, R.id.ImageView_one));
		assertEquals(units, digit(main, R.id.ImageView_sec));
	}

	private static BrowerPicActivity gallery(String name) {
		Intent intent = new Intent();
		// Leaving the extra out entirely is how the tests reach the default picture set.
		if (name != null) {
			intent.putExtra(MyConstant.KEY, name);
		}
		return Robolectric.buildActivity(BrowerPicActivity.class, intent).setup().get();
	}

	@Test
	public void splashHandsOverToMainAfterTwoSeconds() throws Exception {
		FirstActivity splash = Robolectric.setupActivity(FirstActivity.class);
		assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
		// Waits in real time past the two-second delay the test name refers to, then runs the main
		// looper's pending tasks so the handover can happen.
		Thread.sleep(2500);
		ShadowLooper.idleMainLooper();
		Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void listShowsEachHolidayWithItsCount() {
		today("2013-2-1");
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) main.findViewById(R.id.hol_list);
		Adapter adapter = list.getAdapter();
		assertEquals(4, adapter.getCount());
		String[] names = { "除夕", "春节", "情人节", "元宵节" };
		// Counts from 2013-2-1 to 2-9, 2-10, 2-14 and 2-24 are 8, 9, 13 and 23 days.
		String[] counts = { "8", "9", "13", "23" };
		for (int i = 0; i < 4; i++) {
			View row = adapter.getView(i, null, list);
			assertEquals(names[i], text(row, R.id.holiday_name));
			assertEquals(counts[i], text(row, R.id.holiday_number));
		}
		// Row 2 is 情人节; its date is written as year, month and day with no leading zeros.
		View row = adapter.getView(2, null, list);
		assertEquals("2013年2月14日", text(row, R.id.holiday_date));
		assertEquals("还有", text(row, R.id.holiday_haiyou));
		assertEquals("天", text(row, R.id.holiday_tian));
	}

	@Test
	public void headerShowsTheNextHolidayCountAsDigits() {
		today("2013-2-1");
		// 8 days left is shown as a tens image num0 and a units image num8.
		assertHeader("距离除夕还有", "2013年2月9日", R.drawable.num0, R.drawable.num8);
	}

	@Test
	public void headerSkipsTodayAndSplitsTensFromUnits() {
		// Each count is split into tens and units: 12-22 to 2-9 is 9 + 31 + 9 = 49, 1-6 gives 25 +
		// 9 = 34, 1-18 gives 13 + 9 = 22, and 1-30 gives 1 + 9 = 10.
		today("2012-12-22");
		assertHeader("距离除夕还有", "2013年2月9日", R.drawable.num4, R.drawable.num9);
		today("2013-1-6");
		assertHeader("距离除夕还有", "2013年2月9日", R.drawable.num3, R.drawable.num4);
		today("2013-1-18");
		assertHeader("距离除夕还有", "2013年2月9日", R.drawable.num2, R.drawable.num2);
		today("2013-1-30");
		assertHeader("距离除夕还有", "2013年2月9日", R.drawable.num1, R.drawable.num0);
		// 10 a.m. on the eve of 春节: today's 除夕 is skipped, 春节 is one day away.
		SystemClock.setCurrentTimeMillis(HolidayUtil.getDate("2013-2-9").getTime() + 10 * 3600 * 1000L);
		assertHeader("距离春节还有", "2013年2月10日", R.drawable.num0, R.drawable.num1);
		// 2013-2-24 is 元宵节, the last holiday; once today is skipped none is left, so both texts
		// are empty and both digits show num0.
		today("2013-2-24");
		assertHeader("", "", R.drawable.num0, R.drawable.num0);
	}

	@Test
	public void tappingARowOpensItsGallery() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		ListView list = (ListView) main.findViewById(R.id.hol_list);
		// Position 3 is 元宵节, whose name the test expects as the intent's MyConstant.KEY extra.
		list.performItemClick(list.getAdapter().getView(3, null, list), 3, 3);
		Intent next = Shadows.shadowOf(main).getNextStartedActivity();
		assertEquals(BrowerPicActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("元宵节", next.getStringExtra(MyConstant.KEY));
	}

	@Test
	public void galleryShowsTheSetOfTheHoliday() {
		// 情人节 has 13 pictures, ending with qingren_13 at index 12; 元宵节 has 3; with no name the
		// gallery falls back to 6 new_year pictures.
		Adapter pictures = ((Gallery) gallery("情人节").findViewById(R.id.gallery)).getAdapter();
		assertEquals(13, pictures.getCount());
		assertEquals(R.drawable.qingren_13, pictures.getItem(12));
		pictures = ((Gallery) gallery("元宵节").findViewById(R.id.gallery)).getAdapter();
		assertEquals(3, pictures.getCount());
		assertEquals(R.drawable.yuanxiao_1, pictures.getItem(0));
		pictures = ((Gallery) gallery(null).findViewById(R.id.gallery)).getAdapter();
		assertEquals(6, pictures.getCount());
		assertEquals(R.drawable.new_year_06, pictures.getItem(5));
	}

	@Test
	public void shareWritesTheJpegAndOpensAChooser() throws Exception {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		BrowerPicActivity activity = gallery("情人节");
		activity.findViewById(R.id.button_send).performClick();
		// The file name joins the int resource id of the first picture, qingren_1, with
		// temporary_file.jpg inside the scjho folder.
		File file = new File(Environment.getExternalStorageDirectory(),
				"scjho/" + R.drawable.qingren_1 + "temporary_file.jpg");
		byte[] jpeg = Files.readAllBytes(file.toPath());
		// FF D8 is the JPEG start-of-image marker, so this checks that a JPEG was written.
		assertArrayEquals(new byte[] { (byte) 0xFF, (byte) 0xD8 }, new byte[] { jpeg[0], jpeg[1] });
		Intent chooser = Shadows.shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("祝你节日快乐！", chooser.getStringExtra(Intent.EXTRA_TITLE));
		// The chooser wraps the ACTION_SEND intent, which carries the file URI, the greeting text
		// and the subject.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/jpeg", send.getType());
		assertEquals(Uri.fromFile(file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertEquals("祝你节日快乐！", send.getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("祝你节日快乐！", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void shareWithoutStorageWritesTheFileButOpensNoChooser() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		BrowerPicActivity activity = gallery(null);
		activity.findViewById(R.id.button_send).performClick();
		// Even with storage reported as removed, the file for new_year_01, the first default
		// picture, is still expected on disk.
		assertTrue(new File(Environment.getExternalStorageDirectory(),
				"scjho/" + R.drawable.new_year_01 + "temporary_file.jpg").exists());
		assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void backClosesTheGallery() {
		BrowerPicActivity activity = gallery("元宵节");
		assertFalse(activity.isFinishing());
		// The back button is expected to finish the gallery activity.
		activity.findViewById(R.id.button_back).performClick();
		assertTrue(activity.isFinishing());
	}
}
