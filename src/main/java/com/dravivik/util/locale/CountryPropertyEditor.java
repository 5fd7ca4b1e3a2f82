/*
 * Edits a property that holds an ISO country code. It paints the value as the country's icon
 * followed by its display name, and writes it out as a quoted Java string. Its custom editor is a
 * new CountryChooser; a double click in that chooser sets the chooser's selected country as the
 * new value.
 */
package com.dravivik.util.locale;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;

import javax.swing.Icon;
import javax.swing.JPanel;

public class CountryPropertyEditor extends PropertyEditorSupport
{
	/**
	 * One panel is shared by all instances; it supplies the default text font and is the component
	 * passed to paintIcon.
	 */
	private static JPanel dummy = new JPanel();
	private Color textColor = Color.BLACK;
	private Font textFont = dummy.getFont();

	public String getJavaInitializationString()
	{
		Object value = getValue();
		String s = value == null ? null : String.valueOf(value);
		return com.dravivik.util.Tools.quoteJava(s);
	}

	public boolean isPaintable()
	{
		return true;
	}

	public void paintValue(Graphics g, Rectangle box)
	{
		super.paintValue(g, box);
		Icon icon = null;
		String text = null;
		Object value = getValue();
		if (value != null)
		{
			// The value's string form is used as the country code; an empty-language Locale makes
			// getDisplayCountry return the country's name.
			String country = String.valueOf(value);
			java.util.Locale locale = new java.util.Locale("", country);
			text = locale.getDisplayCountry();
			icon = LocaleUtil.getInstance().getCountryIcon(country);
		}
		int h = box.height;
		int x = box.x;
		int y = box.y;
		if (icon != null)
		{
			int iw = icon.getIconWidth();
			int ih = icon.getIconHeight();
			// Centers the icon vertically, e.g. box height 20 and icon height 16 give y + 10 - 8.
			icon.paintIcon(dummy, g, x, y + (h / 2) - (ih / 2));
			// The text then starts after the icon, plus a 4 pixel gap.
			x += iw;
		}
		if (text != null)
		{
			Font font = getTextFont();
			g.setFont(font);
			FontMetrics fm = g.getFontMetrics();
			g.setColor(getTextColor());
			// The baseline sits one ascent below the box top, so the text starts at the top edge.
			g.drawString(text, x + 4, y + fm.getAscent());
		}
	}
	/**
	 * @return Returns the textColor.
	 */
	public Color getTextColor()
	{
		return textColor;
	}
	/**
	 * @param textColor The textColor to set.
	 */
	public void setTextColor(Color textColor)
	{
		this.textColor = textColor;
	}
	/**
	 * @return Returns the textFont.
	 */
	public Font getTextFont()
	{
		return textFont;
	}
	/**
	 * @param textFont The textFont to set.
	 */
	public void setTextFont(Font textFont)
	{
		this.textFont = textFont;
	}
	public boolean supportsCustomEditor()
	{
		return true;
	}
	public Component getCustomEditor()
	{
		 // A fresh chooser is built on each call, and its action fires only on a double click.
		 final CountryChooser chooser = new CountryChooser();
		 chooser.addActionListener(new ActionListener()
		 {

			public void actionPerformed(ActionEvent e)
			{
				String country = chooser.getSelectedCountry();
				setValue(country);
			}
			 
		 });
		 return chooser;
	}
}
