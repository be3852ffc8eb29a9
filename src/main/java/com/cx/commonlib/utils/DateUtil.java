/*
 * Converts between second-based Unix timestamps and formatted date strings in the device's default
 * time zone and locale. It also gives the start of today and checks gaps between times. Each call
 * builds its own SimpleDateFormat, so no formatter is shared between threads.
 */
package com.cx.commonlib.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	/**
	 * @function: 获取当天凌晨的时间
	 */
	public static long getTimesmorning() {
		// Zeroes the time fields of the current moment in the default zone. For example,
		// 15:42:10.500 today becomes 00:00:00.000 today. The result is in milliseconds, not
		// seconds.
		Calendar c = Calendar.getInstance();
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}

	/**
	 * @function: 将秒级时间戳格式化为 yyyy-MM-dd HH:mm
	 * @param time
	 *            时间戳(秒)
	 */
	public static String formatTimeStamp2Date(Long time) {
		// Multiplies seconds by 1000 because Date expects milliseconds, so 1 becomes 1000 ms. A
		// null argument throws NullPointerException when it is unboxed.
		Long millionTime = time;
		millionTime *= 1000;
		Date date = new Date(millionTime);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String sd = sdf.format(date);
		return sd;
	}

	public static String formatTimeStamp2Date2(Long time) {
		Long millionTime = time;
		millionTime *= 1000;
		Date date = new Date(millionTime);
		// Same conversion as formatTimeStamp2Date, but date only, with slashes.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
		String sd = sdf.format(date);
		return sd;
	}

	public static String formatTimeStamp2Date3(Long time) {
		Long millionTime = time;
		millionTime *= 1000;
		Date date = new Date(millionTime);
		// Uses second precision, the same pattern getTimeDifference parses back.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String sd = sdf.format(date);
		return sd;
	}

	public static String formatTimeStamp2Date4(Long time) {
		Long millionTime = time;
		millionTime *= 1000;
		Date date = new Date(millionTime);
		// Month and day only; the year is dropped.
		SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
		String sd = sdf.format(date);
		return sd;
	}


	// 两个秒级时间戳相差的秒数(time2 - time1)，解析失败返回0
	public static long getTimeDifference(long time1, long time2) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long a = 0;
		try {
			// Each stamp goes to text and back at second precision. For example, time1 = 100 and
			// time2 = 160 give 60, and the result is negative when time2 is earlier.
			Date date1 = df.parse(formatTimeStamp2Date3(time2));
			Date date2 = df.parse(formatTimeStamp2Date3(time1));
			a = (date1.getTime() - date2.getTime()) / 1000;
		} catch (Exception e) {

		}

		return a;
	}

	/**
	 * @function: 获取当前时间
	 * @return
	 */
	public static String getTime() {
		// Local time to the second, written with 年, 月 and 日 after the year, month and day.
		SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
		return format.format(new Date(System.currentTimeMillis()));
	}

	/**
	 * @function: 格式时间格式
	 * @param dateString
	 * @param format
	 *            ；
	 * @return
	 */
	public static long date2TimeStamp(String dateString, String format) {
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(format);
			// Parses with the given pattern and returns whole seconds, dropping milliseconds, so
			// 1500 ms becomes 1. A parse failure or a bad pattern returns 0, the same value as the
			// epoch.
			return sdf.parse(dateString).getTime() / 1000;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * 600 seconds, so callers must pass times in seconds.
	 */
	private static final long NEED_DISPLAY_TIME_INTERVAL = 60 * 10; // 10min

	/**
	* 比较两者时间间隔是否超过10分钟
	*/
	public static boolean needDisplayTime(int previousTime, int currentTime) {
		// For example, previous 1000 and current 1600 give 600, which is true; a current of 1599
		// gives false. A current time earlier than the previous one is always false.
		return currentTime - previousTime >= NEED_DISPLAY_TIME_INTERVAL;
	}
}
