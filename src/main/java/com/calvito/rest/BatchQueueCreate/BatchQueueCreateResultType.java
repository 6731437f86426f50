package com.calvito.rest.BatchQueueCreate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the output order of the child elements as Meta, BatchQueueCreate, ObjectResult,
 * Performance, Error. Each name must match a bound field, so renaming a field without updating
 * this list breaks the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueCreateResultType", propOrder = {
    "meta",
    "batchQueueCreate",
    "objectResult",
    "performance",
    "error"
})
public class BatchQueueCreateResultType {

    // Typed as Object, so no class in this package defines what Meta contains.
    @XmlElement(name = "Meta")
    protected Object meta;
    @XmlElement(name = "BatchQueueCreate")
    protected List<BatchQueueCreateType> batchQueueCreate;
    @XmlElement(name = "ObjectResult")
    protected List<ObjectResultType> objectResult;
    @XmlElement(name = "Performance")
    protected PerformanceType performance;
    @XmlElement(name = "Error")
    protected ErrorType error;
    // Boolean rather than boolean, so a missing successFlag attribute stays null and is not read
    // as false.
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
     * Gets the value of the batchQueueCreate property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchQueueCreate property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchQueueCreate().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchQueueCreateType }
     * 
     * 
     */
    public List<BatchQueueCreateType> getBatchQueueCreate() {
        // Created on first access, so this getter never returns null. Changes to the returned list
        // go straight into this object.
        if (batchQueueCreate == null) {
            batchQueueCreate = new ArrayList<BatchQueueCreateType>();
        }
        return this.batchQueueCreate;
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
        // Empty rather than null when no ObjectResult elements came back. There is one entry for
        // each element, in document order.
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
        // May be null when the attribute was absent. Unboxing it directly, for example in an if
        // condition, throws NullPointerException.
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
