/*
 * Copies application settings into public static fields that the rest of the program reads as
 * shared configuration. Nothing is filled in until setAppProperties is called on some instance;
 * before that every String field except SEQ_NUMBER_ID, ACTION_BATCH_NAME and PARAMETER_LIST is
 * null, the map is null and EPC_REST_BATCHSIZE is 0. Because the fields are static and not final,
 * each call overwrites the values seen by all code, and the latest call wins. Most fields hold a
 * raw property string; the exceptions are the assembled base URI, the parsed batch size and the
 * command name-to-path map.
 */
package com.calvito.properties;

import java.util.HashMap;
import java.util.Map;

public class BatchQueueConstants {

	/**
	 * Keeps the AppProperties last passed in; the static fields are read from it only while
	 * setAppProperties runs, not on later access.
	 */
	protected AppProperties appProperties;

	/**
	 * Kafka bootstrap servers, consumer group, topic and message-type names, each holding exactly
	 * the string its property returned.
	 */
	public static String STREAM_MGR_BOOTSTRAP_SERVERS;
	public static String STREAM_MGR_CONSUMER_GROUP_ID;
	public static String ESTIMATION_CONSUMER_TOPIC_NAME;
	public static String ESTIMATION_PUBLISHER_TOPIC_NAME;
	public static String COST_CONTROL_CONSUMER_TOPIC_NAME;
	public static String COST_CONTROL_PUBLISHER_TOPIC_NAME;
	public static String BOQ_MSG_TYPE_CONSUME;
	public static String BOQ_MSG_TYPE_PUBLISH;
	public static String CSC_MSG_TYPE_CONSUME;
	public static String CSC_MSG_TYPE_PUBLISH;
	public static String ESTIMATION_MSG_TYPE_PUBLISH;
	public static String ESTIMATION_MSG_TYPE_CONSUME;
	public static String COST_CONTROL_MSG_TYPE_PUBLISH;
	public static String COST_CONTROL_MSG_TYPE_CONSUME;
	public static String PROGRESSANDDATES_MSG_TYPE_CONSUME;
	public static String PROGRESSANDDATES_MSG_TYPE_PUBLISH;
	public static String PROJECTCORRELATION_MSG_TYPE_CONSUME;
	public static String PROJECTCORRELATION_MSG_TYPE_PUBLISH;
	public static String PROJECTDECORRELATION_MSG_TYPE_CONSUME;
	public static String PROJECTDECORRELATION_MSG_TYPE_PUBLISH;

	/**
	 * Task type names filled from the bq.task.type.* keys, copied in the same way as the fields
	 * above.
	 */
	public static String BQ_TASK_TYPE_PUBLISH_BUDGET;
	public static String BQ_TASK_TYPE_PUBLISH_ESTIMATION;
	
	public static String BQ_TASK_TYPE_CONSUME_BOQ;
	public static String BQ_TASK_TYPE_PUBLISH_BOQ_STATUS;
	public static String BQ_TASK_TYPE_CONSUME_CSC;
	public static String BQ_TASK_TYPE_PUBLISH_CSC_STATUS;
	public static String BQ_TASK_TYPE_CONSUME_PROGRESSANDDATES;
	public static String BQ_TASK_TYPE_PUBLISH_PROGRESSANDDATES_STATUS;
	public static String BQ_TASK_TYPE_CONSUME_PROJECTCORRELATION;
	public static String BQ_TASK_TYPE_PUBLISH_PROJECTCORRELATION_STATUS;
	public static String BQ_TASK_TYPE_CONSUME_PROJECTDECORRELATION;
	public static String BQ_TASK_TYPE_PUBLISH_PROJECTDECORRELATION_STATUS;
	
	public static String SB_KAFKA_PRODUCER_REST_ENDPOINT;
	public static String SB_KAFKA_USE_BROKER;
	public static String SB_USER_ID;
	public static String SB_ACTIVE_ROLE;

	/**
	 * These three are the only fields set at class load; they do not come from properties, and
	 * setAppProperties never changes them.
	 */
	public static String SEQ_NUMBER_ID = "seq_number_id";
	public static String ACTION_BATCH_NAME = "action_batch_name";
	public static String PARAMETER_LIST = "parameter_list";

