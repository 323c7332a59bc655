/*
 * Holds shared date formatters plus helpers that turn epoch milliseconds into strings and parse
 * strings back into Dates. Formatters without an explicit locale use the device default locale,
 * and all of them use the default time zone. The ENGLISH ones keep day and month names in English
 * regardless of the device language. The no-format overloads route through getTime with
 * DEFAULT_DATE_FORMAT.
 */
package com.fenvavex.jiemeng.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

	public final static SimpleDateFormat DEFAULT_DATE_FORMAT = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	public final static SimpleDateFormat DATE_FORMAT_DATE = new SimpleDateFormat(
			"yyyy-MM-dd");
	public final static SimpleDateFormat DATE_FORMAT_DATE_1 = new SimpleDateFormat(
			"yyyyMMdd");
	public final static SimpleDateFormat DATE_FORMAT_DATE_2 = new SimpleDateFormat(
			"yyyy.MM.dd");

	public final static SimpleDateFormat DATE_FORMAT_MM_SS = new SimpleDateFormat(
			"mm:ss");
	public final static SimpleDateFormat DATE_FORMAT_HH_MM = new SimpleDateFormat(
			"HH:mm");
	public final static SimpleDateFormat DATE_FORMAT_HH_MM_SS = new SimpleDateFormat(
			"HH:mm:ss");
	public final static SimpleDateFormat DATE_FORMAT_DD = new SimpleDateFormat(
			"dd", Locale.ENGLISH);
	/**
	 * With Locale.ENGLISH, full weekday names such as "Monday" stay the same on any device.
	 */
	public final static SimpleDateFormat DATE_FORMAT_EEE = new SimpleDateFormat(
			"EEEE", Locale.ENGLISH);

	public final static SimpleDateFormat DATE_FORMAT_N_Y_R = new SimpleDateFormat(
			"yyyy年MM月dd日");

	public final static SimpleDateFormat DATE_FORMAT_N_Y_R_H_S = new SimpleDateFormat(
			"yyyy年MM月dd日 HH:mm");

	public final static SimpleDateFormat DATE_FORMAT_Y_R = new SimpleDateFormat(
			"MM月dd日");

	public final static SimpleDateFormat DATE_FORMAT_MMM = new SimpleDateFormat(
			"MMM", Locale.ENGLISH);

	private TimeUtils() {
		// Blocks instantiation even through reflection.
		throw new AssertionError();
	}

	/**
	 * long time to string
	 */
	public static String getTime(long timeInMillis, SimpleDateFormat dateFormat) {
		// The output depends on the default time zone. For example, 90000 ms with
		// DATE_FORMAT_MM_SS gives "01:30" in a zone with a whole-hour offset.
		return dateFormat.format(new Date(timeInMillis));
	}

	public static long getCurrentTimeInLong() {
		return System.currentTimeMillis();
	}

	public static String getCurrentTimeInString() {
		return getTime(getCurrentTimeInLong());
	}

	public static String getTime(long timeInMillis) {
		return getTime(timeInMillis, DEFAULT_DATE_FORMAT);
	}

	public static String getCurrentTimeInString(SimpleDateFormat dateFormat) {
		return getTime(getCurrentTimeInLong(), dateFormat);
	}

	/**
	 * str to Date
	 */
	public static Date strToDate(String dateStr, SimpleDateFormat dateFormat) {
		try {
			// Parsing starts at the beginning of the string and ignores trailing text, so
			// "08:15xyz" parses with DATE_FORMAT_HH_MM. By default parsing is lenient, so "25:00"
			// rolls over into the next day.
			return dateFormat.parse(dateStr);
		} catch (ParseException e) {
			e.printStackTrace();
			// A string that fails to parse yields null rather than an exception, so callers must
			// check for null.
			return null;
		}
	}
}
