/*
 * Holds the display data of one red packet: id, redpacUrl, and the sender's name, head URL and
 * description. The fields are public, so they can be written directly as well as through the
 * setters, and id has no getter or setter.
 */
package com.ixdevex.uplive.live.model;

public class RedPackModel {

	public String id;
	public String redpacUrl;
	public String senderName;
	public String senderHeadUrl;
	public String senderDesc;

	public String getRedpacUrl() {
		return redpacUrl;
	}

	public String getSenderDesc() {
		return senderDesc;
	}

	public String getSenderHeadUrl() {
		return senderHeadUrl;
	}

	public String getSenderName() {
		return senderName;
	}

	public void setRedpacUrl(String redpacUrl) {
		this.redpacUrl = redpacUrl;
	}

	public void setSenderDesc(String senderDesc) {
		this.senderDesc = senderDesc;
	}

	public void setSenderHeadUrl(String senderHeadUrl) {
		this.senderHeadUrl = senderHeadUrl;
	}

	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

}
