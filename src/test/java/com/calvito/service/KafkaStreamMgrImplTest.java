/*
 * Tests the stream manager bean against a running Kafka broker and the batch queue: one test
 * consumes messages into queue tasks, and three publish queue tasks as messages, to topics or,
 * with the broker switched off, to a REST endpoint. The consume test runs consumeMessage on its
 * own thread, waits until the consumer group has committed offsets on both consume topics, then
 * produces messages. It then re-reads the queue until the expected tasks appear. The publish tests
 * create tasks with newTask, call publishCalviToMessageToSmartBuild and read the topics back from
 * their beginning with published(). BatchQueueConstants settings are static and shared, so tests
 * that change them rely on restoreSettings to put them back.
 */
package com.calvito.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.calvito.EpcTestSupport;
import com.calvito.exception.SystemException;
import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.sun.jersey.api.client.Client;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.kafka.clients.admin.AdminClient;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.common.PartitionInfo;
import org.apache.kafka.common.TopicPartition;
import org.codehaus.jettison.json.JSONObject;
import org.junit.After;
import org.junit.Test;

public class KafkaStreamMgrImplTest extends EpcTestSupport {

	/**
	 * JUnit builds a new instance for each test method, so these fields are read afresh before
	 * every test, and useBroker and endpoint hold the values from before that test changed them.
	 */
	private final KafkaStreamMgrImpl streamMgr = springCtx.getBean("kafkaStreamMgr", KafkaStreamMgrImpl.class);
	private final String useBroker = BatchQueueConstants.SB_KAFKA_USE_BROKER;
	private final String endpoint = BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT;

	@After
	public void restoreSettings() {
		// The fields are static, so without this a test that turns off the broker or moves the
		// endpoint would leave that change to every later test in the same JVM.
		BatchQueueConstants.SB_KAFKA_USE_BROKER = useBroker;
		BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT = endpoint;
	}

	/**
	 * The same Properties serve the AdminClient, the producer and the reading consumer, so both
	 * the serializers and the deserializers are set as strings; no group.id is set, which suits
	 * published(), since it assigns partitions instead of joining a group.
	 */
	private static Properties kafka() {
		Properties props = new Properties();
		props.put("bootstrap.servers", BatchQueueConstants.STREAM_MGR_BOOTSTRAP_SERVERS);
		props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		props.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		props.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		return props;
	}

	/**
	 * Values are pasted into the JSON unescaped, so arguments must not contain quotes or
	 * backslashes; the fixed project, external project and structure IDs (SB1, EP1, ST1) are the
	 * ones the expected task parameters in consumedMessagesBecomeTasks are built from.
	 */
	private static String smartBuildMessage(String type, String topic, String transactionID) {
		return "{\"JsonPayLoad\": {\"type\": \"" + type + "\", \"topic\": \"" + topic + "\", \"transactionID\": \""
				+ transactionID + "\", \"smartBuildProjectUID\": \"SB1\", \"externalProjectID\": \"EP1\","
				+ " \"structureID\": \"ST1\", \"userID\": \"erin\", \"activeRole\": \"Estimator\", \"status\": \"Accepted\"}}";
	}

	/** Waits until the program's consumer holds a position on every partition of both consume topics. */
	private static void waitForConsumerPositions() throws Exception {
		// listConsumerGroupOffsets returns committed offsets, so the loop returns as soon as at
		// least one partition of each of the two topics has a commit; it checks every 250 ms for
		// up to 60 s, and fail runs inside the try so the client is still closed.
		try (AdminClient admin = AdminClient.create(kafka())) {
			long deadline = System.currentTimeMillis() + 60000;
			while (System.currentTimeMillis() < deadline) {
				List<String> topics = new ArrayList<String>();
				for (TopicPartition partition : admin.listConsumerGroupOffsets(BatchQueueConstants.STREAM_MGR_CONSUMER_GROUP_ID)
						.partitionsToOffsetAndMetadata().get().keySet())
					topics.add(partition.topic());
				if (topics.contains(BatchQueueConstants.ESTIMATION_CONSUMER_TOPIC_NAME)
						&& topics.contains(BatchQueueConstants.COST_CONTROL_CONSUMER_TOPIC_NAME))
					return;
				Thread.sleep(250);
			}
			fail("the consumer took no position on the consume topics");
		}
	}

