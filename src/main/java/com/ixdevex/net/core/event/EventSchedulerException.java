package com.ixdevex.net.core.event;

/**
 * Simple exception class for use with event framework classes.
 * 
 */
public class EventSchedulerException extends RuntimeException
{
	private static final long serialVersionUID = -2912559384646531479L;

	/**
	 * Unchecked, so callers need not declare or catch it.
	 */
	public EventSchedulerException(String msg)
	{
		super(msg);
	}

	public EventSchedulerException(Throwable thr)
	{
		super(thr);
	}

	public EventSchedulerException(String msg, Throwable thr)
	{
		super(msg, thr);
	}
}
