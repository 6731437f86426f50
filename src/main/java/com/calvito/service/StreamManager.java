/*
 * Contract for a stream manager: set up the stream, run a consume loop configured by application
 * properties, and publish one payload.
 */
package com.calvito.service;

import com.calvito.beans.KafkaJsonPayload;
import com.calvito.exception.SystemException;
import com.calvito.properties.AppProperties;

/**
 * Interface for Stream manager.
 *
 */
public interface StreamManager {
	
	void initializeStream() throws SystemException;
	void consumeMessage(AppProperties appProp) throws SystemException;
	void publishMessage(KafkaJsonPayload payload) throws SystemException;      
}
