/*
 * Drives the country chooser through its one JList as a user would. The tests expect one Locale
 * row per ISO country code, sorted by display name, and a change event plus an updated code on
 * selection. They also expect an action on a double click, a filter that narrows the rows and
 * keeps a still-listed selection, showDialog to return the double-clicked code, and rows that show
 * name and flag. Each test locates the list with SwingTestSupport.findList and then drives it
 * directly.
 */
package com.dravivik.util.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Locale;

import javax.swing.JList;
import javax.swing.ListModel;

import org.junit.Test;

public class CountryChooserTest
{
	/**
	 * Rows are Locale objects whose country part is the code, so a row for Germany gives "DE".
	 */
	private static String code(ListModel model, int index)
	{
		return ((Locale) model.getElementAt(index)).getCountry();
	}

	/**
	 * Linear search over the current model. It gives -1 when the code is not listed, which
	 * setSelectedIndex treats as clearing the selection.
	 */
	private static int indexOf(ListModel model, String country)
	{
		for (int i = 0; i < model.getSize(); i++)
			if (country.equals(code(model, i))) return i;
		return -1;
	}

	@Test
	public void listsEveryCountryByNameAndReportsPicks()
	{
		CountryChooser chooser = new CountryChooser();
		JList list = SwingTestSupport.findList(chooser);
		ListModel model = list.getModel();
		// Exactly one row per ISO country code, with none dropped and none added.
		assertEquals(Locale.getISOCountries().length, model.getSize());
		// Starting at 1 pairs each row with the one before it. The order is case-insensitive by
		// display name in the default locale.
		for (int i = 1; i < model.getSize(); i++)
		{
			String previous = ((Locale) model.getElementAt(i - 1)).getDisplayCountry();
			String name = ((Locale) model.getElementAt(i)).getDisplayCountry();
			assertTrue(previous + " before " + name, previous.compareToIgnoreCase(name) <= 0);
		}
		// An array lets the lambdas count: slot 0 counts change events and slot 1 counts action
		// events.
		int[] events = new int[2];
		chooser.addChangeListener(e -> events[0]++);
		chooser.addActionListener(e -> events[1]++);

		list.setSelectedIndex(indexOf(model, "DE"));
		assertEquals("DE", chooser.getSelectedCountry());
		// One selection must fire exactly one change event.
		assertEquals(1, events[0]);
		// The dispatched MOUSE_CLICKED has a click count of 2, and it must fire exactly one action
		// event.
		SwingTestSupport.doubleClick(list);
		assertEquals(1, events[1]);
	}

	@Test
	public void filterNarrowsTheListAndKeepsAListedSelection()
	{
		CountryChooser chooser = new CountryChooser();
		JList list = SwingTestSupport.findList(chooser);
		// FR is selected before filtering so the test can see whether the selection survives.
		list.setSelectedIndex(indexOf(list.getModel(), "FR"));

		// The filter is handed country code strings, as this lambda compares them with "DE" and
		// "FR".
		chooser.setCountryFilter(country -> "DE".equals(country) || "FR".equals(country));
		assertEquals(2, list.getModel().getSize());
		assertEquals("FR", code(list.getModel(), list.getSelectedIndex()));
		assertEquals("FR", chooser.getSelectedCountry());

		chooser.setCountryFilter(country -> "DE".equals(country));
		assertEquals(1, list.getModel().getSize());
		// FR is no longer listed, so the selection is dropped rather than kept on a hidden row.
		assertEquals(-1, list.getSelectedIndex());

		// A null filter restores the full list.
		chooser.setCountryFilter(null);
		assertEquals(Locale.getISOCountries().length, list.getModel().getSize());
	}

	@Test
	public void showDialogReturnsTheDoubleClickedCountry() throws Exception
	{
		CountryChooser chooser = new CountryChooser();
		// The index is looked up before the dialog opens, because pickInDialog selects that same
		// index in the dialog's list.
		int index = indexOf(SwingTestSupport.findList(chooser).getModel(), "JP");
		assertEquals("JP", SwingTestSupport.pickInDialog(() -> chooser.showDialog(null, "Country"), index));
	}

	@Test
	public void rowsShowTheCountryNameAndFlag()
	{
		CountryChooser chooser = new CountryChooser();
		JList list = SwingTestSupport.findList(chooser);
		int index = indexOf(list.getModel(), "DE");
		CountryChooser.CountryListCellRenderer renderer = new CountryChooser.CountryListCellRenderer();
		renderer.getListCellRendererComponent(list, list.getModel().getElementAt(index), index, true, true);
		javax.swing.JLabel label = (javax.swing.JLabel) renderer.getComponent(0);
		assertEquals(new Locale("", "DE").getDisplayCountry(), label.getText());
		assertTrue(((javax.swing.ImageIcon) label.getIcon()).getDescription().endsWith("/icons/de.png"));
		// A plain String value is not a Locale. The renderer must then blank its text and icon, so
		// a reused renderer shows nothing left from an earlier row.
		renderer.getListCellRendererComponent(list, "DE", 0, false, false);
		assertEquals("", label.getText());
		assertNull(label.getIcon());
	}
}
