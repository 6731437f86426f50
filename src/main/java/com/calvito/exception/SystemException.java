package com.calvito.exception;

/**
 * A failure of the system around the batch queue: a REST call, the broker, the settings.
 */
public class SystemException extends Exception {

	private static final long serialVersionUID = 1L;

	public SystemException(String message) {
		super(message);
	}

	public SystemException(Exception cause) {
		super(cause);
	}
}