	/** J4 with its rules: each message type's task, ProjectCorrelation from cost control only, non-JSON skipped. */
	@Test
	public void consumedMessagesBecomeTasks() throws Exception {
		// The captured log is checked at the end for the lines that estimation and budget messages
		// write, since those two messages create no task here.
		StringWriter log = captureLog(KafkaStreamMgrImpl.class);
		AppProperties settings = springCtx.getBean("appProperties", AppProperties.class);
		streamMgr.initializeStream();
		// consumeMessage blocks until doStop, hence its own thread; a SystemException is rethrown
		// unchecked only because Runnable can't throw it, and it ends that thread without failing
		// the test directly, so the test then fails through the timeout and the map check.
		Thread consumer = new Thread(() -> {
			try {
				streamMgr.consumeMessage(settings);
			} catch (SystemException e) {
				throw new RuntimeException(e);
			}
		});
		consumer.start();
		waitForConsumerPositions();

		// The nanoTime prefix makes this run's transaction IDs unique, so the filter on
		// BatchQueueParam1ID below ignores tasks left in the shared queue by earlier runs.
		String run = "TX" + System.nanoTime();
		String estimation = BatchQueueConstants.ESTIMATION_CONSUMER_TOPIC_NAME;
		String costControl = BatchQueueConstants.COST_CONTROL_CONSUMER_TOPIC_NAME;
		// Closing the producer at the end of the try waits for the sends to complete, so all nine
		// messages are on the broker before the queue is polled.
		try (Producer<String, String> producer = new KafkaProducer<String, String>(kafka())) {
			// A non-JSON value must be skipped without stopping the consumer, since the valid
			// messages after it still have to become tasks.
			producer.send(new ProducerRecord<String, String>(estimation, "not json"));
			producer.send(new ProducerRecord<String, String>(estimation, smartBuildMessage(BatchQueueConstants.BOQ_MSG_TYPE_CONSUME, estimation, run + "-boq")));
			producer.send(new ProducerRecord<String, String>(estimation, smartBuildMessage(BatchQueueConstants.CSC_MSG_TYPE_CONSUME, estimation, run + "-csc")));
			// The estimation message, the budget message at -bud and the ProjectCorrelation
			// message whose topic field names the estimation topic (-pc-other) have no entry in
			// expected; the equality check at the end therefore proves they create no task.
			producer.send(new ProducerRecord<String, String>(estimation, smartBuildMessage(BatchQueueConstants.ESTIMATION_MSG_TYPE_CONSUME, estimation, run + "-est")));
			producer.send(new ProducerRecord<String, String>(costControl, smartBuildMessage(BatchQueueConstants.PROGRESSANDDATES_MSG_TYPE_CONSUME, costControl, run + "-pd")));
			producer.send(new ProducerRecord<String, String>(costControl, smartBuildMessage(BatchQueueConstants.PROJECTCORRELATION_MSG_TYPE_CONSUME, estimation, run + "-pc-other")));
			producer.send(new ProducerRecord<String, String>(costControl, smartBuildMessage(BatchQueueConstants.PROJECTCORRELATION_MSG_TYPE_CONSUME, costControl, run + "-pc")));
			producer.send(new ProducerRecord<String, String>(costControl, smartBuildMessage(BatchQueueConstants.COST_CONTROL_MSG_TYPE_CONSUME, costControl, run + "-bud")));
			producer.send(new ProducerRecord<String, String>(costControl, smartBuildMessage(BatchQueueConstants.PROJECTDECORRELATION_MSG_TYPE_CONSUME, costControl, run + "-pdc")));
		}

		// The task types are read from the settings, as the keys BatchQueueConstants reads them by.
		Map<String, String> expected = new HashMap<String, String>();
		// Each key is the task's BatchQueueParam1ID: project UID, user, role and transaction ID
		// joined by |, with the structure ID appended for CSC and the external project ID for
		// ProjectCorrelation and ProjectDeCorrelation. For example, run TX42 gives
		// SB1|erin|Estimator|TX42-csc|ST1.
		expected.put("SB1|erin|Estimator|" + run + "-boq", settings.getProperty("bq.task.type.consume.boq"));
		expected.put("SB1|erin|Estimator|" + run + "-csc|ST1", settings.getProperty("bq.task.type.consume.csc"));
		expected.put("SB1|erin|Estimator|" + run + "-pd", settings.getProperty("bq.task.type.consume.progressAndDates"));
		expected.put("SB1|erin|Estimator|" + run + "-pc|EP1", settings.getProperty("bq.task.type.consume.ProjectCorrelation"));
		expected.put("SB1|erin|Estimator|" + run + "-pdc|EP1", settings.getProperty("bq.task.type.consume.ProjectDeCorrelation"));
		Map<String, String> created = new HashMap<String, String>();
		long deadline = System.currentTimeMillis() + 60000;
		// The queue is re-read every 500 ms for up to 60 s, and created is cleared each time, so
		// it only ever holds what one read returned; the loop ends once five tasks of this run are
		// waiting.
		while (created.size() < expected.size() && System.currentTimeMillis() < deadline) {
			Thread.sleep(500);
			created.clear();
			for (BatchQueueReadType task : batchQueueMgr.readQueueForNewTasks(client))
				if (task.getBatchQueueParam1ID() != null && task.getBatchQueueParam1ID().contains(run))
					created.put(task.getBatchQueueParam1ID(), task.getBatchQueueIntegrationTypeID());
		}
		// Stopping before the asserts ends the consumer thread even when the map check is about to
		// fail; join waits at most 10 s.
		streamMgr.doStop();
		consumer.join(10000);

		assertEquals(expected, created);
		assertTrue(log.toString(), log.toString().contains("Estimation Message; Status: Accepted"));
		assertTrue(log.toString(), log.toString().contains("Budget Message; Status: Accepted"));
	}

