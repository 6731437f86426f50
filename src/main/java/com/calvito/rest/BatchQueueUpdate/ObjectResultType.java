package com.calvito.rest.BatchQueueUpdate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Outcome for one object. The two ids and the success flag travel as attributes; the messages
 * travel as child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ObjectResultType", propOrder = {
    "resultMessage"
})
public class ObjectResultType {

    // One entry per ResultMessage element, in document order.
    @XmlElement(name = "ResultMessage")
    protected List<ResultMessageType> resultMessage;
    // Both ids are optional attributes and read as null when absent.
    @XmlAttribute(name = "externalId")
    protected String externalId;
    @XmlAttribute(name = "internalId")
    protected String internalId;
    // Boxed Boolean, so an absent attribute is null, which is distinct from false. Unboxing it
    // without a check throws NullPointerException.
    @XmlAttribute(name = "successFlag")
    protected Boolean successFlag;

    /**
     * Gets the value of the resultMessage property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resultMessage property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getResultMessage().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ResultMessageType }
     * 
     * 
     */
    public List<ResultMessageType> getResultMessage() {
        // Lazily created, so the getter never returns null and additions are kept in the object.
        if (resultMessage == null) {
            resultMessage = new ArrayList<ResultMessageType>();
        }
        return this.resultMessage;
    }

    /**
     * Gets the value of the externalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExternalId() {
        return externalId;
    }

    /**
     * Sets the value of the externalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExternalId(String value) {
        this.externalId = value;
    }

    /**
     * Gets the value of the internalId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInternalId() {
        return internalId;
    }

    /**
     * Sets the value of the internalId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInternalId(String value) {
        this.internalId = value;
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

}
