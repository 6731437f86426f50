/*
 * Runs BatchQueueMgr against the batch queue the tests reach. Each process test first clears
 * waiting tasks so that the single pass picks up its own task, and it maps task types to shell
 * commands in the static BATCH_COMMANDS_MAP, which the @After method cleans. Two further tests
 * check how a rejected update is reported and how records are split into batches.
 */
package com.calvito.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvito.EpcTestSupport;
import com.calvito.exception.SystemException;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueLog.BatchQueueLogRequestType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogResultType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;

import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class BatchQueueMgrImplTest extends EpcTestSupport {

	@After
	public void restoreCommands() {
		// The map is static and shared by every test, so leftover entries would change later
		// passes.
		BatchQueueConstants.BATCH_COMMANDS_MAP.remove("TEST_TOUCH");
		BatchQueueConstants.BATCH_COMMANDS_MAP.remove("TEST_FAILING");
	}

	/** J1: one pass takes the first waiting task, runs its command with the internal ID, and completes it. */
	@Test
	public void onePassRunsTheFirstWaitingTasksCommand() throws Exception {
		clearQueue();
		// touch, given the task internal ID as its argument, creates a file of that name in the
		// working directory.
		BatchQueueConstants.BATCH_COMMANDS_MAP.put("TEST_TOUCH", "touch");
		String first = newTask("TEST_TOUCH", null);
		String second = newTask("TEST_TOUCH", null);
		File made = new File(first);

		batchQueueMgr.process(client);

		// delete returns true only if the file exists, so it both proves the run and cleans up.
		assertTrue("the command ran with the task internal ID", made.delete());
		assertEquals(BatchQueueConstants.STATUS_COMPLETE, status(first));
		// One pass takes only the first waiting task.
		assertEquals(BatchQueueConstants.STATUS_WAITING, status(second));
	}

	@Test
	public void unmappedTypeAndFailingCommandSetError() throws Exception {
		clearQueue();
		StringWriter log = captureLog(BatchQueueMgrImpl.class);
		String unmapped = newTask("TEST_UNMAPPED", null);
		batchQueueMgr.process(client);
		assertEquals(BatchQueueConstants.STATUS_ERROR, status(unmapped));
		assertTrue(log.toString(), log.toString().contains(
				"Could not find batch command for: TEST_UNMAPPED, Queue Id: " + unmapped));

		// false exits with a non-zero code, so the command fails and the task is expected in
		// ERROR.
		BatchQueueConstants.BATCH_COMMANDS_MAP.put("TEST_FAILING", "false");
		String failing = newTask("TEST_FAILING", null);
		batchQueueMgr.process(client);
		assertEquals(BatchQueueConstants.STATUS_ERROR, status(failing));
	}

	@Test
	public void emptyQueueLogsThatNothingIsWaiting() throws Exception {
		clearQueue();
		StringWriter log = captureLog(BatchQueueMgrImpl.class);
		batchQueueMgr.process(client);
		assertTrue(log.toString(), log.toString().contains("No new task is available to execute"));
	}

	@Test
	public void rejectedUpdateThrowsItsResultMessage() throws Exception {
		BatchQueueReadType unknown = new BatchQueueReadType();
		unknown.setTaskInternalID("0");
		try {
			batchQueueMgr.updateTaskStatus(client, unknown, BatchQueueConstants.STATUS_COMPLETE);
			fail("a rejected update must not pass as done");
		} catch (SystemException expected) {
			// The expected text is "ID - KeyName: Message", built from the update's result
			// message.
			assertEquals("0 - TaskInternalID: No batch queue task with internal ID 0", expected.getMessage());
		}
	}

	@Test
	public void recordsArePostedInBatchesOfTheBatchSize() throws Exception {
		String task = newTask("TEST_BATCHES", null);
		List<Object> records = new ArrayList<Object>();
		for (int i = 0; i < 5; i++) {
			BatchQueueLogType entry = new BatchQueueLogType();
			entry.setBatchQueueInternalID(task);
			entry.setBatchQueueLog("entry " + i);
			records.add(entry);
		}

		List<?> replies = epcRestMgr.postXMLRequestInBatch(client, records, BatchQueueLogRequestType.class,
				BatchQueueLogResultType.class, com.calvito.rest.BatchQueueLog.ObjectFactory.class,
				BatchQueueConstants.EPC_REST_baseUri, BatchQueueConstants.EPC_REST_BatchQueueLog, 2, null, true);

		// 5 records at batch size 2 give batches of 2, 2 and 1: three replies, one ObjectResult in
		// the last, and all five entries in the log.
		assertEquals(3, replies.size());
		assertEquals(1, ((BatchQueueLogResultType) replies.get(2)).getObjectResult().size());
		assertEquals(5, logEntries(task).size());
	}
}
