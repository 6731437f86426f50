package com.calvito.beans;

import org.joda.time.DateTime;

/**
 * One log entry of a batch queue task: key is the assignment (or record) it is about, key2 the
 * task internal ID, key3 the cost object path, status the log level. The create date is stamped
 * when the entry is made.
 */
public class RecordStatus {

	private String key;
	private String key2;
	private String key3;
	private String message;
	private String status;
	private DateTime createDate = new DateTime();

	public RecordStatus(String key, String key2, String key3, String message, String status) {
		this.key = key;
		this.key2 = key2;
		this.key3 = key3;
		this.message = message;
		this.status = status;
	}

	public String getKey() {
		return key;
	}

	public String getKey2() {
		return key2;
	}

	public String getKey3() {
		return key3;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public DateTime getCreateDate() {
		return createDate;
	}
}
