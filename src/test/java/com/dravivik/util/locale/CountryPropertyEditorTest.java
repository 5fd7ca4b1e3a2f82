/*
 * Checks that the country editor's value is a bare code string. Its initialization string is
 * either a quoted literal or null. paintValue draws flag and text only when a value is set. A
 * double click in its chooser custom editor commits the value with one property change event.
 */
package com.dravivik.util.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JList;

import org.junit.Test;

public class CountryPropertyEditorTest
{
	@Test
	public void writesAndPaintsTheCountryCode()
	{
		CountryPropertyEditor editor = new CountryPropertyEditor();
		// With no value set, the editor writes "null" and paints no flag or text.
		assertEquals("null", editor.getJavaInitializationString());
		assertFalse(SwingTestSupport.paintsFlagAndText(editor));
		editor.setValue("DE");
		assertEquals("\"DE\"", editor.getJavaInitializationString());
		assertTrue(SwingTestSupport.paintsFlagAndText(editor));
	}

	@Test
	public void doubleClickInTheCustomEditorSetsTheValue()
	{
		CountryPropertyEditor editor = new CountryPropertyEditor();
		List events = new ArrayList();
		editor.addPropertyChangeListener(events::add);
		assertTrue(editor.supportsCustomEditor());
		CountryChooser chooser = (CountryChooser) editor.getCustomEditor();
		JList list = SwingTestSupport.findList(chooser);
		for (int i = 0; i < list.getModel().getSize(); i++)
			if ("CH".equals(((Locale) list.getModel().getElementAt(i)).getCountry())) list.setSelectedIndex(i);
		// Selecting a row alone must not change the editor; only the double click below commits
		// it.
		assertTrue(events.isEmpty());

		SwingTestSupport.doubleClick(list);
		assertEquals("CH", editor.getValue());
		assertEquals(1, events.size());
		// Listeners see the editor, not the chooser, as the event source.
		assertEquals(editor, ((PropertyChangeEvent) events.get(0)).getSource());
	}
}
