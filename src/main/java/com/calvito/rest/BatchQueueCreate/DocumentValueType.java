package com.calvito.rest.BatchQueueCreate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentValueType", propOrder = {
    "title",
    "link"
})
public class DocumentValueType {

    protected String title;
    // Null when the link element is absent.
    protected DocumentLinkType link;

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Gets the value of the link property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentLinkType }
     *     
     */
    public DocumentLinkType getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentLinkType }
     *     
     */
    public void setLink(DocumentLinkType value) {
        this.link = value;
    }

}
