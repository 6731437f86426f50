package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentValueType", propOrder = {
    "title",
    "link"
})
public class DocumentValueType {

    // Renaming this field renames the XML element and must be matched in propOrder.
    protected String title;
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
