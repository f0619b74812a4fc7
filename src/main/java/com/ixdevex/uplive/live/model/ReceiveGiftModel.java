/*
 * Plain holder for a received gift: an amount, a gift id and an rid, each stored and read back
 * unchanged with no checks.
 */
package com.ixdevex.uplive.live.model;

public class ReceiveGiftModel {
	
  private int amount;
  private int giftId;
  private long rid;
  
  
public int getAmount() {
	return amount;
}
public int getGiftId() {
	return giftId;
}
public long getRid() {
	return rid;
}
public void setAmount(int amount) {
	this.amount = amount;
}
public void setGiftId(int giftId) {
	this.giftId = giftId;
}
public void setRid(long rid) {
	this.rid = rid;
}
  
  
  
}
