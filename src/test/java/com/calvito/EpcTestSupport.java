package com.calvito;

import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueLog.BatchQueueLogResultType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.calvito.service.BatchQueueMgr;
import com.calvito.service.EpcRestMgr;
import com.sun.jersey.api.client.Client;

import java.io.StringWriter;
import java.util.Collections;
import java.util.List;

import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Loads the Spring context the programs load, once, and works the batch queue of the running EPC
 * REST stand-in through the project's own beans.
 */
public abstract class EpcTestSupport {

	protected static ApplicationContext springCtx;
	protected static BatchQueueMgr batchQueueMgr;
	protected static EpcRestMgr epcRestMgr;
	protected static Client client;

	protected EpcTestSupport() {
		if (springCtx == null) {
			springCtx = new ClassPathXmlApplicationContext("bqApplicationContext-services.xml");
			batchQueueMgr = springCtx.getBean("batchQueueMgr", BatchQueueMgr.class);
			epcRestMgr = springCtx.getBean("epcRestMgr", EpcRestMgr.class);
			client = epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME, BatchQueueConstants.EPC_REST_PASSWORD);
		}
	}

	protected String newTask(String type, String params) throws Exception {
		return batchQueueMgr.newTask(client, "TEST_" + type, "Test " + type, type, null, params);
	}

	protected String status(String taskInternalID) throws Exception {
		return batchQueueMgr.readTask(client, taskInternalID).getBatchQueueStatusID();
	}

	/** Sets every waiting task COMPLETE, so that the next pass takes the test's own tasks. */
	protected void clearQueue() throws Exception {
		for (BatchQueueReadType task : batchQueueMgr.readQueueForNewTasks(client))
			batchQueueMgr.updateTaskStatus(client, task, BatchQueueConstants.STATUS_COMPLETE);
	}

	protected List<BatchQueueLogType> logEntries(String taskInternalID) throws Exception {
		return ((BatchQueueLogResultType) epcRestMgr.responseToObject(
				epcRestMgr.getAsApplicationXml(client, BatchQueueConstants.EPC_REST_baseUri,
						BatchQueueConstants.EPC_REST_BatchQueueLog, null,
						Collections.singletonMap("BatchQueueInternalID", taskInternalID), true),
				BatchQueueLogResultType.class)).getBatchQueueLog();
	}

	/** Collects what the log4j logger of a class writes from now on. */
	protected static StringWriter captureLog(Class<?> loggingClass) {
		StringWriter log = new StringWriter();
		Logger.getLogger(loggingClass).addAppender(new WriterAppender(new SimpleLayout(), log));
		return log;
	}
}
