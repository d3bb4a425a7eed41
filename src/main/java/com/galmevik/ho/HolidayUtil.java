/*
 * Builds the holiday list for the main screen and offers date helpers plus the share intent.
 * getAllHoliday makes four HolidayBean entries in fixed order. Each entry takes its name, labels
 * and date text from resources, and a day count from today to a fixed date parsed by getDate. A
 * shared static "yyyy-MM-dd" formatter parses those literals. daysBetween also uses it to format
 * and re-parse each date, which strips the time of day. shareImage sends an image Uri through the
 * system chooser.
 */
package com.galmevik.ho;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HolidayUtil {

	/**
	 * Shared by getDate and daysBetween. Numeric parsing also accepts one-digit months and days.
	 */
	private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

	public static ArrayList<HolidayBean> getAllHoliday(Context context) {
		// Keep entries in date order, because MainActivity takes the first positive count as the
		// next holiday.
		ArrayList<HolidayBean> allHoliday = new ArrayList<HolidayBean>();
		Date today = new Date(System.currentTimeMillis());

		HolidayBean holiday = new HolidayBean();
		holiday.setName(context.getString(R.string.chuxi_name));
		holiday.setHaiyou(context.getString(R.string.haiyou));
		holiday.setTian(context.getString(R.string.day));
		holiday.setDate(context.getString(R.string.chuxi));
		// Positive while the holiday is still ahead, 0 on the day itself, negative after it.
		holiday.setNumber(daysBetween(today, getDate("2013-2-9")));
		allHoliday.add(holiday);

		holiday = new HolidayBean();
		holiday.setName(context.getString(R.string.chunjie_name));
		holiday.setHaiyou(context.getString(R.string.haiyou));
		holiday.setTian(context.getString(R.string.day));
		holiday.setDate(context.getString(R.string.chunjie));
		holiday.setNumber(daysBetween(today, getDate("2013-2-10")));
		allHoliday.add(holiday);

		holiday = new HolidayBean();
		holiday.setName(context.getString(R.string.qingrenjie_name));
		holiday.setHaiyou(context.getString(R.string.haiyou));
		holiday.setTian(context.getString(R.string.day));
		holiday.setDate(context.getString(R.string.qingrenjie));
		holiday.setNumber(daysBetween(today, getDate("2013-2-14")));
		allHoliday.add(holiday);

		holiday = new HolidayBean();
		holiday.setName(context.getString(R.string.yuanxiaojie_name));
		holiday.setHaiyou(context.getString(R.string.haiyou));
		holiday.setTian(context.getString(R.string.day));
		holiday.setDate(context.getString(R.string.yuanxiaojie));
		holiday.setNumber(daysBetween(today, getDate("2013-2-24")));
		allHoliday.add(holiday);

		return allHoliday;
	}

	/**
	 * 获取指定String的date
	 * 
	 * @param date
	 * @return
	 */
	public static Date getDate(String date) {
		Date dateNow = null;
		try {
			// A string that doesn't match the pattern is logged, and null is returned.
			dateNow = dateFormat.parse(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dateNow;
	}

	/**
	 * 获取当前几号
	 */
	public static int getCurrentDayNumber() {
		// Day of month in the default time zone, from 1 to 31. The value stays 0 only if the
		// Calendar calls throw.
		int dayNumber = 0;
		try {
			long currentTime = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			calendar.setTimeInMillis(currentTime);
			dayNumber = calendar.get(Calendar.DAY_OF_MONTH);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return dayNumber;
	}

	/**
	 * Calendar days from date1 to date2; the time of day is dropped. The 1st at noon to the 10th
	 * gives 9. The result is negative when date2 is earlier. A null date throws, because only
	 * NumberFormatException is caught.
	 */
	public static int daysBetween(Date date1, Date date2) {
		int days = 0;
		try {
			long between_days;

			Calendar cal = Calendar.getInstance();
			// Formatting and re-parsing cuts each date to local midnight, so 23:59 and 00:01 on
			// the same day compare as equal.
			cal.setTime(getDate(dateFormat.format(date1)));
			long time1 = cal.getTimeInMillis();
			cal.setTime(getDate(dateFormat.format(date2)));
			long time2 = cal.getTimeInMillis();

			// Example: midnight to midnight three days later is 259,200,000 ms, and 259,200,000 /
			// 86,400,000 = 3.
			between_days = (time2 - time1) / (1000 * 3600 * 24);

			// The long passes through a string to become an int. A value outside int range throws
			// NumberFormatException, which is caught and leaves days at 0.
			days = Integer.parseInt(String.valueOf(between_days));
		} catch (NumberFormatException e) {
			e.printStackTrace();
		}
		return days;
	}

	/**
	 * 分享图片
	 * 
	 * @param uri
	 */
	public static void shareImage(Context context, Uri uri) {
		// Shares a JPEG stream; the same greeting string is used as subject, text and chooser
		// title.
		Intent intent = new Intent(Intent.ACTION_SEND);
		// The MIME type matches the JPEG that BrowerPicActivity writes.
		intent.setType("image/jpeg");
		intent.putExtra(Intent.EXTRA_SUBJECT,
				context.getString(R.string.share_zhufu));
		intent.putExtra(Intent.EXTRA_STREAM, uri);
		intent.putExtra(Intent.EXTRA_TEXT,
				context.getString(R.string.share_zhufu));
		context.startActivity(Intent.createChooser(intent,
				context.getString(R.string.share_zhufu)));
	}
}
