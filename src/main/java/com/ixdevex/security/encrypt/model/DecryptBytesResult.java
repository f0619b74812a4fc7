/*
 * Serializable mutable holder pairing a Boolean flag with a byte array, filled either by the
 * two-argument constructor or by the no-arg constructor plus setters.
 */
package com.ixdevex.security.encrypt.model;

import java.io.Serializable;

public class DecryptBytesResult implements Serializable {

	/**
	 * Boxed, so it stays null until set.
	 */
	private Boolean encryOnFlag;

	private byte[] decrypyData;

	public DecryptBytesResult() {
		super();
	}

	public DecryptBytesResult(Boolean encryOnFlag, byte[] decrypyData) {
		this.encryOnFlag = encryOnFlag;
		this.decrypyData = decrypyData;
	}

	/**
	 * Returns the stored array reference itself.
	 */
	public byte[] getDecrypyData() {
		return (this.decrypyData);
	}

	public Boolean getEncryOnFlag() {
		return (this.encryOnFlag);
	}

	public void setDecrypyData(byte[] decrypyData) {
		this.decrypyData = decrypyData;
	}

	public void setEncryOnFlag(Boolean encryOnFlag) {
		this.encryOnFlag = encryOnFlag;
	}
}
