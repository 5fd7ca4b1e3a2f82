/*
 * Drives the locale chooser through its list. The list must show exactly the display names of
 * Locale.getAvailableLocales, sorted ignoring case. Selecting fires one change event and a double
 * click fires one action. The filter is handed Locale objects. setObject and setSelectedLocale
 * select a listed locale and clear otherwise. showDialog returns the locale double-clicked in its
 * dialog.
 */
package com.dravivik.util.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

public class LocaleChooserTest
{
	/**
	 * Matches by equals, so Locale.GERMANY finds the de_DE row; -1 when absent.
	 */
	private static int indexOf(ListModel model, Locale locale)
	{
		for (int i = 0; i < model.getSize(); i++)
			if (locale.equals(model.getElementAt(i))) return i;
		return -1;
	}

	@Test
	public void listsAvailableLocalesByNameAndReportsPicks()
	{
		LocaleChooser chooser = new LocaleChooser();
		JList list = SwingTestSupport.findList(chooser);
		ListModel model = list.getModel();
		// Names are compared as sets, so the check ignores how often a display name repeats.
		Set names = new HashSet();
		for (int i = 0; i < model.getSize(); i++)
		{
			String name = ((Locale) model.getElementAt(i)).getDisplayName();
			names.add(name);
			if (i > 0)
			{
				String previous = ((Locale) model.getElementAt(i - 1)).getDisplayName();
				// Each row's display name must not sort after the next, ignoring case.
				assertTrue(previous + " before " + name, previous.compareToIgnoreCase(name) <= 0);
			}
		}
		Set available = new HashSet();
		for (Locale locale : Locale.getAvailableLocales())
			available.add(locale.getDisplayName());
		assertEquals(available, names);
		int[] events = new int[2];
		chooser.addChangeListener(e -> events[0]++);
		chooser.addActionListener(e -> events[1]++);

		list.setSelectedIndex(indexOf(model, Locale.GERMANY));
		assertEquals(Locale.GERMANY, chooser.getSelectedLocale());
		assertEquals(1, events[0]);
		SwingTestSupport.doubleClick(list);
		assertEquals(1, events[1]);
	}

	@Test
	public void filterIsHandedLocalesAndKeepsAListedSelection()
	{
		LocaleChooser chooser = new LocaleChooser();
		JList list = SwingTestSupport.findList(chooser);
		// FRANCE is selected before filtering to show the selection survives while it stays
		// listed.
		chooser.setSelectedLocale(Locale.FRANCE);

		Set handed = new HashSet();
		// handed records every locale the filter is asked about; the cast shows the filter
		// receives Locale objects.
		chooser.setLocaleFilter(locale -> handed.add(locale) && "fr".equals(((Locale) locale).getLanguage()));
		// The filter is consulted for each available locale.
		assertEquals(new HashSet(Arrays.asList(Locale.getAvailableLocales())), handed);
		assertEquals(Locale.FRANCE, chooser.getSelectedLocale());
		assertTrue(list.getModel().getSize() > 1);
		for (int i = 0; i < list.getModel().getSize(); i++)
			assertEquals("fr", ((Locale) list.getModel().getElementAt(i)).getLanguage());

		// FRANCE is filtered out, so the selection becomes null.
		chooser.setLocaleFilter(locale -> Locale.GERMANY.equals(locale));
		assertEquals(1, list.getModel().getSize());
		assertNull(chooser.getSelectedLocale());
	}

	@Test
	public void setObjectSelectsTheLocaleBeanAndNullClears()
	{
		LocaleChooser chooser = new LocaleChooser();
		chooser.setObject(Locale.ITALY);
		assertEquals(Locale.ITALY, chooser.getSelectedLocale());
		// A Locale with a variant no row carries clears the selection instead of picking the
		// nearest row.
		chooser.setObject(new Locale("it", "IT", "nowhere"));
		assertNull(chooser.getSelectedLocale());
		chooser.setSelectedLocale(Locale.JAPAN);
		chooser.setObject(null);
		assertNull(chooser.getSelectedLocale());
	}

	@Test
	public void showDialogReturnsThePickedLocale() throws Exception
	{
		LocaleChooser chooser = new LocaleChooser();
		// Preselecting another locale proves the returned value is the double-clicked row, not the
		// earlier selection.
		chooser.setSelectedLocale(Locale.CANADA_FRENCH);
		int japan = indexOf(SwingTestSupport.findList(chooser).getModel(), Locale.JAPAN);
		assertEquals(Locale.JAPAN, SwingTestSupport.pickInDialog(() -> chooser.showDialog(null, "Locale"), japan));
	}
}
