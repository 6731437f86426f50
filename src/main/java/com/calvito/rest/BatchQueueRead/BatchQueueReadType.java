package com.calvito.rest.BatchQueueRead;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BatchQueueReadType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueueReadType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TaskID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BatchQueueIntegrationTypeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BatchQueueStatusID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CostObjectHierarchyPathID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BatchQueueParam1ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="TaskInternalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreateUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastUpdateUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueReadType", propOrder = {
    "taskID",
    "batchQueueIntegrationTypeID",
    "batchQueueStatusID",
    "costObjectHierarchyPathID",
    "batchQueueParam1ID",
    "taskInternalID",
    "createUser",
    "lastUpdateUser"
})
public class BatchQueueReadType {

    // TaskID and CostObjectHierarchyPathID are marked required. That only affects a derived
    // schema: a null value is still skipped on marshal, and a missing element is accepted unless a
    // schema is set for validation.
    @XmlElement(name = "TaskID", required = true)
    protected String taskID;
    // Optional string elements. Any left null are omitted, and any missing from the input stay
    // null.
    @XmlElement(name = "BatchQueueIntegrationTypeID")
    protected String batchQueueIntegrationTypeID;
    @XmlElement(name = "BatchQueueStatusID")
    protected String batchQueueStatusID;
    // Second required element. It sits fourth in propOrder, so elements are written in propOrder
    // sequence, whatever the field declaration order.
    @XmlElement(name = "CostObjectHierarchyPathID", required = true)
    protected String costObjectHierarchyPathID;
    // All IDs are plain strings. No format or length is checked on set or on unmarshal.
    @XmlElement(name = "BatchQueueParam1ID")
    protected String batchQueueParam1ID;
    @XmlElement(name = "TaskInternalID")
    protected String taskInternalID;
    // User fields are stored as given. Nothing here fills them in automatically.
    @XmlElement(name = "CreateUser")
    protected String createUser;
    @XmlElement(name = "LastUpdateUser")
    protected String lastUpdateUser;

    /**
     * Gets the value of the taskID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskID() {
        // Returns null if TaskID was never set or was missing from the input, despite being
        // required.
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
     * Gets the value of the costObjectHierarchyPathID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCostObjectHierarchyPathID() {
        return costObjectHierarchyPathID;
    }

    /**
     * Sets the value of the costObjectHierarchyPathID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCostObjectHierarchyPathID(String value) {
        this.costObjectHierarchyPathID = value;
    }

    /**
     * Gets the value of the batchQueueParam1ID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueParam1ID() {
        return batchQueueParam1ID;
    }

    /**
     * Sets the value of the batchQueueParam1ID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueParam1ID(String value) {
        this.batchQueueParam1ID = value;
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
     * Gets the value of the createUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCreateUser() {
        return createUser;
    }

    /**
     * Sets the value of the createUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCreateUser(String value) {
        this.createUser = value;
    }

    /**
     * Gets the value of the lastUpdateUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastUpdateUser() {
        return lastUpdateUser;
    }

    /**
     * Sets the value of the lastUpdateUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastUpdateUser(String value) {
        this.lastUpdateUser = value;
    }

}
