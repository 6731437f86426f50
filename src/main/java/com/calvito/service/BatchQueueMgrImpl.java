/*
 * Manages a remote batch queue over REST through EpcRestMgr. It creates tasks, reads waiting or
 * single tasks, updates their status and writes log entries. process() ties these together: it
 * reads the waiting tasks, takes the first, maps its integration type to a command through
 * BATCH_COMMANDS_MAP, and runs that command with BatchRunner between status updates to in-progress
 * and complete, or error if anything fails. Writes go through postXMLRequestInBatch and check each
 * record's result: failures are logged for creates and logs but thrown for status updates. Both
 * setters must be called before any other method, since every method logs and calls the REST
 * manager.
 */
package com.calvito.service;

import com.calvito.batchrunner.BatchRunner;
import com.calvito.beans.RecordStatus;
import com.calvito.exception.BusinessException;
import com.calvito.exception.SystemException;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateRequestType;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateResultType;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateType;
import com.calvito.rest.BatchQueueCreate.ObjectFactory;
import com.calvito.rest.BatchQueueCreate.ObjectResultType;
import com.calvito.rest.BatchQueueCreate.ResultMessageType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogRequestType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogResultType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadResultType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateRequestType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateResultType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateType;
import com.calvito.util.Stopwatch;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.ws.rs.core.NewCookie;
import javax.xml.datatype.DatatypeFactory;

import org.apache.log4j.Logger;

public class BatchQueueMgrImpl implements BatchQueueMgr {

	protected BatchQueueLogging logger;
	protected EpcRestMgr epcRestMgr;

	/**
	 * Gives the wrapper a log4j logger named after the runtime class, so a subclass logs under its
	 * own name.
	 */
	public void setBatchQueueLogging(BatchQueueLogging logger) {
		this.logger = logger;
		this.logger.setLogger(Logger.getLogger(this.getClass()));
	}

	public void setEpcRestMgr(EpcRestMgr epcRestMgr) {
		this.epcRestMgr = epcRestMgr;
	}
	
	@Override
	public String newTask(Client client, String taskId, String taskName, String batchQueueIntegrationTypeId) throws SystemException {
		// Delegates with no owner path and no parameters, so the task gets the default cost object
		// path.
		return newTask(client, taskId, taskName, batchQueueIntegrationTypeId, null, null);
	}
	
	@Override
	public String newTask(Client client, String taskId, String taskName, String batchQueueIntegrationTypeId, 
						  String ownerCostObjectHierarchyPathId, String integrationManagerParameters) throws SystemException {
		
		logger.debug("Create new Task with id=\"" + taskId + "\" and name=\"" + taskName + "\""); 
		
		BatchQueueCreateType task;
		String internalId = null;

		task = new BatchQueueCreateType();
		task.setTaskID(taskId);
		task.setTaskName(taskName);
		task.setBatchQueueIntegrationTypeID(batchQueueIntegrationTypeId);
		
		// A null or empty owner path falls back to BATCHQUEUE_COSTOBJECT_DEFAULT, while parameters
		// are left unset only when null, so an empty string is still sent.
		if (ownerCostObjectHierarchyPathId == null || ownerCostObjectHierarchyPathId.length() == 0) {
			task.setOwnerCostObjectHierarchyPathID(BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT);
		} else {
			task.setOwnerCostObjectHierarchyPathID(ownerCostObjectHierarchyPathId);
		}
		
		if (integrationManagerParameters != null) {
			task.setIntegrationManagerParameters(integrationManagerParameters);
		}
		
		List<?> records = Arrays.asList(task);

		// Posts the single record through the batching helper and iterates the returned
		// BatchQueueCreateResultType objects, each carrying per-record outcomes.
		Iterator<?> i = epcRestMgr.postXMLRequestInBatch(client, records, BatchQueueCreateRequestType.class, BatchQueueCreateResultType.class, ObjectFactory.class, BatchQueueConstants.EPC_REST_baseUri, BatchQueueConstants.EPC_REST_BatchQueueCreate, BatchQueueConstants.EPC_REST_BATCHSIZE, null, true).iterator();

		while (i.hasNext()) {

			BatchQueueCreateResultType obj = (BatchQueueCreateResultType) i.next();
			List<ObjectResultType> objectResults = obj.getObjectResult();

			// A failed record is only logged, not thrown; internalId keeps the last successful id,
			// so the method returns null if no record succeeded.
			for (ObjectResultType result : objectResults) {

				if (result.isSuccessFlag() == false) {
					
					logger.error("New Task - " + epcRestMgr.getErrorMessage(ObjectResultType.class, ResultMessageType.class, result));
					
				} else {
					internalId = result.getInternalId();
				}

			}
		}
		
		return internalId;
	}

