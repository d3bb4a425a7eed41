/*
 * Checks that HolidayUtil.daysBetween counts calendar days rather than elapsed 24-hour periods.
 */
package com.galmevik.ho;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

public class HolidayUtilTest {

	private static final long HOUR = 3600 * 1000L;

	@Test
	public void daysBetweenCountsCalendarDays() {
		Date holiday = HolidayUtil.getDate("2013-2-10");
		// 9.5 days before the holiday gives 10, 12 hours after gives 0, and 36 hours after gives
		// -1.
		assertEquals(10, HolidayUtil.daysBetween(new Date(holiday.getTime() - 9 * 24 * HOUR - 12 * HOUR), holiday));
		assertEquals(0, HolidayUtil.daysBetween(new Date(holiday.getTime() + 12 * HOUR), holiday));
		assertEquals(-1, HolidayUtil.daysBetween(new Date(holiday.getTime() + 36 * HOUR), holiday));
	}
}
