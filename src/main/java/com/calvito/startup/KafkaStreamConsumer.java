/*
 * Polls a StreamManager in a loop until told to stop. The start method loads the Spring context
 * into the static fields. On each pass it re-initialises the stream, consumes messages with the
 * loaded properties and sleeps for the given interval. doStop sets a flag checked only at the top
 * of each pass, so the current pass finishes first. Any exception ends the loop, and the elapsed
 * time is recorded either way.
 */
package com.calvito.startup;

import com.calvito.properties.AppProperties;
import com.calvito.service.StreamManager;
import com.calvito.util.Stopwatch;

import org.apache.log4j.Logger;
import org.joda.time.Period;
import org.joda.time.format.ISOPeriodFormat;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class KafkaStreamConsumer {

    private static Logger logger = Logger.getLogger(KafkaStreamConsumer.class);
    private Period elapsedTime;

    /**
     * Stays false until doStop is called and is read only between passes.
     */
    private boolean doStop = false;
    private StreamManager kafkaStreamMgr = null;

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    public KafkaStreamConsumer(StreamManager kafkaStreamMgr) {
        this.kafkaStreamMgr = kafkaStreamMgr;
    }

    public void doStop() {
        this.doStop = true;
    }

    private boolean keepRunning() {
        return this.doStop == false;
    }

    /**
     * pollingInterval goes straight to Thread.sleep, so it is in milliseconds; e.g. 5000 waits 5
     * seconds between passes, and a negative value throws into the catch.
     */
    public void start(long pollingInterval) {

        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        try {

            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml"
            });
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);

            while (keepRunning() == true) {

                // The stream is initialised again on every pass, not once before the loop.
                kafkaStreamMgr.initializeStream();
                kafkaStreamMgr.consumeMessage(bqAppProperties);

                // An interrupt during the sleep throws InterruptedException, which ends the loop
                // through the catch like any other error.
                Thread.sleep(pollingInterval);
            }

        } catch (Exception e) {
            // Only the exception's toString is logged here, without a stack trace.
            logger.error("Kafka Stream Consumer ERROR - " + e);
        }

        // Reached after a normal stop and after an exception alike.
        elapsedTime = stopwatch.stop();

        logger.info("Finished Kafka Stream Consumer Process - "
                + elapsedTime.toString(ISOPeriodFormat.alternateExtended()));
    }

    /**
     * elapsedTime is set only when start returns, so this must be called after that.
     */
    public String getElapsedTime() {
        return elapsedTime.toString(ISOPeriodFormat.alternateExtended());
    }
}
