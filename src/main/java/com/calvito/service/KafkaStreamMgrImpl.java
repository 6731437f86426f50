/*
 * Connects a Kafka message stream to a batch-queue task system in both directions. consumeMessage
 * polls two subscribed topics, unwraps each record's nested JSON into a StreamMessage and creates
 * one batch-queue task per recognised message type. publishCalviToMessageToSmartBuild reads a
 * task, splits its pipe-delimited parameter string into named fields, builds a KafkaJsonPayload
 * and hands it to publishMessage. publishMessage sends the payload either through the Kafka
 * producer or by HTTP POST, depending on a constant flag. The REST client, consumer and producer
 * are shared fields created on first need, and consumeMessage uses the consumer without a null
 * check, so initializeStream or setConsumer must run before it.
 */
package com.calvito.service;

import com.calvito.beans.KafkaJsonPayload;
import com.calvito.beans.StreamMessage;
import com.calvito.exception.SystemException;
import com.calvito.properties.AppProperties;
import com.calvito.properties.BatchQueueConstants;
import com.calvito.rest.BatchQueueRead.BatchQueueReadType;
import com.sun.jersey.api.client.Client;
import com.sun.jersey.api.client.ClientResponse;
import com.sun.jersey.api.client.WebResource;
import com.sun.jersey.api.client.config.DefaultClientConfig;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Future;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;
import org.apache.kafka.clients.producer.RecordMetadata;
import org.apache.log4j.Logger;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jettison.json.JSONObject;

public class KafkaStreamMgrImpl implements StreamManager {

	/**
	 * Wrapper used for all logging here; setBatchQueueLogging also binds it to a log4j logger for
	 * this class.
	 */
	protected BatchQueueLogging logger;
	protected BatchQueueMgr batchQueueMgr;
	protected EpcRestMgr epcRestMgr;
	/**
	 * Either injected through setConsumer or created and subscribed by initializeStream;
	 * consumeMessage closes it when its loop ends.
	 */
	protected Consumer<String, String> consumer;
	/**
	 * Either injected through setProducer or created by the first publishMessage call with a
	 * non-null payload.
	 */
	protected Producer<String, String> producer;
	

	/**
	 * EPC REST client shared by task creation and task reads. It is created on first need by
	 * initializeStream or publishCalviToMessageToSmartBuild and then reused.
	 */
	Client client = null;
	/**
	 * Written by doStop(), usually from another thread, and read on each pass of the
	 * consumeMessage loop; volatile makes the write visible to that loop.
	 */
	private volatile boolean doStop = false;
	
	/**
	 * Set the batch queue logging
	 * 
	 * @param logger
	 */
	public void setBatchQueueLogging(BatchQueueLogging logger) {
		this.logger = logger;
		// Uses getClass(), so a subclass logs under its own class name rather than this one.
		this.logger.setLogger(Logger.getLogger(this.getClass()));		
	}
	
	/**
	 * Set the batch queue mgr
	 * 
	 * @param mgr
	 */
	public void setBatchQueueMgr(BatchQueueMgr mgr) {
		this.batchQueueMgr = mgr;
	}

	/**
	 * Set the epc Rest mgr
	 * 
	 * @param mgr
	 */
	public void setEpcRestMgr(EpcRestMgr mgr) {
		this.epcRestMgr = mgr;
	}
	/**
	 * Set the consumer
	 * 	
	 */
	public void setConsumer(Consumer<String, String> consumer) {
		this.consumer = consumer;
	}

	/**
	 * Set the producer
	 * 	
	 */
	public void setProducer(Producer<String, String> producer) {
		this.producer = producer;
	}
	
	/**
	 * Set doStop
	 *
	 */
	public void doStop() {
		// Takes effect only at the next loop check, after the current poll returns, which can take
		// up to the configured polling interval.
		this.doStop = true;
	}  
	
