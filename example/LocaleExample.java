package example;

import java.util.Locale;

import com.dravivik.util.locale.CountryChooser;
import com.dravivik.util.locale.CountryPropertyEditor;
import com.dravivik.util.locale.LocaleChooser;
import com.dravivik.util.locale.LocalePropertyEditor;
import com.dravivik.util.locale.LocaleUtil;

/**
 * Picks a locale and a country in the library's dialogs and prints them as the property
 * editors write them. The first argument, for instance de_CH, preselects a locale.
 */
public class LocaleExample
{
	public static void main(String[] args)
	{
		LocaleChooser localeChooser = new LocaleChooser();
		if (args.length > 0)
			localeChooser.setSelectedLocale(LocaleUtil.getInstance().getLocale(args[0]));
		Locale locale = localeChooser.showDialog(null, "Choose a locale");
		LocalePropertyEditor localeEditor = new LocalePropertyEditor();
		localeEditor.setValue(locale);
		System.out.println("locale: " + localeEditor.getAsText() + " = " + localeEditor.getJavaInitializationString());

		String country = new CountryChooser().showDialog(null, "Choose a country");
		CountryPropertyEditor countryEditor = new CountryPropertyEditor();
		countryEditor.setValue(country);
		System.out.println("country: " + country + " = " + countryEditor.getJavaInitializationString());
		System.exit(0);
	}
}
