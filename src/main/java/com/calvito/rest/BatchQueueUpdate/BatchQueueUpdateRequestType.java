package com.calvito.rest.BatchQueueUpdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for a batch queue update. Field access means JAXB reads and writes the fields
 * directly and ignores the getters below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BatchQueueUpdateRequestType", propOrder = {
    "batchQueueUpdate"
})
public class BatchQueueUpdateRequestType {

    // Each list entry is written as one repeated BatchQueueUpdate element. A null list and an
    // empty list both produce no elements.
    @XmlElement(name = "BatchQueueUpdate")
    protected List<BatchQueueUpdateType> batchQueueUpdate;
    // Written as a plain schemaLocation attribute with no namespace, because the package sets only
    // elementFormDefault.
    @XmlAttribute(name = "schemaLocation")
    protected String schemaLocation;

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
        // Lazy creation means this getter never returns null. Items added to the returned list are
        // sent with the request.
        if (batchQueueUpdate == null) {
            batchQueueUpdate = new ArrayList<BatchQueueUpdateType>();
        }
        return this.batchQueueUpdate;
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
