/*
 * A plain mutable bean of ten string properties, each with a getter and a setter and no other
 * logic. It has only the implicit no-argument constructor, so a message is built empty and then
 * filled through the setters, which fits binding libraries that create it and set each property by
 * name.
 */
package com.calvito.beans;

/**
 * The SmartBuild message carried inside a KafkaJsonPayload, in both directions.
 */
public class StreamMessage {

	/**
	 * Every field starts null and no setter checks its value, so a reader must treat any of them
	 * as possibly absent.
	 */
	private String type;
	private String topic;
	private String transactionID;
	private String smartBuildProjectUID;
	private String externalProjectID;
	private String structureID;
	private String userID;
	private String activeRole;
	private String status;
	private String message;

	/**
	 * Getters return the stored value unchanged, with no default in place of null.
	 */
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTopic() {
		return topic;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}

	public String getTransactionID() {
		return transactionID;
	}

	public void setTransactionID(String transactionID) {
		this.transactionID = transactionID;
	}

	public String getSmartBuildProjectUID() {
		return smartBuildProjectUID;
	}

	public void setSmartBuildProjectUID(String smartBuildProjectUID) {
		this.smartBuildProjectUID = smartBuildProjectUID;
	}

	public String getExternalProjectID() {
		return externalProjectID;
	}

	public void setExternalProjectID(String externalProjectID) {
		this.externalProjectID = externalProjectID;
	}

	public String getStructureID() {
		return structureID;
	}

	public void setStructureID(String structureID) {
		this.structureID = structureID;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getActiveRole() {
		return activeRole;
	}

	public void setActiveRole(String activeRole) {
		this.activeRole = activeRole;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
