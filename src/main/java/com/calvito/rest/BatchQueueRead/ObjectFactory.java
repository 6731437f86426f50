package com.calvito.rest.BatchQueueRead;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.calvito.rest.BatchQueueRead package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Root tag names for the BatchQueueRead wrappers. Types in this package have the same simple
     * names as those in the BatchQueueLog package but sit in a different namespace, so the two are
     * not interchangeable.
     */
    private final static QName _BatchQueueReadRequest_QNAME = new QName("http://calvito.net/api/BatchQueueRead", "BatchQueueReadRequest");
    private final static QName _BatchQueueReadResult_QNAME = new QName("http://calvito.net/api/BatchQueueRead", "BatchQueueReadResult");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.calvito.rest.BatchQueueRead
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchQueueReadResultType }
     * 
     */
    public BatchQueueReadResultType createBatchQueueReadResultType() {
        // The type factories only call the no-argument constructor. Lists start null and are
        // created by their getters.
        return new BatchQueueReadResultType();
    }

    /**
     * Create an instance of {@link BatchQueueReadRequestType }
     * 
     */
    public BatchQueueReadRequestType createBatchQueueReadRequestType() {
        return new BatchQueueReadRequestType();
    }

    /**
     * Create an instance of {@link PerformanceType }
     * 
     */
    public PerformanceType createPerformanceType() {
        return new PerformanceType();
    }

    /**
     * Create an instance of {@link DocumentValueType }
     * 
     */
    public DocumentValueType createDocumentValueType() {
        return new DocumentValueType();
    }

    /**
     * Create an instance of {@link ErrorType }
     * 
     */
    public ErrorType createErrorType() {
        return new ErrorType();
    }

    /**
     * Create an instance of {@link BatchQueueReadType }
     * 
     */
    public BatchQueueReadType createBatchQueueReadType() {
        return new BatchQueueReadType();
    }

    /**
     * Create an instance of {@link ResultMessageType }
     * 
     */
    public ResultMessageType createResultMessageType() {
        return new ResultMessageType();
    }

    /**
     * Create an instance of {@link ObjectResultType }
     * 
     */
    public ObjectResultType createObjectResultType() {
        return new ObjectResultType();
    }

    /**
     * Create an instance of {@link DocumentLinkType }
     * 
     */
    public DocumentLinkType createDocumentLinkType() {
        return new DocumentLinkType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueReadRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueRead", name = "BatchQueueReadRequest")
    public JAXBElement<BatchQueueReadRequestType> createBatchQueueReadRequest(BatchQueueReadRequestType value) {
        // The request type has no @XmlRootElement, so it must be wrapped here before it can be
        // marshalled as a document root. A null scope makes it a global element.
        return new JAXBElement<BatchQueueReadRequestType>(_BatchQueueReadRequest_QNAME, BatchQueueReadRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueReadResultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueRead", name = "BatchQueueReadResult")
    public JAXBElement<BatchQueueReadResultType> createBatchQueueReadResult(BatchQueueReadResultType value) {
        // Unmarshalling a BatchQueueReadResult root yields this JAXBElement wrapper. Call
        // getValue() to reach the result.
        return new JAXBElement<BatchQueueReadResultType>(_BatchQueueReadResult_QNAME, BatchQueueReadResultType.class, null, value);
    }

}
