/**
 * Puts the elements of this package's JAXB types in one namespace, nested elements included.
 */
@XmlSchema(namespace = "http://calvito.net/api/BatchQueueCreate", elementFormDefault = XmlNsForm.QUALIFIED)
package com.calvito.rest.BatchQueueCreate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
