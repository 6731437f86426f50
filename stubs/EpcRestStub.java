/*
 * Stand-in for the EPC REST API that holds the batch queue; the real server can't be had here.
 * It keeps the queue in memory and serves BatchQueueCreate, BatchQueueRead, BatchQueueUpdate and
 * BatchQueueLog (and logout) on localhost at the address batchqueue.properties gives, in the XML of
 * the com.calvito.rest JAXB classes. Every request must sign in with the user and password of the
 * settings (401 otherwise) and gets a new session cookie, which logout ends.
 *
 * Start (after mvn package): java -cp "target/classes:target/lib/*" stubs/EpcRestStub.java
 */

import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateRequestType;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateResultType;
import com.calvito.rest.BatchQueueCreate.BatchQueueCreateType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogRequestType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogResultType;
import com.calvito.rest.BatchQueueLog.BatchQueueLogType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadResultType;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateRequestType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateResultType;
import com.calvito.rest.BatchQueueUpdate.BatchQueueUpdateType;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.transform.stream.StreamSource;

public class EpcRestStub {

	static final String SESSION_COOKIE = "EPCSESSIONID";

	static final Map<String, BatchQueueReadType> tasks = new LinkedHashMap<>();
	static final Map<String, List<BatchQueueLogType>> logs = new HashMap<>();
	static final Set<String> sessions = new HashSet<>();
	static int nextInternalId = 1001;

	interface Handler {
		/** Returns the JAXB element to answer with; the line to print goes into note. */
		JAXBElement<?> handle(HttpExchange exchange, StringBuilder note) throws Exception;
	}

	public static void main(String[] args) throws Exception {
		new BatchQueueConstants().setAppProperties(new AppProperties("batchqueue.properties"));
		String base = "/" + BatchQueueConstants.EPC_REST_BASEURI + "/";
		HttpServer server = HttpServer.create(
				new InetSocketAddress("localhost", Integer.parseInt(BatchQueueConstants.EPC_REST_PORT)), 0);
		server.createContext(base + BatchQueueConstants.EPC_REST_BatchQueueCreate, e -> serve(e, EpcRestStub::create));
		server.createContext(base + BatchQueueConstants.EPC_REST_BatchQueueRead, e -> serve(e, EpcRestStub::read));
		server.createContext(base + BatchQueueConstants.EPC_REST_BatchQueueUpdate, e -> serve(e, EpcRestStub::update));
		server.createContext(base + BatchQueueConstants.EPC_REST_BatchQueueLog, e -> serve(e, EpcRestStub::log));
		server.createContext(base + "logout", e -> serve(e, EpcRestStub::logout));
		server.start();
		System.out.println("EPC REST stand-in listening on " + BatchQueueConstants.EPC_REST_baseUri);
	}

