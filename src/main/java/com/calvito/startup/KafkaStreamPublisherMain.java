package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.service.KafkaStreamMgrImpl;
import com.calvito.util.Stopwatch;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is the main Kafka Stream Publisher process.
 */
public class KafkaStreamPublisherMain {

    private static Logger logger = Logger.getLogger(KafkaStreamPublisherMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    /**
     * Publishes one message for the task whose internal ID is the first argument. Exits with 0, or
     * 1 on any exception.
     */
    public static void main(String[] args) {
        logger.info("Running Kafka Stream Publisher Process");
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        int exitCode = 0;

        /*
         * ARGS:
         * 1. tasksInternalID
         */

        try {

            // Load Spring Context - Load the spring application context and get a reference to the bean
            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml" });

            // Get properties from the Spring Context
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);

            logger.info("Loaded App Context Successfully!");

            // Get the Bean Instance of the Manager Class
            KafkaStreamMgrImpl kafkaStreamMgr = springCtx.getBean("kafkaStreamMgr", KafkaStreamMgrImpl.class);

            // A null args array skips publishing and still exits with 0. An empty array throws on
            // args[0] and exits with 1.
            if (args != null && args[0] != null) {
                String tasksInternalID = args[0];
                logger.info("BatchQueue Task ID: " + tasksInternalID);
                kafkaStreamMgr.publishCalviToMessageToSmartBuild(tasksInternalID);
            }

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            exitCode = 1;
        }

        logger.info("Elapsed time: " + stopwatch.stop().toString());
        logger.info("Finished");
        System.exit(exitCode);
    }
}
