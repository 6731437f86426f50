/**
 * Puts every schema type in this package in the BatchQueueUpdate namespace, with elements
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://calvito.net/api/BatchQueueUpdate", elementFormDefault = XmlNsForm.QUALIFIED)
package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
