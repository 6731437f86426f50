package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The link of a DocumentValueType. No caller reads its content, so it binds none; unknown child elements are skipped on
 * unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DocumentLinkType")
public class DocumentLinkType {

}