	@Override
	public void process(Client client) {
		// The outer catch keeps process() from throwing: a failed queue read, or a failed
		// error-status update, is logged and the caller's polling loop carries on.
		try {
			List<BatchQueueReadType> tasks = readQueueForNewTasks(client);
			if (tasks != null && tasks.isEmpty() == false) {

				Stopwatch sw = new Stopwatch();
				sw.start();

				// Only the first waiting task is handled per call; the others are picked up by
				// later calls.
				BatchQueueReadType currentTask = tasks.get(0);
				String command = BatchQueueConstants.BATCH_COMMANDS_MAP.get(currentTask
						.getBatchQueueIntegrationTypeID());

				try {

					// An integration type with no entry in BATCH_COMMANDS_MAP becomes a
					// BusinessException, which the catch below turns into an ERROR status for this
					// task.
					if (command == null) {
						throw new BusinessException(
								"Could not find batch command for: "
										+ currentTask
												.getBatchQueueIntegrationTypeID()
										+ ", Queue Id: "
										+ currentTask
												.getTaskInternalID());
					}

					logger.info("Command String: " + command);

					List<String[]> cmdStringArrays = new ArrayList<String[]>();

					List<String> cmdString = new ArrayList<String>();
					cmdString.add(command);
					// The argument array is the command followed by the task's internal id; for
					// example, internal id "42" gives {command, "42"}.
					cmdString.addAll(Arrays.asList(currentTask.getTaskInternalID()));
					
					logger.info("STARTING Batch Command: " + command + " - " + currentTask.getBatchQueueParam1ID() + " - " + currentTask.getTaskInternalID());
					
					// update status to in progress
					updateTaskStatus(client, currentTask, BatchQueueConstants.STATUS_INPROGRESS);

					// The status is set to in-progress before the runner starts, so if that update
					// throws, the command is never run and the catch sets ERROR.
					cmdStringArrays.add(cmdString.toArray(new String[cmdString.size()]));
					// Completion is recorded once start() returns; any exception up to then,
					// including one from the complete update, marks the task ERROR instead.
					new BatchRunner(cmdStringArrays).start();
					
					// update status to complete
					updateTaskStatus(client, currentTask, BatchQueueConstants.STATUS_COMPLETE);

				} catch (Exception e) {
					logger.error(e);
					// If this update also throws, the outer catch logs it and the FINISHED line
					// below is skipped.
					updateTaskStatus(client, currentTask, BatchQueueConstants.STATUS_ERROR);
				}

				logger.info("FINISHED Batch Command: " + command + " - " + Stopwatch.toString(sw.stop()));

			} else {
				logger.debug("No new task is available to execute");
			}

		} catch (Exception e) {
			logger.error("Terminating due to exception: " + e.getMessage());
		}
	}

