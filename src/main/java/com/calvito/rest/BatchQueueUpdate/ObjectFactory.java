package com.calvito.rest.BatchQueueUpdate;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry that JAXB reads when a context is built for this package. It supplies the root element
 * declarations that the classes themselves lack.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _BatchQueueUpdateRequest_QNAME = new QName("http://calvito.net/api/BatchQueueUpdate", "BatchQueueUpdateRequest");
    private final static QName _BatchQueueUpdateResult_QNAME = new QName("http://calvito.net/api/BatchQueueUpdate", "BatchQueueUpdateResult");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.calvito.rest.BatchQueueUpdate
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BatchQueueUpdateResultType }
     * 
     */
    public BatchQueueUpdateResultType createBatchQueueUpdateResultType() {
        return new BatchQueueUpdateResultType();
    }

    /**
     * Create an instance of {@link BatchQueueUpdateRequestType }
     * 
     */
    public BatchQueueUpdateRequestType createBatchQueueUpdateRequestType() {
        return new BatchQueueUpdateRequestType();
    }

    /**
     * Create an instance of {@link BatchQueueUpdateType }
     * 
     */
    public BatchQueueUpdateType createBatchQueueUpdateType() {
        return new BatchQueueUpdateType();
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
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueUpdateRequestType }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link BatchQueueUpdateRequestType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueUpdate", name = "BatchQueueUpdateRequest")
    public JAXBElement<BatchQueueUpdateRequestType> createBatchQueueUpdateRequest(BatchQueueUpdateRequestType value) {
        // BatchQueueUpdateRequestType has no @XmlRootElement, so it must be wrapped like this
        // before it can be marshalled as a document. A null scope marks a global element.
        return new JAXBElement<BatchQueueUpdateRequestType>(_BatchQueueUpdateRequest_QNAME, BatchQueueUpdateRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BatchQueueUpdateResultType }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link BatchQueueUpdateResultType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://calvito.net/api/BatchQueueUpdate", name = "BatchQueueUpdateResult")
    public JAXBElement<BatchQueueUpdateResultType> createBatchQueueUpdateResult(BatchQueueUpdateResultType value) {
        // Wrapper for the result root element. Unmarshalling a response yields this JAXBElement,
        // and getValue gives the BatchQueueUpdateResultType.
        return new JAXBElement<BatchQueueUpdateResultType>(_BatchQueueUpdateResult_QNAME, BatchQueueUpdateResultType.class, null, value);
    }

}
