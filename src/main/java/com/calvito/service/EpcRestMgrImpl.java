/*
 * Implements the EPC REST client on Jersey 1 and JAXB. GET and POST both build a resource from
 * baseUri plus endpoint, accept XML and add the cookie when one is given, and replies become
 * objects by JAXB unmarshalling into the requested result type. The batched POST finds its factory
 * method and record list by reflection, so one method serves every rest package, and it can end
 * each reply's session through logout using the first cookie the reply sets.
 */
package com.calvito.service;

import com.calvito.exception.SystemException;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.filter.HTTPBasicAuthFilter;

import java.io.StringWriter;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.NewCookie;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

import org.apache.log4j.Logger;

public class EpcRestMgrImpl implements EpcRestMgr {

	/** Path below the base URI that ends a session. */
	public static final String LOGOUT_ENDPOINT = "logout";

	private Logger logger = Logger.getLogger(EpcRestMgrImpl.class);

	@Override
	public Client createClient(String user, String password) {
		Client client = Client.create();
		client.addFilter(new HTTPBasicAuthFilter(user, password));
		return client;
	}

	@Override
	public ClientResponse getAsApplicationXml(Client client, String baseUri, String endpoint, NewCookie cookie,
			Map<String, String> params, boolean bufferEntity) {
		WebResource resource = client.resource(baseUri).path(endpoint);
		// Query parameters are appended in the map's iteration order; params must not be null, so
		// pass an empty map for none.
		for (Map.Entry<String, String> param : params.entrySet()) {
			resource = resource.queryParam(param.getKey(), param.getValue());
		}
		logger.debug("GET " + resource.getURI());
		WebResource.Builder request = resource.accept(MediaType.APPLICATION_XML);
		if (cookie != null)
			request = request.cookie(cookie);
		ClientResponse response = request.get(ClientResponse.class);
		// Buffering reads the whole body into memory now, so it can still be read after the
		// session is gone and more than once.
		if (bufferEntity)
			response.bufferEntity();
		return response;
	}

	@Override
	public List<?> postXMLRequestInBatch(Client client, List<?> records, Class<?> requestType, Class<?> resultType,
			Class<?> objectFactoryType, String baseUri, String endpoint, int batchSize, NewCookie cookie,
			boolean logout) throws SystemException {
		List<Object> results = new ArrayList<Object>();
		try {
			JAXBContext context = JAXBContext.newInstance(objectFactoryType);
			Object objectFactory = objectFactoryType.getDeclaredConstructor().newInstance();
			Method wrap = null;
			// The wrapping method is the factory method taking exactly requestType and returning
			// JAXBElement; if none matches, wrap stays null and the first invoke fails, which
			// surfaces as a SystemException.
			for (Method m : objectFactoryType.getMethods()) {
				if (m.getReturnType() == JAXBElement.class && m.getParameterTypes().length == 1
						&& m.getParameterTypes()[0] == requestType)
					wrap = m;
			}
			Method recordList = null;
			// Records are added to the list this parameterless getter returns, so it has to be the
			// live list the request marshals.
			for (Method m : requestType.getMethods()) {
				if (m.getReturnType() == List.class && m.getParameterTypes().length == 0)
					recordList = m;
			}
			// Each step takes records from up to from + batchSize. With 5 records and batchSize 2,
			// from is 0, 2 and 4, giving batches of 2, 2 and 1 and three replies; with no records
			// nothing is posted and the result is empty.
			for (int from = 0; from < records.size(); from += batchSize) {
				Object request = requestType.getDeclaredConstructor().newInstance();
				@SuppressWarnings("unchecked")
				List<Object> batch = (List<Object>) recordList.invoke(request);
				batch.addAll(records.subList(from, Math.min(from + batchSize, records.size())));

				StringWriter xml = new StringWriter();
				context.createMarshaller().marshal(wrap.invoke(objectFactory, request), xml);
				logger.debug("POST " + baseUri + "/" + endpoint + ": " + batch.size() + " records");

				WebResource.Builder post = client.resource(baseUri).path(endpoint)
						.type(MediaType.APPLICATION_XML).accept(MediaType.APPLICATION_XML);
				if (cookie != null)
					post = post.cookie(cookie);
				ClientResponse response = post.post(ClientResponse.class, xml.toString());
				// Buffered before logout so the body is still readable once the session is ended.
				response.bufferEntity();

				NewCookie session = getSessionCookie(response);
				if (logout && session != null)
					logout(client, baseUri, session);

				results.add(responseToObject(response, resultType));
			}
		} catch (SystemException e) {
			throw e;
		} catch (Exception e) {
			throw new SystemException(e);
		}
		return results;
	}

	@Override
	public Object responseToObject(ClientResponse response, Class<?> resultType) throws SystemException {
		try {
			JAXBContext context = JAXBContext.newInstance(resultType);
			return context.createUnmarshaller()
					.unmarshal(new StreamSource(response.getEntityInputStream()), resultType).getValue();
		} catch (Exception e) {
			throw new SystemException("HTTP " + response.getStatus() + ", not a " + resultType.getSimpleName() + ": " + e);
		}
	}

	@Override
	public String responseToString(ClientResponse response) {
		return response.getEntity(String.class);
	}

	@Override
	public NewCookie getSessionCookie(ClientResponse response) {
		List<NewCookie> cookies = response.getCookies();
		// The first cookie is taken, whatever its name.
		return cookies.isEmpty() ? null : cookies.get(0);
	}

	@Override
	public void logout(Client client, String baseUri, NewCookie cookie) {
		ClientResponse response = client.resource(baseUri).path(LOGOUT_ENDPOINT).cookie(cookie).get(ClientResponse.class);
		logger.debug("Logout " + cookie.getName() + ": HTTP " + response.getStatus());
		// Closing releases the connection; a failed logout is only logged, never thrown.
		response.close();
	}

	@Override
	public String getErrorMessage(Class<?> objectResultType, Class<?> resultMessageType, Object objectResult)
			throws SystemException {
		StringBuilder text = new StringBuilder();
		try {
			// Each message becomes "KeyName: Message", joined by "; ", so two messages give "A: x;
			// B: y" and an empty list gives an empty string.
			for (Object message : (List<?>) objectResultType.getMethod("getResultMessage").invoke(objectResult)) {
				if (text.length() > 0)
					text.append("; ");
				text.append(resultMessageType.getMethod("getKeyName").invoke(message)).append(": ")
						.append(resultMessageType.getMethod("getMessage").invoke(message));
			}
		} catch (Exception e) {
			throw new SystemException(e);
		}
		return text.toString();
	}
}
