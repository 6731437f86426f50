/**
 * Gives this package's JAXB bindings one default XML namespace and namespace-qualified local
 * elements.
 */
@XmlSchema(namespace = "http://calvito.net/api/BatchQueueLog", elementFormDefault = XmlNsForm.QUALIFIED)
package com.calvito.rest.BatchQueueLog;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
