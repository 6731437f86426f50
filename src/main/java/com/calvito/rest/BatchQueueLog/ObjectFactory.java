package com.calvito.rest.BatchQueueLog;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.calvito.rest.BatchQueueLog package. 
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

    private final static QName _BatchQueueLogRequest_QNAME = new QName("http://calvito.net/api/BatchQueueLog", "BatchQueueLogRequest");
    private final static QName _BatchQueueLogResult_QNAME = new QName("http://calvito.net/api/BatchQueueLog", "BatchQueueLogResult");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.calvito.rest.BatchQueueLog
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchQueueLogRequestType }
     * 
     */
    public BatchQueueLogRequestType createBatchQueueLogRequestType() {
        // The type factories only call the no-argument constructor. Lists start null and are
        // created by their getters.
        return new BatchQueueLogRequestType();
    }

    /**
     * Create an instance of {@link BatchQueueLogResultType }
     * 
     */
    public BatchQueueLogResultType createBatchQueueLogResultType() {
        return new BatchQueueLogResultType();
    }

    /**
     * Create an instance of {@link ErrorType }
     * 
     */
    public ErrorType createErrorType() {
        return new ErrorType();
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
     * Create an instance of {@link ObjectResultType }
     * 
     */
    public ObjectResultType createObjectResultType() {
        return new ObjectResultType();
    }

    /**
     * Create an instance of {@link ResultMessageType }
     * 
     */
    public ResultMessageType createResultMessageType() {
        return new ResultMessageType();
    }

    /**
     * Create an instance of {@link BatchQueueLogType }
     * 
     */
    public BatchQueueLogType createBatchQueueLogType() {
        return new BatchQueueLogType();
    }

    /**
     * Create an instance of {@link DocumentLinkType }
     * 
     */
    public DocumentLinkType createDocumentLinkType() {
        return new DocumentLinkType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueLogRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueLog", name = "BatchQueueLogRequest")
    public JAXBElement<BatchQueueLogRequestType> createBatchQueueLogRequest(BatchQueueLogRequestType value) {
        // The request type has no @XmlRootElement, so it has to be wrapped here before it can be
        // marshalled as a document root. A null scope makes this a global element.
        return new JAXBElement<BatchQueueLogRequestType>(_BatchQueueLogRequest_QNAME, BatchQueueLogRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueLogResultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueLog", name = "BatchQueueLogResult")
    public JAXBElement<BatchQueueLogResultType> createBatchQueueLogResult(BatchQueueLogResultType value) {
        // Unmarshalling a BatchQueueLogResult root yields this JAXBElement wrapper. Call
        // getValue() to reach the BatchQueueLogResultType.
        return new JAXBElement<BatchQueueLogResultType>(_BatchQueueLogResult_QNAME, BatchQueueLogResultType.class, null, value);
    }

}
