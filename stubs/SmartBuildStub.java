/*
 * Stand-in for the SmartBuild REST endpoint that takes the messages KafkaStreamMgrImpl posts when
 * kafka.use.broker is not true; the real endpoint can't be had here. It listens on localhost at
 * kafka.producer.rest.endpoint of batchqueue.properties. A POST needs the logged-in-user and
 * active-role headers and a JSON body (200), else it gets 400; the stand-in prints the headers and
 * body it got. A GET answers with the last message taken, so a run can read back what arrived.
 *
 * Start (after mvn package): java -cp "target/classes:target/lib/*" stubs/SmartBuildStub.java
 */

import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;

import org.codehaus.jettison.json.JSONObject;

public class SmartBuildStub {

	static String lastMessage = "";

	public static void main(String[] args) throws Exception {
		new BatchQueueConstants().setAppProperties(new AppProperties("batchqueue.properties"));
		URI endpoint = URI.create(BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", endpoint.getPort()), 0);
		server.createContext(endpoint.getPath(), SmartBuildStub::serve);
		server.start();
		System.out.println("SmartBuild REST stand-in listening on " + endpoint);
	}

	static synchronized void serve(HttpExchange exchange) {
		int status = 200;
		String reply = "";
		try {
			if ("GET".equals(exchange.getRequestMethod())) {
				reply = lastMessage;
			} else {
				String user = exchange.getRequestHeaders().getFirst("logged-in-user");
				String role = exchange.getRequestHeaders().getFirst("active-role");
				String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
				String message = "logged-in-user: " + user + System.lineSeparator() + "active-role: " + role
						+ System.lineSeparator() + body;
				System.out.println("POST " + exchange.getRequestURI() + System.lineSeparator() + message);
				if (user == null || role == null) {
					status = 400;
					reply = "logged-in-user and active-role headers are required";
				} else {
					try {
						new JSONObject(body);
						lastMessage = message;
						reply = "Published";
					} catch (Exception e) {
						status = 400;
						reply = "Not JSON: " + e.getMessage();
					}
				}
				System.out.println("-> " + status + " " + reply);
			}
			byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Content-Type", "text/plain");
			exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
			exchange.getResponseBody().write(bytes);
		} catch (Exception e) {
			System.out.println("reply failed: " + e);
		}
		exchange.close();
	}
}
