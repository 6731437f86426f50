/*
 * Starts a BatchQueueRunner from the command line. It loads the Spring context and takes the
 * properties, batch queue manager and REST manager beans. It asks the REST manager to create a
 * client, then builds a runner from the three beans and starts it. A failure in any step is logged
 * and gives exit code 1. The elapsed time is then logged and the process exits.
 */
package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.service.BatchQueueMgrImpl;
import com.calvito.service.BatchQueueRunner;
import com.calvito.service.EpcRestMgr;
import com.calvito.service.EpcRestMgrImpl;
import com.calvito.util.Stopwatch;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is just test code for the Batch Queue process.
 * 
 */
public class BatchQueueTestMain {
    private static Logger logger = Logger.getLogger(BatchQueueTestMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    public static void main(String[] args) {
        logger.info("CalviTo Batch Queue - Test");
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        BatchQueueRunner batchQueueRunner;
        int exitCode = 0;
        try {
            // Load all the required beans
            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml" });
            // These properties are handed to the runner below, so they must be loaded before it is
            // built.
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);
            BatchQueueMgrImpl batchQueueMgr = springCtx.getBean("batchQueueMgr",
                    BatchQueueMgrImpl.class);
            EpcRestMgr epcRestMgr = springCtx.getBean("epcRestMgr",
                    EpcRestMgrImpl.class);

            epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME,
                    BatchQueueConstants.EPC_REST_PASSWORD);

            // The runner receives only the beans; it gets no client object from this method.
            batchQueueRunner = new BatchQueueRunner(bqAppProperties, batchQueueMgr, epcRestMgr);

            // Run the Batch Queue runner.
            batchQueueRunner.start();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            exitCode = 1;
        }
        // Plain toString is used here rather than the ISO alternate extended form that
        // BatchQueueMain logs.
        logger.info("Elapsed time: " + stopwatch.stop().toString());
        logger.info("Finished");
        // System.exit runs as soon as start returns, so anything start left running on other
        // threads ends with the process.
        System.exit(exitCode);
    }

}
