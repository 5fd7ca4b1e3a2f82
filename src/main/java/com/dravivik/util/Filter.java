package com.dravivik.util;

/**
 * Decides which objects pass, for instance which entries a chooser lists.
 */
public interface Filter
{
	/**
	 * @param object object to test
	 * @return true if the object passes the filter
	 */
	public boolean accept(Object object);
}