	public static String STATUS_WAITING;
	public static String STATUS_INPROGRESS;
	public static String STATUS_COMPLETE;
	public static String STATUS_ERROR;
	public static String EPC_REST_PROTOCOL;
	public static String EPC_REST_SERVER;
	public static String EPC_REST_PORT;
	public static String EPC_REST_BASEURI;
	public static String EPC_REST_USERNAME;
	public static String EPC_REST_PASSWORD;
	/**
	 * Unlike EPC_REST_BASEURI, which is only the path part, this holds the full address built from
	 * protocol, server, port and that path.
	 */
	public static String EPC_REST_baseUri;
	public static int EPC_REST_BATCHSIZE;
	public static String EPC_REST_BatchQueueCreate;
	public static String EPC_REST_BatchQueueRead;
	public static String EPC_REST_BatchQueueUpdate;
	public static String EPC_REST_BatchQueueLog;
	public static String BATCHQUEUE_COSTOBJECT_DEFAULT;
	public static String BATCHQUEUE_LOG_LEVEL;
	public static String BATCHQUEUE_LOG_ERROR;
	public static String BATCHQUEUE_LOG_WARN;
	public static String BATCHQUEUE_LOG_INFO;
	public static String BATCHQUEUE_LOG_DEBUG;
	public static String BATCHQUEUE_TABLE;
	public static String BATCHQUEUE_ID;
	public static String BATCHQUEUE_BATCHCOMMAND;
	public static String BATCHQUEUE_BATCHPARAMETERS;
	public static String BATCHQUEUE_CREATEDATE;
	public static String BATCHQUEUE_PROCESSDATE;
	public static String BATCHQUEUE_BATCHSOURCE;
	public static String BATCHQUEUE_STATUS;
	public static String BATCHQUEUE_SEQUENCE;
	/**
	 * Maps a batch command name to its path; setAppProperties replaces it with a new HashMap on
	 * every call, and it stays empty when the property is null or empty.
	 */
	public static Map<String,String> BATCH_COMMANDS_MAP;

