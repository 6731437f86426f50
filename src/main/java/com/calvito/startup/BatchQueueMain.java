/*
 * Runs one pass of batch queue processing as a standalone process. It builds the Spring context
 * from the services XML and takes the batchQueueMgr and epcRestMgr beans. It then makes a REST
 * client with the constant credentials and hands it to batchQueueMgr.process. Any exception in
 * these steps is logged and sets the exit code to 1. Either way the elapsed time is logged and the
 * JVM exits with that code.
 */
package com.calvito.startup;

import com.calvito.properties.BatchQueueConstants;
import com.calvito.service.BatchQueueMgr;
import com.calvito.service.BatchQueueMgrImpl;
import com.calvito.service.EpcRestMgr;
import com.calvito.service.EpcRestMgrImpl;
import com.calvito.util.Stopwatch;
import com.sun.jersey.api.client.Client;

import org.apache.log4j.Logger;
import org.joda.time.format.ISOPeriodFormat;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is the main Batch Queue process.
 * 
 */
public class BatchQueueMain {
    private static Logger logger = Logger.getLogger(BatchQueueMain.class);
    private static ApplicationContext springCtx;

    public static void main(String[] args) {
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        int exitCode = 0;
        try {
            // Load all the required beans
            springCtx = new ClassPathXmlApplicationContext(
                    new String[] { "bqApplicationContext-services.xml" });

            // Asking for the implementation class means Spring throws if the bean has another
            // type, and that lands in the catch below.
            BatchQueueMgr batchQueueMgr = springCtx.getBean(
                    "batchQueueMgr", BatchQueueMgrImpl.class);
            EpcRestMgr epcRestMgr = springCtx.getBean("epcRestMgr",
                    EpcRestMgrImpl.class);

            // The client is made once and passed to process, so the whole run works through this
            // one client.
            Client client = epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME,
                    BatchQueueConstants.EPC_REST_PASSWORD);

            // Run the Batch Queue processor.
            batchQueueMgr.process(client);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            exitCode = 1;
        }
        // Runs on success and on failure; alternateExtended prints the period as, for example,
        // P0000-00-00T00:01:05 for 65 seconds.
        logger.info("Elapsed time: " + stopwatch.stop().toString(ISOPeriodFormat.alternateExtended()));
        logger.info("Finished");
        // Exit code is 0 when process returned normally and 1 when anything above threw.
        System.exit(exitCode);
    }

}
