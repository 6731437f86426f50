/*
 * Checks BatchQueueLogging through the Spring beans. Entries are filtered by the static
 * BATCHQUEUE_LOG_LEVEL, collected in the logger list, posted with BatchQueueMgr.logBatchQueue and
 * read back from BatchQueueLog. One test changes the level, and the @After method puts it back so
 * other tests see the configured value.
 */
package com.calvito.service;

import static org.junit.Assert.assertEquals;

import com.calvito.EpcTestSupport;
import com.calvito.beans.RecordStatus;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;

import java.util.List;

import org.junit.After;
import org.junit.Test;

public class BatchQueueLoggingImplTest extends EpcTestSupport {

	/**
	 * JUnit creates a fresh instance for each test, so this holds the level as it was before the
	 * test ran.
	 */
	private final String configuredLevel = BatchQueueConstants.BATCHQUEUE_LOG_LEVEL;

	@After
	public void restoreLevel() {
		BatchQueueConstants.BATCHQUEUE_LOG_LEVEL = configuredLevel;
	}

	private BatchQueueLogging boundTo(BatchQueueReadType task) {
		BatchQueueLogging logging = springCtx.getBean("batchQueueLogging", BatchQueueLogging.class);
		logging.setBatchQueueReadType(task);
		return logging;
	}

	/** J7: entries at or above the configured level are collected and posted to BatchQueueLog. */
	@Test
	public void collectedEntriesArePostedToTheTaskLog() throws Exception {
		BatchQueueReadType task = batchQueueMgr.readTask(client, newTask("TEST_LOG", null));
		BatchQueueLogging logging = boundTo(task);
		// The test expects the configured level to be INFO, so this entry is dropped and only two
		// are posted.
		logging.debug("not kept at INFO");
		logging.info("started");
		logging.error("A-17", "row rejected");

		batchQueueMgr.logBatchQueue(client, logging.getLoggerList(), task.getTaskInternalID());

		List<BatchQueueLogType> entries = logEntries(task.getTaskInternalID());
		assertEquals(2, entries.size());
		assertEquals("started", entries.get(0).getBatchQueueLog());
		assertEquals(BatchQueueConstants.BATCHQUEUE_LOG_INFO, entries.get(0).getBatchQueueLogTypeID());
		// The assignment ID form is stored as "ID - message" at ERROR level.
		assertEquals("A-17 - row rejected", entries.get(1).getBatchQueueLog());
		assertEquals(BatchQueueConstants.BATCHQUEUE_LOG_ERROR, entries.get(1).getBatchQueueLogTypeID());
	}

	@Test
	public void oneMessageFormPostsTheMessageWithItsLevel() throws Exception {
		BatchQueueReadType task = batchQueueMgr.readTask(client, newTask("TEST_LOG", null));

		// With an empty key the message is posted without a prefix.
		batchQueueMgr.logBatchQueue(client, task, "", "import finished", BatchQueueConstants.BATCHQUEUE_LOG_WARN);

		List<BatchQueueLogType> entries = logEntries(task.getTaskInternalID());
		assertEquals(1, entries.size());
		assertEquals("import finished", entries.get(0).getBatchQueueLog());
		assertEquals(BatchQueueConstants.BATCHQUEUE_LOG_WARN, entries.get(0).getBatchQueueLogTypeID());
	}

	@Test
	public void logLevelDecidesWhatIsKept() {
		BatchQueueReadType task = new BatchQueueReadType();
		BatchQueueConstants.BATCHQUEUE_LOG_LEVEL = "WARN";
		BatchQueueLogging logging = boundTo(task);
		logging.info("dropped");
		logging.warn("kept");
		// The exception form logs at ERROR, above WARN, so it is the second entry kept.
		logging.error(new IllegalStateException("kept too"));
		List<RecordStatus> kept = logging.getLoggerList();
		assertEquals(2, kept.size());
		assertEquals(BatchQueueConstants.BATCHQUEUE_LOG_ERROR, kept.get(1).getStatus());

		// An empty level keeps nothing, not even errors.
		BatchQueueConstants.BATCHQUEUE_LOG_LEVEL = "";
		logging.error("not kept when no level is set");
		assertEquals(2, logging.getLoggerList().size());
	}
}
