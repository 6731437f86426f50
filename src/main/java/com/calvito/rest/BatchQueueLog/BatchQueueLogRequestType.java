package com.calvito.rest.BatchQueueLog;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BatchQueueLogRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueueLogRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BatchQueueLog" type="{http://calvito.net/api/BatchQueueLog}BatchQueueLogType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="schemaLocation" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueLogRequestType", propOrder = {
    "batchQueueLog"
})
public class BatchQueueLogRequestType {

    // With field access JAXB reads and writes this field directly, not through the getter. After
    // unmarshalling it stays null when the payload had no BatchQueueLog elements.
    @XmlElement(name = "BatchQueueLog")
    protected List<BatchQueueLogType> batchQueueLog;
    // An unqualified attribute, because the package sets only the element form. A null value
    // leaves the attribute out of the marshalled output.
    @XmlAttribute(name = "schemaLocation")
    protected String schemaLocation;

    /**
     * Gets the value of the batchQueueLog property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the batchQueueLog property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBatchQueueLog().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BatchQueueLogType }
     * 
     * 
     */
    public List<BatchQueueLogType> getBatchQueueLog() {
        // The list is created on first access, so callers never see null. An empty list marshals
        // to no BatchQueueLog elements at all, the same as a null field.
        if (batchQueueLog == null) {
            batchQueueLog = new ArrayList<BatchQueueLogType>();
        }
        return this.batchQueueLog;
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