	/** The records of the topics, by key, from the beginning to the end the broker has now. */
	private static Map<String, ConsumerRecord<String, String>> published(String... topics) {
		// Records are keyed by the record key, so a later record with the same key replaces an
		// earlier one, and records without a key all share the null entry.
		Map<String, ConsumerRecord<String, String>> records = new HashMap<String, ConsumerRecord<String, String>>();
		try (KafkaConsumer<String, String> consumer = new KafkaConsumer<String, String>(kafka())) {
			List<TopicPartition> partitions = new ArrayList<TopicPartition>();
			for (String topic : topics)
				for (PartitionInfo info : consumer.partitionsFor(topic))
					partitions.add(new TopicPartition(topic, info.partition()));
			// assign rather than subscribe reads every partition directly, without joining a
			// consumer group or committing offsets.
			consumer.assign(partitions);
			consumer.seekToBeginning(partitions);
			// End offsets are taken once, so the loop below stops at what the broker held at this
			// moment; records that arrive later are not waited for.
			Map<TopicPartition, Long> end = consumer.endOffsets(partitions);
			long deadline = System.currentTimeMillis() + 30000;
			// Polling goes on while any partition's position is below its end offset, or until 30
			// s pass. For example, a partition with end offset 5 at position 3 keeps the loop
			// running.
			while (partitions.stream().anyMatch(p -> consumer.position(p) < end.get(p)) && System.currentTimeMillis() < deadline)
				for (ConsumerRecord<String, String> record : consumer.poll(java.time.Duration.ofMillis(500)))
					records.put(record.key(), record);
		}
		return records;
	}

	/** J5: the task's fields from BatchQueueParam1ID reach its topic, keyed by the transaction ID. */
	@Test
	public void publishesTheTaskMessageToKafka() throws Exception {
		String transactionID = "TX" + System.nanoTime();
		// The parameter fields are, in order, external project ID, project UID, transaction ID,
		// status, message, user and role, as the asserts below map them.
		String task = newTask(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_CSC_STATUS,
				"EP5|SB5|" + transactionID + "|OK|Imported|alice|Estimator");

		streamMgr.publishCalviToMessageToSmartBuild(task);

		// The record is found by its key, the transaction ID; if nothing arrived, get returns null
		// and the test fails at the next line.
		ConsumerRecord<String, String> record = published(BatchQueueConstants.ESTIMATION_PUBLISHER_TOPIC_NAME).get(transactionID);
		JSONObject message = new JSONObject(record.value());
		// The type, IDs, status and message sit in the JsonPayload object, while LoggedInUser and
		// activeRole sit at the top level of the message.
		JSONObject payload = message.getJSONObject("JsonPayload");
		assertEquals("alice", message.getString("LoggedInUser"));
		assertEquals("Estimator", message.getString("activeRole"));
		assertEquals(BatchQueueConstants.CSC_MSG_TYPE_PUBLISH, payload.getString("type"));
		assertEquals("EP5", payload.getString("externalProjectID"));
		assertEquals("SB5", payload.getString("smartBuildProjectUID"));
		assertEquals("OK", payload.getString("status"));
		assertEquals("Imported", payload.getString("message"));
	}

