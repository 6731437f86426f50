/*
 * Runs ClientTestMain in a separate JVM with the class path of this test and checks its exit code,
 * the log entries it leaves for the task and the task's final status.
 */
package com.calvito.startup;

import static org.junit.Assert.assertEquals;

import com.calvito.EpcTestSupport;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ClientTestMainTest extends EpcTestSupport {

	/** Runs ClientTestMain as its own program, as a user starts it, and returns its exit code. */
	private int run(String... args) throws Exception {
		List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), ClientTestMain.class.getName()));
		command.addAll(Arrays.asList(args));
		// inheritIO sends the child's output to the test's own console, and waitFor blocks until
		// the program ends and returns its exit code.
		return new ProcessBuilder(command).inheritIO().start().waitFor();
	}

	/** J3: four log entries reach BatchQueueLog and the task is COMPLETE. */
	@Test
	public void logsFourEntriesAndCompletesTheTask() throws Exception {
		String task = newTask("TEST_CLIENT", null);

		assertEquals(0, run(task));

		List<BatchQueueLogType> entries = logEntries(task);
		assertEquals(4, entries.size());
		assertEquals("Starting TEST_CLIENT", entries.get(0).getBatchQueueLog());
		assertEquals(BatchQueueConstants.BATCHQUEUE_LOG_ERROR, entries.get(1).getBatchQueueLogTypeID());
		// Only the first eight characters of the third entry are compared, so whatever follows
		// them may vary from run to run.
		assertEquals("6192177d", entries.get(2).getBatchQueueLog().substring(0, 8));
		assertEquals(BatchQueueConstants.STATUS_COMPLETE, status(task));
	}

	@Test
	public void noIdOrAnUnknownIdExitsWithOne() throws Exception {
		// Both a call without arguments and one with an internal ID that no task has must end with
		// exit code 1.
		assertEquals(1, run());
		assertEquals(1, run("999999"));
	}
}
