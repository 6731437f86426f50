/*
 * Carries a message envelope for Jackson binding: the user ID is read and written under the JSON
 * key "LoggedInUser", the embedded StreamMessage under "JsonPayload", and the active role under
 * its default property name.
 */
package com.calvito.beans;

import org.codehaus.jackson.annotate.JsonProperty;

public class KafkaJsonPayload {
	
	@JsonProperty("LoggedInUser")
	private String userID;
	
	private String activeRole;
	
    @JsonProperty("JsonPayload")
	private StreamMessage jsonPayload;
    
	public KafkaJsonPayload(){
		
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

	public StreamMessage getJsonPayload() {
		return jsonPayload;
	}

	public void setJsonPayload(StreamMessage jsonPayload) {
		this.jsonPayload = jsonPayload;
	}

}
