package com.calvito.rest.BatchQueueCreate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly, so the accessors below are not
 * called during marshalling or unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueCreateRequestType", propOrder = {
    "batchQueueCreate"
})
public class BatchQueueCreateRequestType {

    // Each list entry becomes one repeated BatchQueueCreate element, and an empty list writes
    // none.
    @XmlElement(name = "BatchQueueCreate")
    protected List<BatchQueueCreateType> batchQueueCreate;
    @XmlAttribute(name = "schemaLocation")
    protected String schemaLocation;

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
        // Created on first access, so callers never get null here, even when the XML held no
        // BatchQueueCreate elements.
        if (batchQueueCreate == null) {
            batchQueueCreate = new ArrayList<BatchQueueCreateType>();
        }
        return this.batchQueueCreate;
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
