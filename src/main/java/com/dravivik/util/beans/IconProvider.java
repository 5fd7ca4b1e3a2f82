package com.dravivik.util.beans;

import javax.swing.Icon;

/**
 * Gives icons for beans of the types it names.
 */
public interface IconProvider
{
	/**
	 * @return the bean types this provider gives icons for
	 */
	public Class[] getBeanTypes();

	/**
	 * @param bean bean to show
	 * @param iconKind kind of icon, as in java.beans.BeanInfo
	 * @return icon for the bean, or null
	 */
	public Icon getIcon(Object bean, int iconKind);
}
