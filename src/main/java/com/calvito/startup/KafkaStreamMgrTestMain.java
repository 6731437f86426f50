/*
 * Runs a single consume pass of the Kafka stream manager. It loads the Spring context and takes
 * the properties and the kafkaStreamMgr bean. It then initialises the stream once and consumes
 * once with those properties. Any exception is logged with exit code 1. The elapsed time is logged
 * and the process exits.
 */
package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.service.KafkaStreamMgrImpl;
import com.calvito.service.StreamManager;
import com.calvito.util.Stopwatch;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * Test the StreamManager consumer of CalviTo Kafka messages. Consumes messages once.
 */
public class KafkaStreamMgrTestMain {
    private static Logger logger = Logger.getLogger(KafkaStreamMgrTestMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    public static void main(String[] args) {
        logger.info("CalviTo kafka Stream Manager - Test");
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        int exitCode = 0;
        try {

            // Load all the required beans
            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml" });
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);
            StreamManager streamManager = springCtx.getBean("kafkaStreamMgr",
                    KafkaStreamMgrImpl.class);

            // Initialisation must come before consumeMessage, the same order KafkaStreamConsumer
            // keeps on each of its passes.
            streamManager.initializeStream();
            streamManager.consumeMessage(bqAppProperties);

        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            exitCode = 1;
        }
        logger.info("Elapsed time: " + stopwatch.stop().toString());
        logger.info("Finished");
        // The process ends after this one pass; there is no loop or stop flag as in
        // KafkaStreamConsumer.
        System.exit(exitCode);
    }
}
