package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Error element of a result. No caller reads its content, so it binds none; unknown child elements are skipped on
 * unmarshal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ErrorType")
public class ErrorType {

}
