package com.calvito.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calvito.EpcTestSupport;
import com.calvito.properties.BatchQueueConstants;

import org.junit.Test;

/**
 * BatchQueueRunner's stop flag is static and never reset: no other test in this class may start a
 * runner (the pom has surefire fork one JVM per test class).
 */
public class BatchQueueRunnerMainTest extends EpcTestSupport {

	/** J2: "start" polls until "stop" is called in the same JVM, as a service wrapper does. */
	@Test
	public void startProcessesWaitingTasksUntilStop() throws Exception {
		clearQueue();
		String first = newTask("SB_IMPORT_BOQ", null);
		String second = newTask("SB_IMPORT_CSC", null);

		Thread service = new Thread(() -> BatchQueueRunnerMain.main(new String[] { "start" }));
		service.start();
		long deadline = System.currentTimeMillis() + 30000;
		while (!BatchQueueConstants.STATUS_COMPLETE.equals(status(second)) && System.currentTimeMillis() < deadline)
			Thread.sleep(200);
		BatchQueueRunnerMain.main(new String[] { "stop" });
		service.join(10000);

		assertFalse("the runner stopped", service.isAlive());
		assertEquals(BatchQueueConstants.STATUS_COMPLETE, status(first));
		assertEquals(BatchQueueConstants.STATUS_COMPLETE, status(second));
	}
}
