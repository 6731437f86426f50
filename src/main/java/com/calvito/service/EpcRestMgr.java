package com.calvito.service;

import com.calvito.exception.SystemException;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;

import java.util.List;
import java.util.Map;

import javax.ws.rs.core.NewCookie;

/**
 * Client of the EPC REST API: every request signs in with the credentials of the client, and each
 * reply opens a session that logout ends.
 */
public interface EpcRestMgr {

	/**
	 * A Jersey client that signs every request in with this user and password.
	 */
	Client createClient(String user, String password);

	/**
	 * GETs baseUri/endpoint with the query parameters. A non-null cookie is sent with the request.
	 * With bufferEntity the body can be read after a logout and more than once.
	 */
	ClientResponse getAsApplicationXml(Client client, String baseUri, String endpoint, NewCookie cookie,
			Map<String, String> params, boolean bufferEntity);

	/**
	 * POSTs the records to baseUri/endpoint as application/xml, batchSize at a time, each batch in a
	 * new request of requestType marshalled through that package's ObjectFactory. Returns one reply
	 * of resultType per batch. With logout, the session each reply opens is ended.
	 */
	List<?> postXMLRequestInBatch(Client client, List<?> records, Class<?> requestType, Class<?> resultType,
			Class<?> objectFactoryType, String baseUri, String endpoint, int batchSize, NewCookie cookie,
			boolean logout) throws SystemException;

	Object responseToObject(ClientResponse response, Class<?> resultType) throws SystemException;

	String responseToString(ClientResponse response);

	/**
	 * The session cookie the reply sets, or null.
	 */
	NewCookie getSessionCookie(ClientResponse response);

	void logout(Client client, String baseUri, NewCookie cookie);

	/**
	 * The key names and messages of a failed ObjectResult of any of the rest packages.
	 */
	String getErrorMessage(Class<?> objectResultType, Class<?> resultMessageType, Object objectResult)
			throws SystemException;
}
