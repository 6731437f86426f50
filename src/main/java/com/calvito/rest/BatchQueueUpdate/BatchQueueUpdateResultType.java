package com.calvito.rest.BatchQueueUpdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response to a batch queue update. propOrder fixes the child order on output: Meta,
 * BatchQueueUpdate, ObjectResult, Performance, Error. Every name listed must match a field, or
 * JAXB rejects the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueUpdateResultType", propOrder = {
    "meta",
    "batchQueueUpdate",
    "objectResult",
    "performance",
    "error"
})
public class BatchQueueUpdateResultType {

    // Declared as Object, so the content is not bound to a known class. Callers must check the
    // runtime type before casting.
    @XmlElement(name = "Meta")
    protected Object meta;
    @XmlElement(name = "BatchQueueUpdate")
    protected List<BatchQueueUpdateType> batchQueueUpdate;
    // Repeated ObjectResult elements are collected here in document order.
    @XmlElement(name = "ObjectResult")
    protected List<ObjectResultType> objectResult;
    @XmlElement(name = "Performance")
    protected PerformanceType performance;
    // A single ErrorType, not a list. It stays null when the response carries no Error element.
    @XmlElement(name = "Error")
    protected ErrorType error;
    // Boolean rather than boolean, so an absent attribute stays null instead of reading as false.
    @XmlAttribute(name = "successFlag")
    protected Boolean successFlag;
    @XmlAttribute(name = "schemaLocation")
    protected String schemaLocation;

    /**
     * Gets the value of the meta property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getMeta() {
        return meta;
    }

    /**
     * Sets the value of the meta property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setMeta(Object value) {
        this.meta = value;
    }

    /**
     * Gets the value of the batchQueueUpdate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchQueueUpdate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchQueueUpdate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchQueueUpdateType }
     * 
     * 
     */
    public List<BatchQueueUpdateType> getBatchQueueUpdate() {
        // Lazily created, so callers always get a list, possibly empty, that they can add to.
        if (batchQueueUpdate == null) {
            batchQueueUpdate = new ArrayList<BatchQueueUpdateType>();
        }
        return this.batchQueueUpdate;
    }

    /**
     * Gets the value of the objectResult property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the objectResult property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getObjectResult().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ObjectResultType }
     * 
     * 
     */
    public List<ObjectResultType> getObjectResult() {
        // Lazily created in the same way. An empty list is indistinguishable from a response with
        // no ObjectResult elements.
        if (objectResult == null) {
            objectResult = new ArrayList<ObjectResultType>();
        }
        return this.objectResult;
    }

    /**
     * Gets the value of the performance property.
     * 
     * @return
     *     possible object is
     *     {@link PerformanceType }
     *     
     */
    public PerformanceType getPerformance() {
        return performance;
    }

    /**
     * Sets the value of the performance property.
     * 
     * @param value
     *     allowed object is
     *     {@link PerformanceType }
     *     
     */
    public void setPerformance(PerformanceType value) {
        this.performance = value;
    }

    /**
     * Gets the value of the error property.
     * 
     * @return
     *     possible object is
     *     {@link ErrorType }
     *     
     */
    public ErrorType getError() {
        return error;
    }

    /**
     * Sets the value of the error property.
     * 
     * @param value
     *     allowed object is
     *     {@link ErrorType }
     *     
     */
    public void setError(ErrorType value) {
        this.error = value;
    }

    /**
     * Gets the value of the successFlag property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSuccessFlag() {
        // Returns the boxed value. Using it directly in a condition throws NullPointerException
        // when the attribute was absent.
        return successFlag;
    }

    /**
     * Sets the value of the successFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSuccessFlag(Boolean value) {
        this.successFlag = value;
    }

    /**
     * Gets the value of the schemaLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchemaLocation() {
        return schemaLocation;
    }

    /**
     * Sets the value of the schemaLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchemaLocation(String value) {
        this.schemaLocation = value;
    }

}
