package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.service.BatchQueueMgrImpl;
import com.calvito.service.BatchQueueRunner;
import com.calvito.service.EpcRestMgrImpl;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is the main Batch Queue Runner process. It is started or stopped by the
 * command given as the first argument.
 * 
 */
public class BatchQueueRunnerMain {
    private static Logger logger = Logger.getLogger(BatchQueueRunnerMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    private static BatchQueueRunner syncRunner;

    /**
     * Beans are loaded before the argument is looked at. "start" builds and starts a runner,
     * "stop" stops the runner held in this class, and any other value does nothing.
     */
    public static void main(String[] args) {
        logger.info("Start CalviTo Batch Queue service");
        // Load Spring Context - Load the spring application context and get a reference to the bean
        springCtx = new ClassPathXmlApplicationContext(new String[] {
                "bqApplicationContext-services.xml" });

        // Get properties from the Spring Context
        bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);
        BatchQueueMgrImpl batchQueueMgr = springCtx.getBean("batchQueueMgr",
                BatchQueueMgrImpl.class);
        EpcRestMgrImpl epcRestMgr = springCtx.getBean("epcRestMgr",
                EpcRestMgrImpl.class);

        String operationName = null;
        // At least one argument is required. An empty array throws here, before any command is
        // handled.
        String wrapperCmd = args[0];
        if ("start".equals(wrapperCmd)) {
            operationName = "start";
        } else if ("stop".equals(wrapperCmd)) {
            operationName = "stop";
        }

        if (("start".equals(operationName))) {
            syncRunner = new BatchQueueRunner(bqAppProperties, batchQueueMgr, epcRestMgr);
            syncRunner.start();
        } else if (("stop".equals(operationName))) {
            // syncRunner is set only by the start branch, so "stop" has an effect only after
            // "start" ran in this same class loader.
            if (syncRunner != null) {
                syncRunner.stop();
            }
        }

    }

}
