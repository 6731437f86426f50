/*
 * Sends each message to an optional log4j logger and, when a batch-queue task is set and the
 * configured batch-queue level admits it, also keeps it as a RecordStatus stamped with the task's
 * internal ID and cost object path. The two outputs are independent: log4j follows its own
 * configuration, while the kept records follow BATCHQUEUE_LOG_LEVEL. Records pile up in one list
 * that getLoggerList exposes, in the shape BatchQueueMgr.logBatchQueue accepts with a task
 * internal ID.
 */
package com.calvito.service;

import com.calvito.beans.RecordStatus;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class BatchQueueLoggingImpl implements BatchQueueLogging {
	protected Logger logger = null;
	protected EpcRestMgr epcRestMgr;
	/**
	 * Grows with each kept record and is never cleared here; the getter returns this same list, so
	 * callers see later additions and can change it.
	 */
	protected List<RecordStatus> loggerList = new ArrayList<RecordStatus>();
	/**
	 * Supplies the internal ID and cost object path for every kept record; while null, messages go
	 * only to log4j.
	 */
	protected BatchQueueReadType task;

	public void setLogger(Logger logger) {
		this.logger = logger;
	}

	public void setEpcRestMgr(EpcRestMgr epcRestMgr) {
		this.epcRestMgr = epcRestMgr;
	}

	public List<RecordStatus> getLoggerList() {
		return this.loggerList;
	}

	public void setBatchQueueReadType(BatchQueueReadType task) {
		this.task = task;
	}

	/**
	 * True when lvl is at or above the BATCHQUEUE_LOG_LEVEL setting, and false when that setting
	 * is null or empty. With WARN, for example, ERROR and WARN pass while INFO and DEBUG do not;
	 * log4j's toLevel turns an unknown name into DEBUG, which lets every level through.
	 */
	private boolean isLogLevelActive(Level lvl) {
		String logLvl = BatchQueueConstants.BATCHQUEUE_LOG_LEVEL;
		if (logLvl == null || logLvl.length() == 0)
			return false;
		if (lvl.isGreaterOrEqual(Level.toLevel(logLvl)))
			return true;
		else
			return false;
	}

	public void error(Exception e) {
		// log4j
		if (logger != null)
			logger.error(e);

		// batchQueue
		if ((task != null) && isLogLevelActive(Level.ERROR)) {
			String message;
			message = e.getMessage();

			// Adds each stack frame on its own line after the message, so the kept record holds
			// the whole trace.
			StackTraceElement[] stackTrace = e.getStackTrace();
			if (stackTrace != null) {
				for (StackTraceElement ste : stackTrace) {
					message += System.lineSeparator() + ste.toString();
				}
			}

			// The empty first argument fills the assignment ID slot, which only error(String,
			// String) supplies.
			loggerList.add(new RecordStatus("", task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_ERROR));
		}
	}

	public void error(String message) {
		// log4j
		if (logger != null)
			logger.error(message);

		// batchQueue
		if ((task != null) && isLogLevelActive(Level.ERROR))
			loggerList.add(new RecordStatus("", task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_ERROR));
	}

	public void error(String assignmentID, String message) {
		// log4j
		if (logger != null)
			logger.error(message);

		// batchQueue
		if ((task != null) && isLogLevelActive(Level.ERROR))
			loggerList.add(new RecordStatus(assignmentID,
					task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_ERROR));
	}

	public void warn(String message) {
		// log4j
		if (logger != null)
			logger.warn(message);

		// batchQueue
		if (task != null && isLogLevelActive(Level.WARN))
			loggerList.add(new RecordStatus("", task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_WARN));
	}

	public void info(String message) {
		// log4j
		if (logger != null)
			logger.info(message);

		// batchQueue
		if ((task != null) && isLogLevelActive(Level.INFO))
			loggerList.add(new RecordStatus("", task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_INFO));
	}

	public void debug(String message) {
		// log4j
		if (logger != null)
			logger.debug(message);

		// batchQueue
		if ((task != null) && isLogLevelActive(Level.DEBUG))
			loggerList.add(new RecordStatus("", task.getTaskInternalID(),
					task.getCostObjectHierarchyPathID(), message, BatchQueueConstants.BATCHQUEUE_LOG_DEBUG));
	}
}