	@Override
	public List<BatchQueueReadType> readQueueForNewTasks(Client client)	throws SystemException {
		
		HashMap<String, String> params = new HashMap<String, String>();
		// Limits the read to tasks whose status is STATUS_WAITING.
		params.put("Status", BatchQueueConstants.STATUS_WAITING);

		ClientResponse response = epcRestMgr.getAsApplicationXml(client, BatchQueueConstants.EPC_REST_baseUri, BatchQueueConstants.EPC_REST_BatchQueueRead, null, params, true);

		logger.debug("HTTP status code: " + response.getStatus());
		
		// A session cookie from the read is used to log out at once, before the response body is
		// converted.
		NewCookie cookie = epcRestMgr.getSessionCookie(response);
		
		if (cookie != null) {
			epcRestMgr.logout(client, BatchQueueConstants.EPC_REST_baseUri, cookie);
		}
				
		// convert response to object
		BatchQueueReadResultType result = (BatchQueueReadResultType) epcRestMgr.responseToObject(response, BatchQueueReadResultType.class);

		// An unsuccessful response is logged in full at debug level and raised as a
		// SystemException, which process() catches.
		if (result.isSuccessFlag() == false) {

			logger.debug(epcRestMgr.responseToString(response));

			throw new SystemException("Error reading " + BatchQueueConstants.EPC_REST_BatchQueueRead);
		}

		return result.getBatchQueueRead();
	}
	
	@Override
	public BatchQueueReadType readTask(Client client, String taskInternalId) throws SystemException {
		// Delegates using the default base URI.
		return readTask(client, taskInternalId, BatchQueueConstants.EPC_REST_baseUri);
	}

	@Override
	public BatchQueueReadType readTask(Client client, String taskInternalId, String baseUri)throws SystemException {
		
		logger.debug("readTask:" + baseUri + "," + BatchQueueConstants.EPC_REST_BatchQueueRead);

		// A null or empty id is rejected before any request is sent.
		if (taskInternalId == null || taskInternalId.length() == 0)
			throw new SystemException("You must specify the Batch Queue InternalID");

		HashMap<String, String> params = new HashMap<String, String>();
		params.put("TaskInternalID", taskInternalId);

		ClientResponse response = epcRestMgr.getAsApplicationXml(client, baseUri, BatchQueueConstants.EPC_REST_BatchQueueRead, null, params, true);
		
		NewCookie cookie = epcRestMgr.getSessionCookie(response);

		if (cookie != null) {
			epcRestMgr.logout(client, baseUri, cookie);
		}
		
		BatchQueueReadResultType result = (BatchQueueReadResultType) epcRestMgr.responseToObject(response,BatchQueueReadResultType.class);

		if (result.isSuccessFlag() == false) {

			logger.debug(epcRestMgr.responseToString(response));

			throw new SystemException("Error reading " + BatchQueueConstants.EPC_REST_BatchQueueRead);
		}

		List<BatchQueueReadType> readStatuses = result.getBatchQueueRead();

		// A missing list and an empty list both count as not found; otherwise the first record is
		// returned, even if several match.
		if (readStatuses == null || readStatuses.size() == 0) {
			throw new SystemException("Batch Queue record was not found: " + taskInternalId);
		}

		return readStatuses.get(0);
	}

	@Override
	public void updateTaskStatus(Client client, BatchQueueReadType task, String statusId) throws SystemException {
		updateTaskStatus(client, task, statusId, null, null, null);
	}

	@Override
	public void updateTaskStatus(Client client, BatchQueueReadType task,
			String statusId, Double successRecords, Double failureRecords,
			Double controlTotals) throws SystemException {
		
		logger.info("Update Task Status to " + statusId + " for " + task.getTaskInternalID());
		
		List<Object> records = new ArrayList<Object>();

		BatchQueueUpdateType record = new BatchQueueUpdateType();

		record.setBatchQueueStatusID(statusId);
		record.setTaskInternalID(task.getTaskInternalID());
		record.setTaskID(task.getTaskID());
		// Copies the task's cost object path into the update's owner path field.
		record.setOwnerCostObjectHierarchyPathID(task.getCostObjectHierarchyPathID());
		
		// Counts are sent only when successRecords is given; failureRecords and controlTotals are
		// then copied as passed, nulls included.
		if (successRecords != null) {
			record.setSuccessRecords(successRecords);
			record.setFailureRecords(failureRecords);
			record.setControlTotals(controlTotals);
		}

		records.add(record);

		Iterator<?> i = epcRestMgr.postXMLRequestInBatch(client, records, BatchQueueUpdateRequestType.class, BatchQueueUpdateResultType.class, com.calvito.rest.BatchQueueUpdate.ObjectFactory.class, BatchQueueConstants.EPC_REST_baseUri, BatchQueueConstants.EPC_REST_BatchQueueUpdate, BatchQueueConstants.EPC_REST_BATCHSIZE, null, true).iterator();

		while (i.hasNext()) {

			BatchQueueUpdateResultType obj = (BatchQueueUpdateResultType) i.next();
			List<com.calvito.rest.BatchQueueUpdate.ObjectResultType> objectResults = obj.getObjectResult();
			
			for (com.calvito.rest.BatchQueueUpdate.ObjectResultType result : objectResults) {

				// An update the server rejects is thrown, so callers know the status did not change.
				if (result.isSuccessFlag() == false) {
					throw new SystemException(result.getInternalId() + " - " + epcRestMgr.getErrorMessage(com.calvito.rest.BatchQueueUpdate.ObjectResultType.class,com.calvito.rest.BatchQueueUpdate.ResultMessageType.class, result));
				} 
			}
		}
	}

