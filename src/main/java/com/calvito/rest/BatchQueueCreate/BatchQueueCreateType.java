package com.calvito.rest.BatchQueueCreate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sets the element order on output and must list every bound field exactly once.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueCreateType", propOrder = {
    "ownerCostObjectHierarchyPathID",
    "batchQueueIntegrationTypeID",
    "taskID",
    "taskName",
    "integrationSuccessCount",
    "integrationErrorCount",
    "integrationManagerParameters"
})
public class BatchQueueCreateType {

    // required = true only describes the schema. Nothing in this class rejects a null value, and
    // the setter accepts one.
    @XmlElement(name = "OwnerCostObjectHierarchyPathID", required = true)
    protected String ownerCostObjectHierarchyPathID;
    // Optional element, so a null value leaves it out of the output.
    @XmlElement(name = "BatchQueueIntegrationTypeID")
    protected String batchQueueIntegrationTypeID;
    @XmlElement(name = "TaskID", required = true)
    protected String taskID;
    @XmlElement(name = "TaskName", required = true)
    protected String taskName;
    // The counts are held as boxed Double. They are null when the element is missing, and ==
    // between two of them compares object identity rather than value.
    @XmlElement(name = "IntegrationSuccessCount")
    protected Double integrationSuccessCount;
    @XmlElement(name = "IntegrationErrorCount")
    protected Double integrationErrorCount;
    // Carried as one opaque string. This class does not parse or check its contents.
    @XmlElement(name = "IntegrationManagerParameters")
    protected String integrationManagerParameters;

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
     * Gets the value of the batchQueueIntegrationTypeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueIntegrationTypeID() {
        return batchQueueIntegrationTypeID;
    }

    /**
     * Sets the value of the batchQueueIntegrationTypeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueIntegrationTypeID(String value) {
        this.batchQueueIntegrationTypeID = value;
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
     * Gets the value of the taskName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskName() {
        return taskName;
    }

    /**
     * Sets the value of the taskName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskName(String value) {
        this.taskName = value;
    }

    /**
     * Gets the value of the integrationSuccessCount property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getIntegrationSuccessCount() {
        // Null when the element was absent. Unboxing without a check throws NullPointerException.
        return integrationSuccessCount;
    }

    /**
     * Sets the value of the integrationSuccessCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setIntegrationSuccessCount(Double value) {
        this.integrationSuccessCount = value;
    }

    /**
     * Gets the value of the integrationErrorCount property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getIntegrationErrorCount() {
        return integrationErrorCount;
    }

    /**
     * Sets the value of the integrationErrorCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setIntegrationErrorCount(Double value) {
        this.integrationErrorCount = value;
    }

    /**
     * Gets the value of the integrationManagerParameters property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIntegrationManagerParameters() {
        return integrationManagerParameters;
    }

    /**
     * Sets the value of the integrationManagerParameters property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIntegrationManagerParameters(String value) {
        this.integrationManagerParameters = value;
    }

}
