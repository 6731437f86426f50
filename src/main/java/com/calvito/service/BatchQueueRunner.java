/*
 * Polls the batch queue: start() creates one REST client and calls process() with it in a loop,
 * sleeping between rounds until the shared stop flag is set or an exception escapes. It then
 * destroys the client and records the elapsed time.
 */
package com.calvito.service;

import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.util.Stopwatch;
import com.sun.jersey.api.client.Client;

import org.apache.log4j.Logger;
import org.joda.time.Period;
import org.joda.time.format.ISOPeriodFormat;

public class BatchQueueRunner {

	private Logger logger = Logger.getLogger(BatchQueueRunner.class);
	private AppProperties appProperties;
	private BatchQueueMgr queueMgr;
	private EpcRestMgr epcRestMgr;
	private Period elapsedTime;

	/**
	 * Static, so stop() on any instance ends every runner's loop, and since it is never reset, a
	 * later start() skips the loop entirely.
	 */
	private static volatile boolean stop = false;

	public BatchQueueRunner(AppProperties appProperties, BatchQueueMgr queueMgr, EpcRestMgr epcRestMgr) {
		this.appProperties = appProperties;
		this.queueMgr = queueMgr;
		this.epcRestMgr = epcRestMgr;
	}

	/**
	 * Uses a new EpcRestMgrImpl, which start() needs to create the client.
	 */
	public BatchQueueRunner(AppProperties appProperties, BatchQueueMgr queueMgr) {
		this.appProperties = appProperties;
		this.queueMgr = queueMgr;
		this.epcRestMgr = new EpcRestMgrImpl();
	}

	public void stop() {
		stop = true;
	}

	public void start() {

		// Read outside the try, so a missing or non-numeric property throws out of start(); the
		// value is in milliseconds.
		long pollingInterval = Long.valueOf(appProperties
				.getProperty("batchqueue.polling.interval"));

		Stopwatch sw = new Stopwatch();
		sw.start();

		Client client = null;

		try {

			client = epcRestMgr.createClient(
					BatchQueueConstants.EPC_REST_USERNAME,
					BatchQueueConstants.EPC_REST_PASSWORD);

			while (!stop) {

				queueMgr.process(client);

				Thread.sleep(pollingInterval);
			}

		} catch (Exception e) {
			logger.error("BatchQueueRunner ERROR - " + e);
		}

		if (client != null) {
			client.destroy();
		}

		elapsedTime = sw.stop();

		logger.info("FINISHED BatchQueueRunner - "
				+ elapsedTime.toString(ISOPeriodFormat.alternateExtended()));
	}

	public String getElapsedTime() {
		// elapsedTime is set only when start() ends.
		return elapsedTime.toString(ISOPeriodFormat.alternateExtended());
	}
}
