/*
 * Holds one queued batch entry as a mutable bean, with a public no-argument constructor and a
 * plain getter and setter for each field, no validation and no defaults, so every field stays null
 * until it is set.
 */
package com.calvito.beans;

import java.util.Date;

/**
 * This POJO is the Java Bean (POJO) that holds the individual items within the BatchQueue.
 */
public class BatchItem {

    private String     id;
    private String     batchcommand;
    /**
     * The setter keeps the caller's array and the getter returns that same array, so edits to its
     * elements after either call show through every holder of this bean.
     */
    private String[]   batchparameters;
    /**
     * Both dates are also stored and returned as the same mutable Date objects, not copies.
     */
    private Date       createdate;
    private Date       processdate;
    private String     batchsource;
    private String     status;


    public BatchItem() {}

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBatchcommand() {
        return batchcommand;
    }

    public void setBatchcommand(String batchcommand) {
        this.batchcommand = batchcommand;
    }

    public String[] getBatchparameters() {
        return batchparameters;
    }

    public void setBatchparameters(String[] batchparameters) {
        this.batchparameters = batchparameters;
    }

    public Date getCreatedate() {
        return createdate;
    }

    public void setCreatedate(Date createdate) {
        this.createdate = createdate;
    }

    public Date getProcessdate() {
        return processdate;
    }

    public void setProcessdate(Date processdate) {
        this.processdate = processdate;
    }

    public String getBatchsource() {
        return batchsource;
    }

    public void setBatchsource(String batchsource) {
        this.batchsource = batchsource;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}// BatchItem class
