/*
 * Drives one batch queue task through the manager's REST calls by hand. After loading the Spring
 * beans and making a REST client, it reads the task whose internal ID is the first argument. It
 * builds four log records and sends them in one logBatchQueue call: a start line, two fixed error
 * lines and a completion line carrying the task's elapsed time. It then marks the task complete
 * through updateTaskStatus with fixed figures. A missing argument or task raises
 * BusinessException, and every failure is logged with exit code 1.
 */
package com.calvito.startup;

import com.calvito.beans.RecordStatus;
import com.calvito.exception.BusinessException;
import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.calvito.service.BatchQueueMgr;
import com.calvito.service.BatchQueueMgrImpl;
import com.calvito.service.EpcRestMgrImpl;
import com.calvito.util.Stopwatch;
import com.sun.jersey.api.client.Client;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * This class is just test code for the Batch Queue process.
 * 
 */
public class ClientTestMain {
    private static Logger logger = Logger.getLogger(ClientTestMain.class);

    private static ApplicationContext springCtx;
    private static AppProperties bqAppProperties;

    public static void main(String[] args) {
        logger.info("CalviTo Batch Queue - Test");
        Stopwatch stopwatch = new Stopwatch();
        stopwatch.start();
        // Two stopwatches run: stopwatch times the whole run for the final log line, while
        // taskStopwatch feeds the elapsed time written into the completion record.
        Stopwatch taskStopwatch;
        int exitCode = 0;
        try {
            taskStopwatch = new Stopwatch();
            taskStopwatch.start();

            // Load all the required beans
            springCtx = new ClassPathXmlApplicationContext(new String[] {
                    "bqApplicationContext-services.xml" });
            bqAppProperties = springCtx.getBean("appProperties", AppProperties.class);
            BatchQueueMgr batchQueueMgr = springCtx.getBean("batchQueueMgr",
                    BatchQueueMgrImpl.class);
            EpcRestMgrImpl epcRestMgr = springCtx.getBean(
                    "epcRestMgr", EpcRestMgrImpl.class);

            Client client = epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME,
                    BatchQueueConstants.EPC_REST_PASSWORD);

            // The check comes after the context and client are built, so a missing ID still pays
            // that start-up cost before the exception reaches the catch.
            if ((args == null) || (args.length == 0)) {
                // There is no argument, exit!
                throw new BusinessException(
                        "The Batch Queue Task Internal ID must be specified.");
            } else {
                logger.debug("Command line arguments: " + Arrays.toString(args));
            }

            // A null result means no task matched the given ID and is turned into an error just
            // below.
            BatchQueueReadType batchQueueReadType = batchQueueMgr.readTask(client, args[0]);
            if (batchQueueReadType == null) {
                // No record found! Exiting!
                throw new BusinessException("Could not find Batch Queue Task: "
                        + args[0]);

            }

            // Logs integration type, status and first parameter joined by pipes, with a trailing
            // pipe, e.g. A|B|C|.
            logger.info(batchQueueReadType.getBatchQueueIntegrationTypeID() + "|"
                    + batchQueueReadType.getBatchQueueStatusID() + "|"
                    + batchQueueReadType.getBatchQueueParam1ID() + "|");

            // Keep track of the Cost Object being processed
            String costObject = BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT;
            // Without a hierarchy path the records carry the default cost-object constant instead
            // of null.
            if (batchQueueReadType.getCostObjectHierarchyPathID() != null) {
                costObject = batchQueueReadType.getCostObjectHierarchyPathID();
            }

            // The list keeps insertion order: start record, two error records, completion record,
            // and is sent in that order.
            List<RecordStatus> recordStatus = new ArrayList<RecordStatus>();
            // The start and completion records take an empty string as first argument, while the
            // two error records below carry fixed values in that place.
            recordStatus
                    .add(new RecordStatus("", batchQueueReadType.getTaskInternalID(),
                            costObject,
                            "Starting " + batchQueueReadType.getBatchQueueIntegrationTypeID(),
                            BatchQueueConstants.BATCHQUEUE_LOG_INFO));

            recordStatus
                    .add(new RecordStatus(
                            "68596878",
                            batchQueueReadType.getTaskInternalID(),
                            costObject,
                            "Cost Object does not have a valid value. This is a required field. Please select a correct value, or speak with the administrator who configured this Spreadsheet.",
                            BatchQueueConstants.BATCHQUEUE_LOG_ERROR));

            recordStatus
                    .add(new RecordStatus(
                            "6192177d",
                            batchQueueReadType.getTaskInternalID(),
                            costObject,
                            "Cost Object does not have a valid value. This is a required field. Please select a correct value, or speak with the administrator who configured this Spreadsheet.",
                            BatchQueueConstants.BATCHQUEUE_LOG_ERROR));

            // taskStopwatch.stop() is called while this message is built, so the time reported
            // covers context load, client creation, the task read and record building, but not the
            // upload or status update after it.
            recordStatus
                    .add(new RecordStatus(
                            "",
                            batchQueueReadType.getTaskInternalID(),
                            costObject,
                            "Completed " + batchQueueReadType.getBatchQueueIntegrationTypeID()
                                    + ". Elapsed Time: "
                                    + taskStopwatch.stop().toString(),
                            BatchQueueConstants.BATCHQUEUE_LOG_INFO));

            // All four records are sent in a single call, together with the base URI constant.
            batchQueueMgr.logBatchQueue(client, recordStatus,
                    BatchQueueConstants.EPC_REST_baseUri);

            // Update the status
            batchQueueMgr.updateTaskStatus(client, batchQueueReadType,
                    BatchQueueConstants.STATUS_COMPLETE, 87.0, 2.00, 10386.16);

        } catch (Exception e) {
            // Any BusinessException from the checks above also ends here, so the status update is
            // skipped when the task was not found.
            logger.error(e.getMessage(), e);
            exitCode = 1;
        }
        // Measures the full run, including the upload and the status update.
        logger.info("Elapsed time: " + stopwatch.stop().toString());
        logger.info("Finished");
        System.exit(exitCode);
    }

}
