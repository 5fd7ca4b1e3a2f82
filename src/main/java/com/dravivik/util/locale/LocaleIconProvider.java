/*
 * Gives icons for Locale beans by handing them to the locale icon lookup in LocaleUtil.
 */
package com.dravivik.util.locale;

import com.dravivik.util.beans.IconProvider;

import java.util.Locale;

import javax.swing.Icon;

public class LocaleIconProvider implements IconProvider
{
	private static final Class[] BEAN_TYPES = { Locale.class };

	/* (non-Javadoc)
	 * @see com.dravivik.util.beans.IconProvider#getBeanTypes()
	 */
	public Class[] getBeanTypes()
	{
		return BEAN_TYPES;
	}

	/* (non-Javadoc)
	 * @see com.dravivik.util.beans.IconProvider#getIcon(java.lang.Object, int)
	 */
	public Icon getIcon(Object bean, int iconKind)
	{
		// Null or non-Locale beans get no icon, and iconKind never changes the result.
		if ((bean != null) && (bean instanceof Locale))
		{
			return LocaleUtil.getInstance().getLocaleIcon((Locale)bean);
		}
		return null;
	}

}
