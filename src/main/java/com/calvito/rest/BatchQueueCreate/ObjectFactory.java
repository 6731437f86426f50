package com.calvito.rest.BatchQueueCreate;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Both names use the namespace declared in package-info. If the two differ, incoming root
     * elements will not match these declarations.
     */
    private static final QName _BatchQueueCreateResult_QNAME = new QName("http://calvito.net/api/BatchQueueCreate", "BatchQueueCreateResult");
    private static final QName _BatchQueueCreateRequest_QNAME = new QName("http://calvito.net/api/BatchQueueCreate", "BatchQueueCreateRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.calvito.rest.BatchQueueCreate
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchQueueCreateResultType }
     * 
     */
    public BatchQueueCreateResultType createBatchQueueCreateResultType() {
        return new BatchQueueCreateResultType();
    }

    /**
     * Create an instance of {@link BatchQueueCreateRequestType }
     * 
     */
    public BatchQueueCreateRequestType createBatchQueueCreateRequestType() {
        return new BatchQueueCreateRequestType();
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
     * Create an instance of {@link BatchQueueCreateType }
     * 
     */
    public BatchQueueCreateType createBatchQueueCreateType() {
        return new BatchQueueCreateType();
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
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueCreateResultType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueCreate", name = "BatchQueueCreateResult")
    public JAXBElement<BatchQueueCreateResultType> createBatchQueueCreateResult(BatchQueueCreateResultType value) {
        // The null scope makes this a global element. Wrap a result with this method before
        // marshalling, because BatchQueueCreateResultType has no @XmlRootElement.
        return new JAXBElement<BatchQueueCreateResultType>(_BatchQueueCreateResult_QNAME, BatchQueueCreateResultType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueCreateRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueCreate", name = "BatchQueueCreateRequest")
    public JAXBElement<BatchQueueCreateRequestType> createBatchQueueCreateRequest(BatchQueueCreateRequestType value) {
        // Marshalling a bare BatchQueueCreateRequestType fails for lack of a root element. Pass
        // the request through this method first.
        return new JAXBElement<BatchQueueCreateRequestType>(_BatchQueueCreateRequest_QNAME, BatchQueueCreateRequestType.class, null, value);
    }

}
