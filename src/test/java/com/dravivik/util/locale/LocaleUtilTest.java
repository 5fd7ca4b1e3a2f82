/*
 * Checks LocaleUtil's string and icon lookups. getLocale splits text at underscores, and
 * getLocaleString joins with two separators. Country icons fall back to unknown.gif. Locale icons
 * try the mapping file, then the country, then the language. LocaleIconProvider answers only
 * Locale beans. The final test confirms that every path named in icons.Resources, and every file
 * in the flag mapping, exists as a resource.
 */
package com.dravivik.util.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Properties;

import javax.swing.Icon;
import javax.swing.ImageIcon;

import org.junit.Test;

public class LocaleUtilTest
{
	private static final LocaleUtil util = LocaleUtil.getInstance();

	/**
	 * An ImageIcon's description is the URL it was loaded from.
	 */
	private static String file(Icon icon)
	{
		String url = ((ImageIcon) icon).getDescription();
		// Keeps the part after the last slash, so ".../icons/de.png" gives "de.png".
		return url.substring(url.lastIndexOf('/') + 1);
	}

	@Test
	public void parsesAndJoinsLocaleStrings()
	{
		assertEquals(new Locale("en"), util.getLocale("en"));
		assertEquals(Locale.US, util.getLocale("en_US"));
		assertEquals(new Locale("en", "US", "x_y"), util.getLocale("en_US_x_y"));
		// Empty and null text both give null, while "_US" gives a locale with an empty language.
		assertNull(util.getLocale(""));
		assertNull(util.getLocale(null));
		assertEquals(new Locale("", "US"), util.getLocale("_US"));
		assertEquals("en_US_x_y", util.getLocaleString(new Locale("en", "US", "x_y")));
		// Two separators are always written, so "en" becomes "en__" and null becomes "".
		assertEquals("en__", util.getLocaleString(new Locale("en")));
		assertEquals("", util.getLocaleString(null));
	}

	@Test
	public void countryIconIsItsOwnFlagElseUnknown()
	{
		assertEquals("de.png", file(util.getCountryIcon("DE")));
		// An unknown code falls back to unknown.gif, but a null code gives no icon at all.
		assertEquals("unknown.gif", file(util.getCountryIcon("QQ")));
		assertNull(util.getCountryIcon(null));
	}

	@Test
	public void localeIconFollowsMappingThenCountryThenLanguage()
	{
		assertEquals("us.png", file(util.getLocaleIcon(Locale.US)));
		assertEquals("sa.png", file(util.getLocaleIcon(new Locale("ar", "SA"))));
		// "ja" has no country, so its flag comes through the language; "eo" matches nothing and
		// falls back.
		assertEquals("jp.png", file(util.getLocaleIcon(new Locale("ja"))));
		assertEquals("de.png", file(util.getLocaleIcon(new Locale("de"))));
		assertEquals("unknown.gif", file(util.getLocaleIcon(new Locale("eo"))));
		assertEquals("ch.png", file(util.getLocaleIcon("de_CH")));
		assertNull(util.getLocaleIcon((Locale) null));
	}

	@Test
	public void iconProviderGivesFlagsForLocaleBeansOnly()
	{
		LocaleIconProvider provider = new LocaleIconProvider();
		assertEquals("fr.png", file(provider.getIcon(Locale.FRANCE, java.beans.BeanInfo.ICON_COLOR_16x16)));
		// Only Locale beans get icons; the code string "FR" and null both give null.
		assertNull(provider.getIcon("FR", java.beans.BeanInfo.ICON_COLOR_16x16));
		assertNull(provider.getIcon(null, java.beans.BeanInfo.ICON_COLOR_16x16));
	}

	@Test
	public void everyNamedAndMappedFlagFileExists() throws Exception
	{
		// getFields returns only public fields, each read statically as a resource path.
		Field[] fields = com.dravivik.util.locale.icons.Resources.class.getFields();
		for (int i = 0; i < fields.length; i++)
		{
			String path = (String) fields[i].get(null);
			assertNotNull(path, LocaleUtil.class.getResource(path));
		}
		Properties mapping = new Properties();
		// Resources here is the locale package's own class, not icons.Resources.
		InputStream in = LocaleUtil.class.getResourceAsStream(Resources.LOCALE_FLAG_ICONS_PROPERTIES);
		mapping.load(in);
		in.close();
		// Mapping values are file names resolved under icons/ beside LocaleUtil.
		for (Object key : mapping.keySet())
			assertNotNull(key + "", LocaleUtil.class.getResource("icons/" + mapping.get(key)));
	}
}
