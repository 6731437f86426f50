package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.service.KafkaStreamMgrImpl;
import com.calvito.util.Stopwatch;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is the main Kafka Stream Consumer process.
 */
public class KafkaStreamConsumerMain {

    private static String ARGS_START = "start";
    private static String ARGS_STOP = "stop";

    private static Logger logger = Logger.getLogger(KafkaStreamConsumerMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    /**
     * "start" runs the consumer loop on this thread. "stop" only sets the flag on the consumer
     * created in this run. Exits with 1 on any exception.
     */
    public static void main(String[] args) {
        logger.info("Running Kafka Stream Consumer Process");
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        int exitCode = 0;

        /*
         * ARGS:
         * 1. stop/start
         */

        try {

            // Load Spring Context - Load the spring application context and get a reference to the bean
            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml" });

            // Get properties from the Spring Context
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);

            // Get the Bean Instance of the Manager Class
            KafkaStreamMgrImpl kafkaStreamMgr = springCtx.getBean("kafkaStreamMgr", KafkaStreamMgrImpl.class);

            logger.info("Loaded App Context Successfully!");

            // Start the Consumer with the polling interval as configured in the application properties
            KafkaStreamConsumer consumer = new KafkaStreamConsumer(kafkaStreamMgr);
            // Parsed as a long number of milliseconds. A missing or non-numeric property throws
            // NumberFormatException, giving exit code 1.
            long pollingInterval = Long.valueOf(bqAppProperties.getProperty("batchqueue.polling.interval"));

            if (args != null) {
                // args[0] is read with no length check, so an empty array throws and exits with 1.
                String mode = args[0];
                logger.info("Start Up Mode: " + mode);

                if (mode != null & mode.equals(ARGS_START)) {
                    // Blocks until the loop ends, so the exit below waits for it.
                    consumer.start(pollingInterval);
                }
                else if (mode != null & mode.equals(ARGS_STOP)) {
                    // Sets the flag on the consumer created above. start() is not called in this
                    // branch.
                    consumer.doStop();
                }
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