	/**
	 * Initialize stream
	 * @throws SystemException 
	 */
	@Override
	public void initializeStream() throws SystemException {
		try {
			// The client is created once and reused by every later call and by task creation in
			// consumeMessage.
			if (client == null) {
				client = epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME,
						BatchQueueConstants.EPC_REST_PASSWORD);
			}
				// An existing consumer is kept as is, so calling this twice does not subscribe a
				// second consumer.
				if (consumer == null) {
					this.setConsumer(createConsumer());
				}
		} catch (Exception e) {
			// Any failure, including client creation or consumer construction, reaches the caller
			// as a SystemException.
			throw new SystemException(e);
		}
	}	
	
	/**
	 * Builds a group member with string keys and values; offsets are committed automatically every
	 * 1000 ms, so committed records are not redelivered to the group after a restart.
	 */
	private Consumer<String, String> createConsumer() {
		// Create consumer configs
		Properties props = new Properties();
		props.put("bootstrap.servers", BatchQueueConstants.STREAM_MGR_BOOTSTRAP_SERVERS);
		props.put("group.id", BatchQueueConstants.STREAM_MGR_CONSUMER_GROUP_ID);
		props.put("enable.auto.commit", "true");
		props.put("auto.commit.interval.ms", "1000");
		// The group coordinator treats this member as dead if no heartbeat arrives within 30000 ms
		// and reassigns its partitions.
		props.put("session.timeout.ms", "30000");
		props.put("key.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");
		props.put("value.deserializer", "org.apache.kafka.common.serialization.StringDeserializer");

		//Create consumer and subscribe to topics
		Consumer<String, String> consumer = new KafkaConsumer<>(props);
		// Subscribing rather than assigning lets the group spread the partitions of both topics
		// across its members.
		consumer.subscribe(Arrays.asList(BatchQueueConstants.ESTIMATION_CONSUMER_TOPIC_NAME,
				BatchQueueConstants.COST_CONTROL_CONSUMER_TOPIC_NAME));

		return consumer;
	}

	/**
	 * Builds a producer with string serializers for keys and values, using the same bootstrap
	 * servers as the consumer.
	 */
	private Producer<String, String> createProducer() {
		// Create producer configs
		Properties props = new Properties();
		props.put("bootstrap.servers", BatchQueueConstants.STREAM_MGR_BOOTSTRAP_SERVERS);
		props.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
		props.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");

		return new KafkaProducer<>(props);
	}
	
	/**
	 * publish to Kafka broker or SmartBuild Rest End Point
	 * @param payload KafkaJsonPayload
	 * @throws SystemException 
	 */
	@Override
	public void publishMessage(KafkaJsonPayload payload) throws SystemException {
		
		if (payload != null) {
			// The producer is created on the first non-null publish, whichever route is then
			// taken, and reused afterwards.
			if (this.producer == null) {
				this.setProducer(this.createProducer());
			}

			String jsonMsg = getJSONString(payload);
			
			// Compared case-insensitively, so "TRUE" or "true" selects the broker; any other value
			// selects the HTTP route.
			if (BatchQueueConstants.SB_KAFKA_USE_BROKER.equalsIgnoreCase("true")) {
				// The record key is the transaction ID, so the default partitioner sends messages
				// with the same transaction ID to the same partition; the topic comes from the
				// inner message.
				ProducerRecord<String, String> msg = new ProducerRecord<>(
							payload.getJsonPayload().getTopic(),
							payload.getJsonPayload().getTransactionID(),
							jsonMsg);
					
				try {
					// send is asynchronous; get() blocks until the broker acknowledges, making
					// this call synchronous, and a send failure surfaces here as an exception.
					Future<RecordMetadata> recordMetadata = this.producer.send(msg);
					logger.info("Partition: " + recordMetadata.get().partition() + " Key Size: "
							+ recordMetadata.get().serializedKeySize() + " Value Size: "
							+ recordMetadata.get().serializedValueSize());
				} catch (Exception e) {
					throw new SystemException(e);
				}
				
			} else {// Use SmartBuild Rest End Pt
				WebResource webResource;			
				ClientResponse response;

				try {
					// Sets a JVM-wide system property, so it affects every HTTPS connection in the
					// process, not just this one.
					System.setProperty("https.protocols", "TLSv1,TLSv1.1,TLSv1.2");
					// A fresh Jersey client is built for each publish, separate from the shared
					// client field, and destroyed after the post.
					Client client = Client.create(new DefaultClientConfig());
					webResource = client.resource(BatchQueueConstants.SB_KAFKA_PRODUCER_REST_ENDPOINT);
					logger.debug("resource is:" + webResource.toString());
					// User and role on the payload override the defaults; only null falls back,
					// and an empty string is sent as is.
					String userID = payload.getUserID() == null ?
							BatchQueueConstants.SB_USER_ID : payload.getUserID();
					String activeRole = payload.getActiveRole() == null ?
							BatchQueueConstants.SB_ACTIVE_ROLE : payload.getActiveRole();
					// User and role travel as headers, and the body is the pretty-printed JSON
					// produced by getJSONString.
					response = webResource.header("logged-in-user", userID)
											.header("active-role", activeRole)
											.header("Content-Type","application/json; charset=UTF-8")
											.accept("text/plain")
											.post(ClientResponse.class, jsonMsg);

					logger.debug("HTTP status code: " + response.getStatus());
					response.close();
					client.destroy();

					// Only exactly 200 counts as success, so 201 or 204 also fail; the
					// RuntimeException is caught below and rethrown as SystemException.
					if (response.getStatus() != 200) {
						throw new RuntimeException(
								"Failed to Publish message to Kafka Producer; HTTP error code : "
										+ response.getStatus());
					}
					logger.info("Published message to Kafka Producer successfully");
				} catch (Exception e) {
					throw new SystemException(e);
				}
			}	
				
		} else {
			// A null payload is only logged, so the caller gets no exception and cannot tell that
			// nothing was sent.
			logger.error("Couldn't publish null/empty message");	
		}
	}
	
	/**
	 * Serialises the whole payload with Jackson's pretty printer; a null payload yields an empty
	 * string, and any mapping error becomes a SystemException.
	 */
	private String getJSONString(KafkaJsonPayload payload) throws SystemException {
		logger.info("Converting Message to JSON");
		StringBuffer jsonString = new StringBuffer();
		//Convert Java Object to JSON String
		try {
			ObjectMapper mapper = new ObjectMapper();
			
			if (payload != null) {
				jsonString.append(mapper.writerWithDefaultPrettyPrinter().writeValueAsString(payload));
			}
		} catch (Exception e) {
			throw new SystemException(e);
		} 
		logger.info("Converted Message String:" + jsonString.toString());
		return jsonString.toString();
	}
	
	/**
	 * Consume message from SmartBuild 
	 * @param properties properties
	 * @throws SystemException 
	 */
	@Override
	public void consumeMessage(AppProperties properties) throws SystemException {
		String timeStamp;
		try {
			logger.info("In Consume Message and value of doStop is " + doStop);
			// Read on every call; a missing or non-numeric value makes Long.valueOf throw
			// NumberFormatException, which is wrapped below after the consumer is closed.
			String timeDelay = properties.getProperty("batchqueue.polling.interval");		
			long timeOutDelay = Long.valueOf(timeDelay);
		
			while (!doStop) {
				// Blocks for up to timeOutDelay milliseconds when no records are waiting; this
				// also bounds how long a doStop request waits.
				ConsumerRecords<String, String> records = consumer.poll(Duration.ofMillis(timeOutDelay));
				// An empty batch is only logged; the loop below then runs zero times.
				if (records == null || records.isEmpty()) {
					logger.info("No new message found to process.");
				}

				for (Iterator<ConsumerRecord<String, String>> iter = records.iterator(); iter.hasNext();) {

					ConsumerRecord<String, String> record = iter.next();
					logger.debug("offset = " + record.offset() + " key = " + record.key() + " value = "
							+ record.value());
					StreamMessage streamMsg = null;
					ObjectMapper mapper = new ObjectMapper();
					JSONObject jsonPayLoad = null;
					// Expects the value to be a JSON object whose string field JsonPayLoad holds a
					// second JSON document, e.g. {"JsonPayLoad":"{\"type\":\"X\"}"}; any parse
					// error is logged and leaves jsonPayLoad null, so the record is skipped.
					if (record.value() != null){
						try {
							//Converting Smart Build Kafka Message
							JSONObject jsonObj = new JSONObject(record.value());
							jsonPayLoad = new JSONObject(jsonObj.getString("JsonPayLoad"));
						}catch(Throwable t) {
							t.printStackTrace();
							logger.error( t.getMessage());
						}
					}

					if (jsonPayLoad != null) {
						// An exception thrown by readValue is not caught per record: it leaves the
						// while loop, closes the consumer and reaches the caller as a
						// SystemException.
						streamMsg = mapper.readValue(jsonPayLoad.toString(), StreamMessage.class);
					}

					if (streamMsg != null) {
						String linkToBoQId = streamMsg.getSmartBuildProjectUID();
						String sbUserID = streamMsg.getUserID();
						String sbActiveRole = streamMsg.getActiveRole();
						String transactionID = streamMsg.getTransactionID();
						// Four fields joined by pipes, e.g. "P1|u1|r1|T9"; a null field becomes
						// the text "null" through string concatenation.
						String taskParameters = linkToBoQId + "|" + sbUserID + "|" + sbActiveRole + "|" + transactionID;
						// The pattern gives 8 date digits, an underscore and 9 time digits down to
						// milliseconds; two tasks of one type created in the same millisecond get
						// the same name.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmssSSS");    
						Calendar currentDate = Calendar.getInstance(); //get the current date
						timeStamp = sdf.format(currentDate.getTime()); 
						try {
							logger.info("in Creating task : " + streamMsg.getType());
							// Each type check is a separate if; the continue statements below only
							// skip checks that a single type could not match anyway.
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.BOQ_MSG_TYPE_CONSUME)) {
								String taskId = batchQueueMgr.newTask(client,
										"IMPORT_SB_BOQ_" + timeStamp,
										"Import Smart Build BOQ",
										BatchQueueConstants.BQ_TASK_TYPE_CONSUME_BOQ,
										BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT, taskParameters);
								logger.debug("Created Import BOQ Task: " + taskId);
							}
							
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.CSC_MSG_TYPE_CONSUME)) {

								// Append structureID to the task parameters
								taskParameters = taskParameters + "|" + streamMsg.getStructureID();

								String taskId = batchQueueMgr.newTask(client,
										"IMPORT_SB_CSC_" + timeStamp,
										"Import Smart Build CSC",
										BatchQueueConstants.BQ_TASK_TYPE_CONSUME_CSC,
										BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT, taskParameters);

								logger.debug("Created Import CSC Task: " + taskId);
							}

							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.PROGRESSANDDATES_MSG_TYPE_CONSUME)) {
								String taskId = batchQueueMgr.newTask(client,
										"IMPORT_SB_ProgressAndDates_" + timeStamp,
										"Import Smart Build ProgressAndDates",
										BatchQueueConstants.BQ_TASK_TYPE_CONSUME_PROGRESSANDDATES,
										BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT, taskParameters);
								logger.debug("Created Import P&D Task: " + taskId);
							}
							//map SBUID to the CalviTo project
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.PROJECTCORRELATION_MSG_TYPE_CONSUME)
									&& (BatchQueueConstants.COST_CONTROL_CONSUMER_TOPIC_NAME.equals(streamMsg.getTopic()))) {

								
								String externalProjectID = streamMsg.getExternalProjectID();
								// External project ID becomes the fifth pipe-separated field.
								taskParameters = taskParameters + "|" + externalProjectID;
								String taskId = batchQueueMgr.newTask(client,
										"ProjectCorrelation_" + timeStamp,
										"Update SBUID to Calvito project",
										BatchQueueConstants.BQ_TASK_TYPE_CONSUME_PROJECTCORRELATION,
										BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT, taskParameters);
								logger.debug("Created Import ProjectCorrelation Task: " + taskId);
							}
							
							//remove SBUID mapping from the CalviTo project
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.PROJECTDECORRELATION_MSG_TYPE_CONSUME)) {

								
								String externalProjectID = streamMsg.getExternalProjectID();
								taskParameters = taskParameters + "|" + externalProjectID;
								String taskId = batchQueueMgr.newTask(client,
										"ProjectDeCorrelation_" + timeStamp,
										"Unassign SBUID from Calvito project",
										BatchQueueConstants.BQ_TASK_TYPE_CONSUME_PROJECTDECORRELATION,
										BatchQueueConstants.BATCHQUEUE_COSTOBJECT_DEFAULT, taskParameters);
								logger.debug("Created ProjectDeCorrelation Task: " + taskId);
								// Skips the remaining type checks for this record and moves on to
								// the next one.
								continue;
							}
							
							//log the SmartBuild response status for a published message
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.ESTIMATION_MSG_TYPE_CONSUME)) {

								// Response messages only log their status; no task is created for
								// them.
								logger.info("Received SmartBuild Response for published Estimation Message; Status: "
																			+ streamMsg.getStatus());
								continue;
							}
							
							//log the SmartBuild response status for a published message
							if (streamMsg.getType() != null
									&& streamMsg.getType().equals(BatchQueueConstants.COST_CONTROL_MSG_TYPE_CONSUME)) {

								logger.info("Received SmartBuild Response for published Budget Message; Status: "
																			+ streamMsg.getStatus());
								
							}
							
						} catch (Exception e) {
							logger.error("Unable to create CalviTo Task: " + e.getMessage());
							e.printStackTrace();
						}
					}
				}
			}
			
		} catch (Exception e) {
			throw new SystemException(e);
		} finally {
			// The field still points at the closed consumer afterwards, so initializeStream's null
			// check will not replace it; setConsumer must supply a new one before consuming again.
			if (this.consumer != null) {
				this.consumer.close();
			}
		}
	}	
	
	/**
	 * Publish the CalviTo task message to SmartBuild
	 * @param taskInternalId
	 * @throws SystemException 
	 */
	public void publishCalviToMessageToSmartBuild(String taskInternalId)
			throws SystemException {

		// Builds the outgoing message from the task's first parameter, a pipe-delimited string
		// read by position, and sends it through publishMessage.
		logger.debug("Publishing CalviTo Message to SmartBuild for Task Internal ID: " + taskInternalId);
		try {
			// Creates the shared client here when initializeStream has not run yet.
			if (client == null) {
				client = epcRestMgr.createClient(BatchQueueConstants.EPC_REST_USERNAME,
						BatchQueueConstants.EPC_REST_PASSWORD);
			}
			
			// If the task read returns null, nothing is published and no error is raised.
			BatchQueueReadType readTask = batchQueueMgr.readTask(client, taskInternalId);
			if (readTask != null) {
				String param1Id = readTask.getBatchQueueParam1ID();
				String taskType = readTask.getBatchQueueIntegrationTypeID();
				Map<String, String> sbIdMap = new HashMap<String, String>();

				if (param1Id != null) {
					// split takes a regex, so the pipe is escaped; trailing empty fields are
					// dropped, e.g. "P1|U1|T1||" gives 3 elements, leaving STS_CD and STS_MSG
					// absent from the map.
					String[] sbIdArray = param1Id.split("\\|");
					if (sbIdArray != null) {

						// Maps positions 0 to 6 onto fixed keys; any elements beyond index 6 are
						// ignored.
						for (int i = 0; i < sbIdArray.length; i++) {
							switch (i) {
							case 0:
								sbIdMap.put("ES_PRJ_ID", sbIdArray[i]);
								break;
							case 1:
								sbIdMap.put("SB_UID", sbIdArray[i]);
								break;
							case 2:
								sbIdMap.put("TRANS_ID", sbIdArray[i]);
								break;
							case 3:
								sbIdMap.put("STS_CD", sbIdArray[i]);
								break;
							case 4:
								sbIdMap.put("STS_MSG", sbIdArray[i]);	
								break;
							case 5:
								sbIdMap.put("SB_USER", sbIdArray[i]);
								break;
							case 6:
								sbIdMap.put("SB_ROLE", sbIdArray[i]);
								break;
							}
						}
					}
				}
				// A user or role that is missing or empty is replaced with the default constant,
				// unlike publishMessage, which replaces only null.
				if (sbIdMap.get("SB_USER") == null || "".equals(sbIdMap.get("SB_USER"))) {
					sbIdMap.put("SB_USER", BatchQueueConstants.SB_USER_ID);
				}
				if (sbIdMap.get("SB_ROLE") == null || "".equals(sbIdMap.get("SB_ROLE"))) {
					sbIdMap.put("SB_ROLE", BatchQueueConstants.SB_ACTIVE_ROLE);
				}
				StreamMessage streamMsg = new StreamMessage();
				KafkaJsonPayload payload = new KafkaJsonPayload();
				if (taskType != null) {
					
					// For budget tasks, the transaction ID is the task's own internal ID and the
					// inner user is the REST username constant; the inner message gets no active
					// role.
					if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BUDGET)) { // Publish Budget task
						streamMsg.setTransactionID(taskInternalId);
						streamMsg.setTopic(BatchQueueConstants.COST_CONTROL_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.COST_CONTROL_MSG_TYPE_PUBLISH);
						streamMsg.setUserID(BatchQueueConstants.EPC_REST_USERNAME);
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
					} else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_ESTIMATION)) { // Publish Estimation task
						// For estimation tasks, the transaction ID is also the task's internal ID,
						// not the TRANS_ID field.
						streamMsg.setTransactionID(taskInternalId);	
						streamMsg.setTopic(BatchQueueConstants.ESTIMATION_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.ESTIMATION_MSG_TYPE_PUBLISH);
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
					} else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_BOQ_STATUS)) { // Publish BOQ Status task
						// Status tasks take the transaction ID, status code and message from
						// parameter positions 2 to 4; BOQ and CSC statuses go to the estimation
						// publisher topic, the rest to the cost-control publisher topic.
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						streamMsg.setTransactionID(sbIdMap.get("TRANS_ID"));
						streamMsg.setStatus(sbIdMap.get("STS_CD"));
						streamMsg.setMessage(sbIdMap.get("STS_MSG"));
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setTopic(BatchQueueConstants.ESTIMATION_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.BOQ_MSG_TYPE_PUBLISH);
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
					} else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_CSC_STATUS)) { // Publish CSC Status task
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						streamMsg.setTransactionID(sbIdMap.get("TRANS_ID"));
						streamMsg.setStatus(sbIdMap.get("STS_CD"));
						streamMsg.setMessage(sbIdMap.get("STS_MSG"));
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setTopic(BatchQueueConstants.ESTIMATION_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.CSC_MSG_TYPE_PUBLISH);
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
					} else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROGRESSANDDATES_STATUS)) { // Publish ProgressAndDates Status task
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						streamMsg.setTransactionID(sbIdMap.get("TRANS_ID"));
						streamMsg.setStatus(sbIdMap.get("STS_CD"));
						streamMsg.setMessage(sbIdMap.get("STS_MSG"));
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setTopic(BatchQueueConstants.COST_CONTROL_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.PROGRESSANDDATES_MSG_TYPE_PUBLISH);
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
						
					}
					else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROJECTCORRELATION_STATUS)) { // Publish Project Correlation task
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						streamMsg.setTransactionID(sbIdMap.get("TRANS_ID"));
						streamMsg.setStatus(sbIdMap.get("STS_CD"));
						streamMsg.setMessage(sbIdMap.get("STS_MSG"));
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setTopic(BatchQueueConstants.COST_CONTROL_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.PROJECTCORRELATION_MSG_TYPE_PUBLISH);
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
						
					}
					else if (taskType.equals(BatchQueueConstants.BQ_TASK_TYPE_PUBLISH_PROJECTDECORRELATION_STATUS)) { // Publish Project DeCorrelation task
						streamMsg.setExternalProjectID(sbIdMap.get("ES_PRJ_ID"));
						streamMsg.setSmartBuildProjectUID(sbIdMap.get("SB_UID"));
						streamMsg.setTransactionID(sbIdMap.get("TRANS_ID"));
						streamMsg.setStatus(sbIdMap.get("STS_CD"));
						streamMsg.setMessage(sbIdMap.get("STS_MSG"));
						streamMsg.setUserID(sbIdMap.get("SB_USER"));
						streamMsg.setActiveRole(sbIdMap.get("SB_ROLE"));
						streamMsg.setTopic(BatchQueueConstants.COST_CONTROL_PUBLISHER_TOPIC_NAME);
						streamMsg.setType(BatchQueueConstants.PROJECTDECORRELATION_MSG_TYPE_PUBLISH);
						payload.setActiveRole(sbIdMap.get("SB_ROLE"));
						payload.setUserID(sbIdMap.get("SB_USER"));
						payload.setJsonPayload(streamMsg);
						
					}
					
				}
				// publishMessage chooses between the Kafka broker and the HTTP route.
				publishMessage(payload);
			}
		} catch (Exception e) {
			// A SystemException from publishMessage is wrapped a second time here.
			throw new SystemException(e);
		}
	}	

}