   	/**
   	 * This method uses the appProperties passed in to set the local static variables from the properties file.
   	 * @param p
   	 */
	public void setAppProperties(AppProperties p) {
		appProperties = p;

		// Each assignment copies one property verbatim, with no trimming, defaults or checks; only
		// the batch-size parse and the command map further down transform their input.
		SB_KAFKA_USE_BROKER = appProperties.getProperty("kafka.use.broker");
		SB_KAFKA_PRODUCER_REST_ENDPOINT = appProperties.getProperty("kafka.producer.rest.endpoint");

		SB_USER_ID = appProperties.getProperty("kafka.sb.user.id");
		SB_ACTIVE_ROLE = appProperties.getProperty("kafka.sb.active.role");

		STREAM_MGR_BOOTSTRAP_SERVERS = appProperties.getProperty("stream.bootstrap.servers");
		STREAM_MGR_CONSUMER_GROUP_ID = appProperties.getProperty("stream.consumer.group.id");

		ESTIMATION_CONSUMER_TOPIC_NAME = appProperties.getProperty("kafka.topic.estimation.consume");
		ESTIMATION_PUBLISHER_TOPIC_NAME = appProperties.getProperty("kafka.topic.estimation.publish");
		COST_CONTROL_CONSUMER_TOPIC_NAME = appProperties.getProperty("kafka.topic.cost.control.consume");
		COST_CONTROL_PUBLISHER_TOPIC_NAME = appProperties.getProperty("kafka.topic.cost.control.publish");

		BOQ_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.boq");
		BOQ_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.boq");
		CSC_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.csc");
		CSC_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.csc");
		ESTIMATION_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.estimate");
		COST_CONTROL_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.budget");
		ESTIMATION_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.estimate");
		COST_CONTROL_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.budget");
		PROGRESSANDDATES_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.progressAndDates");
		PROGRESSANDDATES_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.progressAndDates");
		PROJECTCORRELATION_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.ProjectCorrelation");
		PROJECTCORRELATION_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.ProjectCorrelation");
		PROJECTDECORRELATION_MSG_TYPE_CONSUME = appProperties.getProperty("sb.kafka.msg.type.consume.ProjectDeCorrelation");
		PROJECTDECORRELATION_MSG_TYPE_PUBLISH = appProperties.getProperty("sb.kafka.msg.type.publish.ProjectDeCorrelation");
		

		BQ_TASK_TYPE_PUBLISH_BUDGET = appProperties.getProperty("bq.task.type.publish.budget");

		BQ_TASK_TYPE_PUBLISH_ESTIMATION = appProperties.getProperty("bq.task.type.publish.estimation");
			
		BQ_TASK_TYPE_CONSUME_BOQ = appProperties.getProperty("bq.task.type.consume.boq");
		BQ_TASK_TYPE_PUBLISH_BOQ_STATUS = appProperties.getProperty("bq.task.type.publish.boq.status");
		BQ_TASK_TYPE_CONSUME_CSC = appProperties.getProperty("bq.task.type.consume.csc");
		BQ_TASK_TYPE_PUBLISH_CSC_STATUS = appProperties.getProperty("bq.task.type.publish.csc.status");		
		BQ_TASK_TYPE_CONSUME_PROGRESSANDDATES = appProperties.getProperty("bq.task.type.consume.progressAndDates");
		BQ_TASK_TYPE_PUBLISH_PROGRESSANDDATES_STATUS = appProperties.getProperty("bq.task.type.publish.progressAndDates.status");	
		BQ_TASK_TYPE_CONSUME_PROJECTCORRELATION = appProperties.getProperty("bq.task.type.consume.ProjectCorrelation");
		BQ_TASK_TYPE_PUBLISH_PROJECTCORRELATION_STATUS = appProperties.getProperty("bq.task.type.publish.ProjectCorrelation.status");	
		BQ_TASK_TYPE_CONSUME_PROJECTDECORRELATION = appProperties.getProperty("bq.task.type.consume.ProjectDeCorrelation");
		BQ_TASK_TYPE_PUBLISH_PROJECTDECORRELATION_STATUS = appProperties.getProperty("bq.task.type.publish.ProjectDeCorrelation.status");	

		EPC_REST_PROTOCOL = appProperties.getProperty("epc.rest.protocol");
		EPC_REST_SERVER = appProperties.getProperty("epc.rest.server");
		EPC_REST_PORT = appProperties.getProperty("epc.rest.port");
		EPC_REST_BASEURI = appProperties.getProperty("epc.rest.baseuri");
		EPC_REST_USERNAME = appProperties.getProperty("epc.rest.username");
		EPC_REST_PASSWORD = appProperties.getProperty("epc.rest.password");
		EPC_REST_baseUri = EPC_REST_PROTOCOL + "://" + EPC_REST_SERVER + ":" + EPC_REST_PORT + "/" + EPC_REST_BASEURI;
		// Integer.parseInt rejects null, blank and non-digit text with NumberFormatException,
		// which escapes this method; the fields assigned above are already overwritten, while
		// those below keep their values from before this call.
		EPC_REST_BATCHSIZE = Integer.parseInt( appProperties.getProperty("epc.rest.batchsize") );
		EPC_REST_BatchQueueCreate = appProperties.getProperty("epc.rest.BatchQueueCreate");
		EPC_REST_BatchQueueRead = appProperties.getProperty("epc.rest.BatchQueueRead");
		EPC_REST_BatchQueueUpdate = appProperties.getProperty("epc.rest.BatchQueueUpdate");
		EPC_REST_BatchQueueLog = appProperties.getProperty("epc.rest.BatchQueueLog");
		
		STATUS_WAITING = appProperties.getProperty("batchqueue.status.new");
		STATUS_INPROGRESS = appProperties.getProperty("batchqueue.status.inprogress");
		STATUS_COMPLETE = appProperties.getProperty("batchqueue.status.complete");
		STATUS_ERROR = appProperties.getProperty("batchqueue.status.error");

		BATCHQUEUE_COSTOBJECT_DEFAULT = appProperties.getProperty("batchqueue.costobject.default");
		BATCHQUEUE_LOG_LEVEL = appProperties.getProperty("batchqueue.log.level");
		BATCHQUEUE_LOG_ERROR = appProperties.getProperty("batchqueue.log.error");
		BATCHQUEUE_LOG_WARN = appProperties.getProperty("batchqueue.log.warn");
		BATCHQUEUE_LOG_INFO = appProperties.getProperty("batchqueue.log.info");
		BATCHQUEUE_LOG_DEBUG = appProperties.getProperty("batchqueue.log.debug");

		// "batchcommand.paths" holds entries of the form name=path, separated by '|'
		BATCH_COMMANDS_MAP = new HashMap<String,String>();
		String cmdMap = appProperties.getProperty("batchcommand.paths");
		if ( cmdMap != null && cmdMap.length() > 0 ) {
			// split takes a regular expression, so the pipe must be escaped;
			// "load=/bin/load|purge=/bin/purge" yields two entries, and a trailing "|" adds none
			// because split drops trailing empty strings.
			String[] cmds = cmdMap.split("\\|");
			for ( String cmd : cmds ) {
				// Only the first two pieces are used, so "x=a=b" maps x to a, and a repeated name
				// keeps the later path. An entry with no text after '=', such as "x" or "x=",
				// splits to one piece, and cmdRow[1] then throws ArrayIndexOutOfBoundsException.
				// "=p" maps the empty name to p.
				String[] cmdRow = cmd.split("=");
				BATCH_COMMANDS_MAP.put(cmdRow[0], cmdRow[1]);
			}
		}

		STATUS_WAITING = appProperties.getProperty("batchqueue.status.new");
		STATUS_INPROGRESS = appProperties.getProperty("batchqueue.status.inprogress");
		STATUS_COMPLETE = appProperties.getProperty("batchqueue.status.complete");
		STATUS_ERROR = appProperties.getProperty("batchqueue.status.error");

		return;
	}// setAppProperties method
}
