package com.calvito.rest.BatchQueueLog;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for BatchQueueLogType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueueLogType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WorkingForecastTransactionInternalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CostObjectHierarchyPathID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BatchQueueInternalID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BatchQueueLog" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BatchQueueLogTypeID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CreateDate" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueLogType", propOrder = {
    "workingForecastTransactionInternalID",
    "costObjectHierarchyPathID",
    "batchQueueInternalID",
    "batchQueueLog",
    "batchQueueLogTypeID",
    "createDate"
})
public class BatchQueueLogType {

    // Optional string elements. Any left null are omitted on marshal, and any missing from the
    // input stay null.
    @XmlElement(name = "WorkingForecastTransactionInternalID")
    protected String workingForecastTransactionInternalID;
    // required = true only shapes a schema derived from this class. Marshalling still skips a null
    // value, and unmarshalling accepts a missing element unless a schema is set on the marshaller
    // or unmarshaller.
    @XmlElement(name = "CostObjectHierarchyPathID", required = true)
    protected String costObjectHierarchyPathID;
    @XmlElement(name = "BatchQueueInternalID")
    protected String batchQueueInternalID;
    // This element shares the name BatchQueueLog with the list element in the request and result
    // types, but here it holds a single string.
    @XmlElement(name = "BatchQueueLog")
    protected String batchQueueLog;
    @XmlElement(name = "BatchQueueLogTypeID")
    protected String batchQueueLogTypeID;
    // @XmlSchemaType marks the value as xs:date, a calendar date with an optional timezone. Build
    // it with the time fields left undefined so it fits that lexical form.
    @XmlElement(name = "CreateDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar createDate;

    /**
     * Gets the value of the workingForecastTransactionInternalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkingForecastTransactionInternalID() {
        return workingForecastTransactionInternalID;
    }

    /**
     * Sets the value of the workingForecastTransactionInternalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkingForecastTransactionInternalID(String value) {
        this.workingForecastTransactionInternalID = value;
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
     * Gets the value of the batchQueueInternalID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueInternalID() {
        return batchQueueInternalID;
    }

    /**
     * Sets the value of the batchQueueInternalID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueInternalID(String value) {
        this.batchQueueInternalID = value;
    }

    /**
     * Gets the value of the batchQueueLog property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueLog() {
        return batchQueueLog;
    }

    /**
     * Sets the value of the batchQueueLog property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueLog(String value) {
        this.batchQueueLog = value;
    }

    /**
     * Gets the value of the batchQueueLogTypeID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBatchQueueLogTypeID() {
        return batchQueueLogTypeID;
    }

    /**
     * Sets the value of the batchQueueLogTypeID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBatchQueueLogTypeID(String value) {
        this.batchQueueLogTypeID = value;
    }

    /**
     * Gets the value of the createDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreateDate() {
        // Returns the stored calendar instance itself. Changing the returned object changes this
        // entry.
        return createDate;
    }

    /**
     * Sets the value of the createDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreateDate(XMLGregorianCalendar value) {
        this.createDate = value;
    }

}
