package com.calvito.rest.BatchQueueRead;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BatchQueueReadRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BatchQueueReadRequestType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BatchQueueRead" type="{http://calvito.net/api/BatchQueueRead}BatchQueueReadType" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "BatchQueueReadRequestType", propOrder = {
    "batchQueueRead"
})
public class BatchQueueReadRequestType {

    // With field access JAXB fills this field directly. It stays null after unmarshalling when no
    // BatchQueueRead elements were present.
    @XmlElement(name = "BatchQueueRead")
    protected List<BatchQueueReadType> batchQueueRead;
    // An unqualified attribute, because the package sets only the element form. A null value
    // leaves it out of the output.
    @XmlAttribute(name = "schemaLocation")
    protected String schemaLocation;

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
        // The list is created on first access, so callers never see null. An empty list marshals
        // to no BatchQueueRead elements.
        if (batchQueueRead == null) {
            batchQueueRead = new ArrayList<BatchQueueReadType>();
        }
        return this.batchQueueRead;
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
