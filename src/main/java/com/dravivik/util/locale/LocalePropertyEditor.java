/*
 * JavaBeans property editor for java.util.Locale values. It converts between text and a Locale,
 * emits a constructor expression for generated code, paints the value as a flag icon followed by
 * the display name, and offers a LocaleChooser as its custom editor. Painting gets icons from the
 * LocaleUtil singleton. The chooser's action events write the selected locale back through
 * setValue, which notifies the property change listeners kept by PropertyEditorSupport.
 */
package com.dravivik.util.locale;

import com.dravivik.util.Tools;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyEditorSupport;
import java.util.Locale;

import javax.swing.Icon;
import javax.swing.JPanel;

public class LocalePropertyEditor extends PropertyEditorSupport {

    /**
     * Shared panel that never goes on screen; it supplies the default text font and is passed as
     * the component argument to Icon.paintIcon.
     */
    private static JPanel dummy = new JPanel();
    private Color textColor = Color.BLACK;
    private Font textFont = dummy.getFont();

    public String getAsText() {
        Object value = this.getValue();
        if (value == null) {
            return null;
        }

        if (value instanceof Locale) {
            return ((Locale) value).toString();
        }

        if (value instanceof String) {
            return (String) value;
        }

        return String.valueOf(value);
    }

    public void setAsText(String text) throws IllegalArgumentException {
        Locale locale = getLocale(text);
        setValue(locale);
    }

    /**
     * Resolution order: null and the literal text "null" give no locale; an exact match against
     * the toString of an installed locale returns that instance; otherwise the text is split at
     * its first two underscores, so "en_US_WIN" gives en, US, WIN and "fr" gives fr with empty
     * country and variant.
     */
    private Locale getLocale(String text) {
        if (text == null) {
            return null;
        }
        if (text.equals("null")) {
            return null;
        }
        Locale locales[] = Locale.getAvailableLocales();
        for (int i = 0; i < locales.length; ++i) {
            if (text.equals(locales[i].toString())) {
                return locales[i];
            }
        }
        String language = text;
        String country = "";
        String variant = "";
        int x = language.indexOf("_");
        if (x >= 0) {
            country = language.substring(x + 1);
            language = language.substring(0, x);
        }
        x = country.indexOf("_");
        if (x >= 0) {
            variant = country.substring(x + 1);
            country = country.substring(0, x);
        }
        return new Locale(language, country, variant);
    }

    public String getJavaInitializationString() {
        Object value = this.getValue();
        // Anything other than a Locale is emitted as the Java literal null, including a String
        // value that getAsText would pass through.
        if ((value == null) || !(value instanceof java.util.Locale)) {
            return "null";
        }
        Locale locale = (Locale) value;
        String language = Tools.quoteJava(locale.getLanguage());
        String country = Tools.quoteJava(locale.getCountry());
        String variant = Tools.quoteJava(locale.getVariant());
        // For Locale("de","DE") this yields a new java.util.Locale expression with de, DE and an
        // empty variant, each field passed through Tools.quoteJava.
        return "new java.util.Locale(" + language + ", " + country + ", " + variant + ")";
    }

    public boolean isPaintable() {
        return true;
    }

    /**
     * Only Locale values add anything to what the superclass paints; when no icon is found, the
     * text starts at box.x + 4.
     */
    public void paintValue(Graphics g, Rectangle box) {
        super.paintValue(g, box);
        Icon icon = null;
        String text = null;
        Object value = this.getValue();
        if ((value != null) && (value instanceof Locale)) {
            Locale locale = (Locale) value;
            text = locale.getDisplayName();
            icon = LocaleUtil.getInstance().getLocaleIcon(locale);
        }
        // Drawing starts at the box's top left corner. The icon is centered vertically: h=20,
        // ih=12 gives y + 4.
        int h = box.height;
        int x = box.x;
        int y = box.y;
        if (icon != null) {
            int iw = icon.getIconWidth();
            int ih = icon.getIconHeight();
            icon.paintIcon(dummy, g, x, y + (h / 2) - (ih / 2));
            x += iw;
        }

        if (text != null) {
            Font font = getTextFont();
            g.setFont(font);
            FontMetrics fm = g.getFontMetrics();
            g.setColor(getTextColor());
            // Putting the baseline at y plus the ascent aligns the top of the text with the top
            // edge of the box, rather than centering it the way the icon is centered.
            g.drawString(text, x + 4, y + fm.getAscent());
        }
    }

    public Color getTextColor() {
        return textColor;
    }

    public void setTextColor(Color textColor) {
        this.textColor = textColor;
    }

    public Font getTextFont() {
        return textFont;
    }

    public void setTextFont(Font textFont) {
        this.textFont = textFont;
    }

    public boolean supportsCustomEditor () {
        return true;
    }

    /**
     * Each call builds a new chooser, and its listener copies the chooser's selection into this
     * editor's value.
     */
    public Component getCustomEditor() {
        final LocaleChooser chooser = new LocaleChooser();
        chooser.addActionListener(
                new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        Locale locale = chooser.getSelectedLocale();
                        LocalePropertyEditor.this.setValue(locale);
                    }
                }
        );
        return chooser;
    }
}
