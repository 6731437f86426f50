package com.calvito.exception;

/**
 * A task that cannot be carried out as asked: no ID given, no such task, no command for its type.
 */
public class BusinessException extends Exception {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}
}
