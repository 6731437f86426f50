package com.calvito.service;

import com.calvito.beans.RecordStatus;
import com.calvito.exception.SystemException;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.sun.jersey.api.client.Client;

import java.util.List;

/*
 * BatchQueueMgr:
 * Handles new task requests, status updates and task execution. 
 */
public interface BatchQueueMgr {

	/**
	 * Shorter form without costObjectID and targetObjectID. Returns a String; callers should check
	 * the implementation for what it holds.
	 */
	String newTask(
			Client jerseyClient,
			String taskInternalID, 
			String taskID,
			String ownerCostObjectHierarchyPathID) throws SystemException;

	String newTask(
			Client jerseyClient,
			String taskInternalID, 
			String taskID,
			String ownerCostObjectHierarchyPathID, 
			String costObjectID,
			String targetObjectID) throws SystemException;

	/* update status WITHOUT the counts (successRecords, failureRecords, controlTotals) */
	void updateTaskStatus(Client jerseyClient, BatchQueueReadType batchQueueTask, String status)
			throws SystemException;

	/* update status WITH the counts (successRecords, failureRecords, controlTotals) */
	void updateTaskStatus(Client jerseyClient, BatchQueueReadType batchQueueTask,
			String status, Double successRecords, Double failureRecords, Double controlTotals)
					throws SystemException;

	void process(Client jerseyClient);

	List<BatchQueueReadType> readQueueForNewTasks(Client jerseyClient) throws SystemException;

	BatchQueueReadType readTask(Client jerseyClient, String taskInternalID) throws SystemException;

	/**
	 * Looks a task up by its external id together with the cost object path, instead of by the
	 * internal id.
	 */
	BatchQueueReadType readTask(Client jerseyClient, String taskID, String ccostObjectHierarchyPathID)
			throws SystemException;

	/**
	 * In BatchQueueLoggingImpl, a parameter named lvl carries the message text, while the level is
	 * passed separately.
	 */
	void logBatchQueue(Client jerseyClient, BatchQueueReadType batchQueueTask, String assignmentID,
			String lvl, String logLevel);	
	
	/**
	 * Takes a RecordStatus list of the kind BatchQueueLogging.getLoggerList returns, and applies
	 * it to the given task.
	 */
	void logBatchQueue(Client jerseyClient, List<RecordStatus> loggerList, String taskInternalID);
}
