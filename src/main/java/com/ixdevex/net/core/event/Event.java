/*
 * Holds an event's unique ID, the thread mode it should be delivered on, a creation timestamp and
 * an optional data payload. The obtain factories build a DefaultEvent and stamp it with the
 * current time. Equality and hashing use only the ID and the mode name, so data and timestamp
 * never affect lookups.
 */
package com.ixdevex.net.core.event;

import java.io.Serializable;

import unnamed.EventBase;

/**
 * 事件基类
 * 
 *
 */
public abstract class Event implements EventBase, Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 构造一个默认事件
	 * 
	 * @return 事件实例
	 */
	public static Event obtain(String uniqueID) {
		// Delegates with PostThread, the same mode the field default gives a new event.
		return obtain(uniqueID, ThreadMode.PostThread);
	}

	/**
	 * 构造一个事件
	 * 
	 * @return 事件实例
	 */
	public static Event obtain(String uniqueID, ThreadMode type) {
		DefaultEvent e = new DefaultEvent();
		e.setUniqueID(uniqueID);
		e.setThreadMode(type);
		e.setTimestamp(System.currentTimeMillis());
		return e;
	}

	private Object data;

	private ThreadMode threadMode = ThreadMode.PostThread;

	/**
	 * 针对应用内部事件机制的一个对象引用
	 * 
	 * @return 数据对象
	 */
	public Object getData() {
		return data;
	}

	/**
	 * 获取事件执行的线程
	 */
	public ThreadMode getThreadMode() {
		return threadMode;
	}

	private long timestamp;

	/**
	 * 获取事件调用的时间戳
	 */
	public long getTimestamp() {
		return timestamp;
	}

	private String uniqueID;

	public String getUniqueID() {
		return uniqueID;
	}

	@Override
	public int hashCode() {
		// Multiplies the two string hashes, so events equal under equals share a value; throws
		// NullPointerException if uniqueID was never set or threadMode was set to null.
		return threadMode.name().hashCode() * uniqueID.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof Event)) {
			return false;
		}
		Event e = (Event) obj;
		String en = e.getUniqueID();
		String et = e.getThreadMode().name();
		// Data and timestamp are ignored, so two events with the same ID and mode are equal even
		// when their payloads differ.
		return uniqueID.equals(en) && threadMode.name().equals(et);
	}

	/**
	 * 设置用于事件调用的对象
	 * 
	 * @param data
	 */
	public void setData(Object data) {
		this.data = data;
	}

	/**
	 * 设置事件调用的线程
	 * 
	 * @param threadMode
	 */
	public void setThreadMode(ThreadMode threadMode) {
		this.threadMode = threadMode;
	}

	/**
	 * 设置事件的时间戳
	 * 
	 * @param timestamp
	 */
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * 设置事件的唯一标示符
	 * 
	 * @param uniqueID
	 */
	public void setUniqueID(String uniqueID) {
		this.uniqueID = uniqueID;
	}

	@Override
	public String toString() {
		return new StringBuffer()
				.append("event [code = " + this.getUniqueID() + " , type = " + threadMode.name() + ",data = " + this.getData())
				.append("]").toString();
	}

	/**
	 * Private, so only classes nested in Event, such as DefaultEvent, can extend it.
	 */
	private Event() {

	}

	public static final class DefaultEvent extends Event {

		private static final long serialVersionUID = 1L;

		public DefaultEvent() {
			super();
		}

	}
}
