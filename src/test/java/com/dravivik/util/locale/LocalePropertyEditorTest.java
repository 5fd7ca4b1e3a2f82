/*
 * Checks the locale editor's text round trip and initialization string. Text naming an installed
 * locale resolves to that installed instance. Other text is split at underscores, and "null" gives
 * a null value. A double click in the chooser custom editor sets the value to the chooser's
 * selected instance.
 */
package com.dravivik.util.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.swing.JList;

import org.junit.Test;

public class LocalePropertyEditorTest
{
	@Test
	public void textFormsAndInitializationString()
	{
		LocalePropertyEditor editor = new LocalePropertyEditor();
		editor.setAsText("de_CH");
		Locale installed = (Locale) editor.getValue();
		// Identity check: the value must be the very instance from getAvailableLocales, not merely
		// an equal new one.
		assertTrue(Arrays.asList(Locale.getAvailableLocales()).stream().anyMatch(l -> l == installed));
		assertEquals(new Locale("de", "CH"), installed);
		assertEquals("de_CH", editor.getAsText());
		// The initialization string always passes all three arguments, even an empty variant.
		assertEquals("new java.util.Locale(\"de\", \"CH\", \"\")", editor.getJavaInitializationString());
		assertTrue(SwingTestSupport.paintsFlagAndText(editor));

		// The text "null" clears the value, and getAsText then returns null, not a string.
		editor.setAsText("null");
		assertNull(editor.getValue());
		assertNull(editor.getAsText());
		assertEquals("null", editor.getJavaInitializationString());
		assertFalse(SwingTestSupport.paintsFlagAndText(editor));
	}

	@Test
	public void textOfNoInstalledLocaleIsSplitAtUnderscores()
	{
		LocalePropertyEditor editor = new LocalePropertyEditor();
		// For a locale that is not installed, the first two parts become language and country, and
		// the rest stays whole as the variant "a_b".
		editor.setAsText("xx_YY_a_b");
		assertEquals(new Locale("xx", "YY", "a_b"), editor.getValue());
		assertEquals("new java.util.Locale(\"xx\", \"YY\", \"a_b\")", editor.getJavaInitializationString());
		editor.setAsText("xx");
		assertEquals(new Locale("xx"), editor.getValue());
	}

	@Test
	public void doubleClickInTheCustomEditorSetsTheValue()
	{
		LocalePropertyEditor editor = new LocalePropertyEditor();
		List events = new ArrayList();
		editor.addPropertyChangeListener(events::add);
		LocaleChooser chooser = (LocaleChooser) editor.getCustomEditor();
		chooser.setSelectedLocale(Locale.UK);
		assertTrue(events.isEmpty());

		SwingTestSupport.doubleClick(SwingTestSupport.findList(chooser));
		// assertSame requires the editor to take the chooser's own instance.
		assertSame(chooser.getSelectedLocale(), editor.getValue());
		assertEquals(Locale.UK, editor.getValue());
		assertEquals(1, events.size());
	}
}
