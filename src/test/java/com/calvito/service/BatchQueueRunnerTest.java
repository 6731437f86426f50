package com.calvito.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.calvito.EpcTestSupport;
import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;

import org.junit.Test;

/**
 * BatchQueueRunner's stop flag is static and never reset, so this class runs in a JVM of its own
 * (the pom has surefire fork one per test class).
 */
public class BatchQueueRunnerTest extends EpcTestSupport {

	/** A runner made without an EpcRestMgr still signs in and works the queue. */
	@Test
	public void runnerWithoutAnEpcRestMgrPollsTheQueue() throws Exception {
		clearQueue();
		String task = newTask("SB_IMPORT_BOQ", null);
		BatchQueueRunner runner = new BatchQueueRunner(springCtx.getBean("appProperties", AppProperties.class), batchQueueMgr);

		Thread service = new Thread(runner::start);
		service.start();
		long deadline = System.currentTimeMillis() + 30000;
		while (!BatchQueueConstants.STATUS_COMPLETE.equals(status(task)) && System.currentTimeMillis() < deadline)
			Thread.sleep(200);
		runner.stop();
		service.join(10000);

		assertFalse("the runner stopped", service.isAlive());
		assertEquals(BatchQueueConstants.STATUS_COMPLETE, status(task));
	}
}
