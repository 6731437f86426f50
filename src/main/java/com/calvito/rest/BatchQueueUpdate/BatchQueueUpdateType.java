package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One task's entry in a batch queue update. propOrder fixes the element order on output, and every
 * listed name must match a field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueUpdateType", propOrder = {
    "batchQueueStatusID",
    "taskInternalID",
    "taskID",
    "ownerCostObjectHierarchyPathID",
    "successRecords",
    "failureRecords",
    "controlTotals"
})
public class BatchQueueUpdateType {

    // Optional. A null value leaves the element out of the XML entirely.
    @XmlElement(name = "BatchQueueStatusID")
    protected String batchQueueStatusID;
    @XmlElement(name = "TaskInternalID")
    protected String taskInternalID;
    // required = true is recorded in the schema mapping only. Marshalling without a schema set
    // does not reject a null taskID; the element is simply omitted.
    @XmlElement(name = "TaskID", required = true)
    protected String taskID;
    // Required in the same sense as TaskID. A null value is not checked at marshal time.
    @XmlElement(name = "OwnerCostObjectHierarchyPathID", required = true)
    protected String ownerCostObjectHierarchyPathID;
    // The counts are Double rather than an integer type, so 5 records are written as 5.0. Null
    // leaves the element out, which lets a status update be sent without counts.
    @XmlElement(name = "SuccessRecords")
    protected Double successRecords;
    @XmlElement(name = "FailureRecords")
    protected Double failureRecords;
    @XmlElement(name = "ControlTotals")
    protected Double controlTotals;

    /**
     * Gets the value of the batchQueueStatusID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueStatusID() {
        return batchQueueStatusID;
    }

    /**
     * Sets the value of the batchQueueStatusID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueStatusID(String value) {
        this.batchQueueStatusID = value;
    }

    /**
     * Gets the value of the taskInternalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskInternalID() {
        return taskInternalID;
    }

    /**
     * Sets the value of the taskInternalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskInternalID(String value) {
        this.taskInternalID = value;
    }

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        return taskID;
    }

    /**
     * Sets the value of the taskID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskID(String value) {
        this.taskID = value;
    }

    /**
     * Gets the value of the ownerCostObjectHierarchyPathID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerCostObjectHierarchyPathID() {
        return ownerCostObjectHierarchyPathID;
    }

    /**
     * Sets the value of the ownerCostObjectHierarchyPathID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerCostObjectHierarchyPathID(String value) {
        this.ownerCostObjectHierarchyPathID = value;
    }

    /**
     * Gets the value of the successRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getSuccessRecords() {
        return successRecords;
    }

    /**
     * Sets the value of the successRecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setSuccessRecords(Double value) {
        this.successRecords = value;
    }

    /**
     * Gets the value of the failureRecords property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getFailureRecords() {
        return failureRecords;
    }

    /**
     * Sets the value of the failureRecords property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setFailureRecords(Double value) {
        this.failureRecords = value;
    }

    /**
     * Gets the value of the controlTotals property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getControlTotals() {
        return controlTotals;
    }

    /**
     * Sets the value of the controlTotals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setControlTotals(Double value) {
        this.controlTotals = value;
    }

}