	@Override
	public void logBatchQueue(Client client, BatchQueueReadType task,String type, String message, String status) {
		List<RecordStatus> logs = new ArrayList<RecordStatus>();
		// The empty key means the stored message gets no prefix.
		RecordStatus log = new RecordStatus("", task.getTaskInternalID(), task.getCostObjectHierarchyPathID(), message, status);
		logs.add(log);
		logBatchQueue(client, logs, type);
	}

	@Override
	public void logBatchQueue(Client client, List<RecordStatus> logs,
			String type) {

		logger.debug("logBatchQueue");
		
		try {

			List<Object> records = new ArrayList<Object>();
			// DatatypeFactory.newInstance can throw a checked configuration exception; like any
			// failure in this block it is caught and logged, so logging never throws to the
			// caller.
			DatatypeFactory factory = DatatypeFactory.newInstance();
			BatchQueueLogType record;

			for (RecordStatus mappingLog : logs) {

				record = new BatchQueueLogType();
				record.setBatchQueueLogTypeID(mappingLog.getStatus());
				record.setBatchQueueInternalID(mappingLog.getKey2());
				
				// A null cost object path falls back to the default, but an empty one is kept.
				if (mappingLog.getKey3() != null) {
					record.setCostObjectHierarchyPathID(mappingLog.getKey3());
				} else {
					record.setCostObjectHierarchyPathID(BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT);
				}
				
				// A non-empty key prefixes the message: key "R7" and message "bad date" give "R7 -
				// bad date", while a null or empty key leaves the message unchanged.
				record.setBatchQueueLog(((mappingLog.getKey() != null && mappingLog.getKey().length() > 0) ? mappingLog.getKey() + " - " : "") + mappingLog.getMessage());
				record.setCreateDate(factory.newXMLGregorianCalendar(mappingLog.getCreateDate().toGregorianCalendar()));

				records.add(record);
			}

			// Uses a fixed batch size of 500 rather than EPC_REST_BATCHSIZE.
			Iterator<?> i = epcRestMgr.postXMLRequestInBatch(client, records, BatchQueueLogRequestType.class, BatchQueueLogResultType.class, com.calvito.rest.BatchQueueLog.ObjectFactory.class, BatchQueueConstants.EPC_REST_baseUri, BatchQueueConstants.EPC_REST_BatchQueueLog, 500, null, true).iterator();

			while (i.hasNext()) {

				BatchQueueLogResultType obj = (BatchQueueLogResultType) i.next();
				List<com.calvito.rest.BatchQueueLog.ObjectResultType> objectResults = obj.getObjectResult();

				for (com.calvito.rest.BatchQueueLog.ObjectResultType result : objectResults) {

					// A rejected log record is only logged locally, and the remaining results are
					// still checked.
					if (result.isSuccessFlag() == false) {
						logger.error(result.getInternalId() + " - " + epcRestMgr.getErrorMessage(com.calvito.rest.BatchQueueLog.ObjectResultType.class, com.calvito.rest.BatchQueueLog.ResultMessageType.class, result));
					}
				}
			}

		} catch (Exception e) {
			logger.error(e);
		}
	}

}
