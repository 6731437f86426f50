package com.calvito.util;

import org.joda.time.Period;
import org.joda.time.format.ISOPeriodFormat;

/**
 * Measures the time between start() and stop().
 */
public class Stopwatch {

	private long startMillis;

	public void start() {
		startMillis = System.currentTimeMillis();
	}

	/**
	 * Returns the time since start(); the stopwatch can be stopped again for a longer period.
	 */
	public Period stop() {
		return new Period(startMillis, System.currentTimeMillis());
	}

	public static String toString(Period period) {
		return period.toString(ISOPeriodFormat.alternateExtended());
	}
}
