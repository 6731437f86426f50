/*
 * Logging contract that also binds a batch-queue task and a log4j logger and hands back the
 * records collected for that task.
 */
package com.calvito.service;

import com.calvito.beans.RecordStatus;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;

import java.util.List;

import org.apache.log4j.Logger;

public interface BatchQueueLogging extends LoggingMgr {

    public void setBatchQueueReadType(BatchQueueReadType bqTask);

    public void setLogger(Logger logger);

    public List<RecordStatus> getLoggerList();

}
