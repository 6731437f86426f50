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
	 * Shorter form without ownerCostObjectHierarchyPathId and integrationManagerParameters. Returns
	 * the internal id of the new task, or null if it was not created.
	 */
	String newTask(
			Client jerseyClient,
			String taskId, 
			String taskName,
			String batchQueueIntegrationTypeId) throws SystemException;

	String newTask(
			Client jerseyClient,
			String taskId, 
			String taskName,
			String batchQueueIntegrationTypeId, 
			String ownerCostObjectHierarchyPathId,
			String integrationManagerParameters) throws SystemException;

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
	 * Reads the task from the batch queue at the given base URI instead of the configured one.
	 */
	BatchQueueReadType readTask(Client jerseyClient, String taskInternalID, String baseUri)
			throws SystemException;

	void logBatchQueue(Client jerseyClient, BatchQueueReadType batchQueueTask, String assignmentID,
			String message, String logLevel);	
	
	/**
	 * Takes a RecordStatus list of the kind BatchQueueLogging.getLoggerList returns, and applies
	 * it to the given task.
	 */
	void logBatchQueue(Client jerseyClient, List<RecordStatus> loggerList, String taskInternalID);
}