	static synchronized void serve(HttpExchange exchange, Handler handler) {
		StringBuilder note = new StringBuilder();
		int status = 200;
		byte[] body = new byte[0];
		try {
			String expected = "Basic " + Base64.getEncoder().encodeToString((BatchQueueConstants.EPC_REST_USERNAME
					+ ":" + BatchQueueConstants.EPC_REST_PASSWORD).getBytes(StandardCharsets.UTF_8));
			if (!expected.equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
				status = 401;
				note.append("not signed in");
			} else {
				JAXBElement<?> reply = handler.handle(exchange, note);
				if (reply != null) {
					String session = UUID.randomUUID().toString();
					sessions.add(session);
					exchange.getResponseHeaders().add("Set-Cookie", SESSION_COOKIE + "=" + session + "; Path=/");
					ByteArrayOutputStream xml = new ByteArrayOutputStream();
					JAXBContext.newInstance(reply.getDeclaredType()).createMarshaller().marshal(reply, xml);
					body = xml.toByteArray();
					exchange.getResponseHeaders().add("Content-Type", "application/xml");
				}
			}
		} catch (Exception e) {
			status = 400;
			note.append(e);
		}
		System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " " + status + " " + note);
		try {
			exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
			exchange.getResponseBody().write(body);
		} catch (Exception e) {
			System.out.println("  reply failed: " + e);
		}
		exchange.close();
	}

	static <T> T request(HttpExchange exchange, Class<T> type) throws Exception {
		return JAXBContext.newInstance(type).createUnmarshaller()
				.unmarshal(new StreamSource(exchange.getRequestBody()), type).getValue();
	}

	static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> params = new HashMap<>();
		String query = exchange.getRequestURI().getRawQuery();
		if (query != null) {
			for (String pair : query.split("&")) {
				String[] kv = pair.split("=", 2);
				params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
						kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
			}
		}
		return params;
	}

	static JAXBElement<?> create(HttpExchange exchange, StringBuilder note) throws Exception {
		BatchQueueCreateResultType result = new BatchQueueCreateResultType();
		for (BatchQueueCreateType record : request(exchange, BatchQueueCreateRequestType.class).getBatchQueueCreate()) {
			BatchQueueReadType task = new BatchQueueReadType();
			task.setTaskInternalID(String.valueOf(nextInternalId++));
			task.setTaskID(record.getTaskID());
			task.setBatchQueueIntegrationTypeID(record.getBatchQueueIntegrationTypeID());
			task.setBatchQueueStatusID(BatchQueueConstants.STATUS_WAITING);
			task.setCostObjectHierarchyPathID(record.getOwnerCostObjectHierarchyPathID());
			task.setBatchQueueParam1ID(record.getIntegrationManagerParameters());
			task.setCreateUser(BatchQueueConstants.EPC_REST_USERNAME);
			tasks.put(task.getTaskInternalID(), task);

			com.calvito.rest.BatchQueueCreate.ObjectResultType objectResult = new com.calvito.rest.BatchQueueCreate.ObjectResultType();
			objectResult.setExternalId(record.getTaskID());
			objectResult.setInternalId(task.getTaskInternalID());
			objectResult.setSuccessFlag(true);
			result.getObjectResult().add(objectResult);
			note.append(task.getTaskInternalID()).append(" ").append(task.getBatchQueueIntegrationTypeID())
					.append(" [").append(task.getBatchQueueParam1ID()).append("] ");
		}
		result.setSuccessFlag(true);
		return new com.calvito.rest.BatchQueueCreate.ObjectFactory().createBatchQueueCreateResult(result);
	}

	static JAXBElement<?> read(HttpExchange exchange, StringBuilder note) {
		Map<String, String> params = query(exchange);
		BatchQueueReadResultType result = new BatchQueueReadResultType();
		for (BatchQueueReadType task : tasks.values()) {
			if ((!params.containsKey("Status") || params.get("Status").equals(task.getBatchQueueStatusID()))
					&& (!params.containsKey("TaskInternalID") || params.get("TaskInternalID").equals(task.getTaskInternalID())))
				result.getBatchQueueRead().add(task);
		}
		result.setSuccessFlag(true);
		note.append(result.getBatchQueueRead().size()).append(" tasks");
		return new com.calvito.rest.BatchQueueRead.ObjectFactory().createBatchQueueReadResult(result);
	}

	static JAXBElement<?> update(HttpExchange exchange, StringBuilder note) throws Exception {
		BatchQueueUpdateResultType result = new BatchQueueUpdateResultType();
		for (BatchQueueUpdateType record : request(exchange, BatchQueueUpdateRequestType.class).getBatchQueueUpdate()) {
			BatchQueueReadType task = tasks.get(record.getTaskInternalID());
			com.calvito.rest.BatchQueueUpdate.ObjectResultType objectResult = new com.calvito.rest.BatchQueueUpdate.ObjectResultType();
			objectResult.setInternalId(record.getTaskInternalID());
			objectResult.setExternalId(record.getTaskID());
			objectResult.setSuccessFlag(task != null);
			if (task == null) {
				com.calvito.rest.BatchQueueUpdate.ResultMessageType message = new com.calvito.rest.BatchQueueUpdate.ResultMessageType();
				message.setKeyName("TaskInternalID");
				message.setMessage("No batch queue task with internal ID " + record.getTaskInternalID());
				objectResult.getResultMessage().add(message);
				note.append(record.getTaskInternalID()).append(" not found ");
			} else {
				task.setBatchQueueStatusID(record.getBatchQueueStatusID());
				task.setLastUpdateUser(BatchQueueConstants.EPC_REST_USERNAME);
				note.append(task.getTaskInternalID()).append(" -> ").append(task.getBatchQueueStatusID());
				if (record.getSuccessRecords() != null)
					note.append(" success ").append(record.getSuccessRecords()).append(" failure ")
							.append(record.getFailureRecords()).append(" control ").append(record.getControlTotals());
				note.append(" ");
			}
			result.getObjectResult().add(objectResult);
		}
		result.setSuccessFlag(true);
		return new com.calvito.rest.BatchQueueUpdate.ObjectFactory().createBatchQueueUpdateResult(result);
	}

	/** POST stores entries per task; GET with BatchQueueInternalID lists a task's entries. */
	static JAXBElement<?> log(HttpExchange exchange, StringBuilder note) throws Exception {
		BatchQueueLogResultType result = new BatchQueueLogResultType();
		if ("GET".equals(exchange.getRequestMethod())) {
			result.getBatchQueueLog().addAll(logs.getOrDefault(query(exchange).get("BatchQueueInternalID"), new ArrayList<>()));
			note.append(result.getBatchQueueLog().size()).append(" entries");
		} else {
			for (BatchQueueLogType entry : request(exchange, BatchQueueLogRequestType.class).getBatchQueueLog()) {
				logs.computeIfAbsent(entry.getBatchQueueInternalID(), id -> new ArrayList<>()).add(entry);
				com.calvito.rest.BatchQueueLog.ObjectResultType objectResult = new com.calvito.rest.BatchQueueLog.ObjectResultType();
				objectResult.setInternalId(entry.getBatchQueueInternalID());
				objectResult.setSuccessFlag(true);
				result.getObjectResult().add(objectResult);
				note.append(System.lineSeparator()).append("  ").append(entry.getBatchQueueInternalID()).append(" ")
						.append(entry.getBatchQueueLogTypeID()).append(": ").append(entry.getBatchQueueLog());
			}
		}
		result.setSuccessFlag(true);
		return new com.calvito.rest.BatchQueueLog.ObjectFactory().createBatchQueueLogResult(result);
	}

	static JAXBElement<?> logout(HttpExchange exchange, StringBuilder note) {
		String cookie = exchange.getRequestHeaders().getFirst("Cookie");
		String session = cookie == null ? "" : cookie.replaceAll(".*" + SESSION_COOKIE + "=\"?([^;\"]*).*", "$1");
		note.append(sessions.remove(session) ? "session ended" : "no such session");
		return null;
	}
}