	/** Each publish task type goes to its topic as its message type; an empty user and role take the defaults. */
	@Test
	public void eachPublishTypeGoesToItsTopic() throws Exception {
		String estimation = BatchQueueConstants.ESTIMATION_PUBLISHER_TOPIC_NAME;
		String costControl = BatchQueueConstants.COST_CONTROL_PUBLISHER_TOPIC_NAME;
		// Each row holds the task type to publish, the topic it must reach and the message type
		// its payload must carry.
		String[][] routes = {
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BUDGET, costControl, BatchQueueConstants.COST_CONTROL_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_ESTIMATION, estimation, BatchQueueConstants.ESTIMATION_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BOQ_STATUS, estimation, BatchQueueConstants.BOQ_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_CSC_STATUS, estimation, BatchQueueConstants.CSC_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROGRESSANDDATES_STATUS, costControl, BatchQueueConstants.PROGRESSANDDATES_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROJECTCORRELATION_STATUS, costControl, BatchQueueConstants.PROJECTCORRELATION_MSG_TYPE_PUBLISH },
				{ BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROJECTDECORRELATION_STATUS, costControl, BatchQueueConstants.PROJECTDECORRELATION_MSG_TYPE_PUBLISH } };
		List<String> keys = new ArrayList<String>();
		for (String[] route : routes) {
			String transactionID = "TX" + System.nanoTime();
			// The user and role fields are left empty, so every message must carry SB_USER_ID and
			// SB_ACTIVE_ROLE.
			String task = newTask(route[0], "EP6|SB6|" + transactionID + "|OK|Done||");
			streamMgr.publishCalviToMessageToSmartBuild(task);
			// Budget and estimation messages carry the task internal ID as their transaction ID.
			keys.add(route[0].equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BUDGET)
					|| route[0].equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_ESTIMATION) ? task : transactionID);
		}

		// Both topics are read once, after all seven publishes, and each record is then found by
		// the key recorded for its route.
		Map<String, ConsumerRecord<String, String>> records = published(estimation, costControl);
		for (int i = 0; i < routes.length; i++) {
			ConsumerRecord<String, String> record = records.get(keys.get(i));
			// The task type is the assert message, so a failure names the route that went wrong.
			assertEquals(routes[i][0], routes[i][1], record.topic());
			JSONObject message = new JSONObject(record.value());
			assertEquals(routes[i][0], routes[i][2], message.getJSONObject("JsonPayload").getString("type"));
			assertEquals(BatchQueueConstants.SB_USER_ID, message.getString("LoggedInUser"));
			assertEquals(BatchQueueConstants.SB_ACTIVE_ROLE, message.getString("activeRole"));
		}
	}

	/** J6: without the broker the JSON goes to the SmartBuild endpoint with the task's user and role. */
	@Test
	public void postsToTheSmartBuildEndpointWithoutTheBroker() throws Exception {
		// With the broker off, the JSON goes to the REST endpoint; restoreSettings turns the
		// broker back on after this test.
		BatchQueueConstants.SB_KAFKA_USE_BROKER = "false";
		String transactionID = "TX" + System.nanoTime();
		String task = newTask(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BOQ_STATUS,
				"EP7|SB7|" + transactionID + "|OK|Imported|dave|Reviewer");

		streamMgr.publishCalviToMessageToSmartBuild(task);

		// A GET on the same endpoint returns the last message it accepted, as two header lines
		// followed by the JSON body exactly as posted.
		String received = Client.create().resource(BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT).get(String.class);
		assertTrue(received, received.startsWith("logged-in-user: dave" + System.lineSeparator() + "active-role: Reviewer"));
		assertTrue(received, received.contains("\"transactionID\" : \"" + transactionID + "\""));

		// Only the path changes, so the same server answers, but with a code other than 200, since
		// no handler serves that path; the publish must then throw SystemException.
		BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT = endpoint.replace("/smartbuild/", "/nowhere/");
		try {
			streamMgr.publishCalviToMessageToSmartBuild(task);
			fail("an answer other than 200 must fail the publish");
		} catch (SystemException expected) {
		}
	}
}
