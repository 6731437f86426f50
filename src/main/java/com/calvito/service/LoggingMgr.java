/*
 * Logging by level; besides a plain message, error also takes an assignment ID with its message,
 * or an exception.
 */
package com.calvito.service;

/**
 * Logging of the batch queue services.
 */
public interface LoggingMgr {

	public void debug(String message);

	public void info(String message);

	public void warn(String message);

	public void error(String message);

	public void error(String assignmentID, String message);

	public void error(Exception e);
}
