package com.calvito.rest.BatchQueueRead;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BatchQueueReadResultType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueueReadResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Meta" type="{http://www.w3.org/2001/XMLSchema}anyType" minOccurs="0"/>
 *         &lt;element name="BatchQueueRead" type="{http://calvito.net/api/BatchQueueRead}BatchQueueReadType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="ObjectResult" type="{http://calvito.net/api/BatchQueueRead}ObjectResultType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Performance" type="{http://calvito.net/api/BatchQueueRead}PerformanceType" minOccurs="0"/>
 *         &lt;element name="Error" type="{http://calvito.net/api/BatchQueueRead}ErrorType" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="successFlag" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="schemaLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueReadResultType", propOrder = {
    "meta",
    "batchQueueRead",
    "objectResult",
    "performance",
    "error"
})
public class BatchQueueReadResultType {

    // Output follows propOrder (Meta, BatchQueueRead, ObjectResult, Performance, Error), not the
    // field order, and propOrder must list every mapped element field. Meta is typed Object, so
    // with no xsi:type it arrives as a DOM Element.
    @XmlElement(name = "Meta")
    protected Object meta;
    // Rows of BatchQueueReadType. A null field and an empty list both marshal to nothing.
    @XmlElement(name = "BatchQueueRead")
    protected List<BatchQueueReadType> batchQueueRead;
    @XmlElement(name = "ObjectResult")
    protected List<ObjectResultType> objectResult;
    @XmlElement(name = "Performance")
    protected PerformanceType performance;
    // Null when no Error element was returned. Nothing here keeps it consistent with successFlag.
    @XmlElement(name = "Error")
    protected ErrorType error;
    // Boxed Boolean, so an absent attribute stays null, which is distinct from false.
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
     * Gets the value of the batchQueueRead property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchQueueRead property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchQueueRead().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchQueueReadType }
     * 
     * 
     */
    public List<BatchQueueReadType> getBatchQueueRead() {
        // The list is created on first access. Adding to the returned list changes this object
        // directly.
        if (batchQueueRead == null) {
            batchQueueRead = new ArrayList<BatchQueueReadType>();
        }
        return this.batchQueueRead;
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
        // Same lazy creation, so iteration needs no null check even when no ObjectResult elements
        // were read.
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
        // May return null when the attribute was absent. Unboxing it in a condition then throws
        // NullPointerException.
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
