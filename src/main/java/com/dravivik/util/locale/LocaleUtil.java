/*
 * Lazily created singleton that finds small flag icons on the classpath for locales and country
 * codes. The constructor loads a properties file mapping locale strings to icon file names and
 * preloads a fallback icon. getLocaleIcon then tries the mapped names for the full locale string,
 * for language_country and for the language alone, followed by guessed file names, and returns the
 * fallback when all of them miss. getFlagIcon loads each icon file it finds and caches it by name,
 * while getLocale and getLocaleString convert between underscore-separated strings and Locale
 * objects.
 */
package com.dravivik.util.locale;

import java.beans.BeanInfo;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class LocaleUtil {
    /**
     * The volatile modifier is what lets the double-checked locking in getInstance publish a fully
     * constructed instance to other threads.
     */
    private static volatile LocaleUtil instance;

    private Map iconCache = new HashMap();
    private Icon unknownIcon;
    private Properties localeFlagMapping = new Properties();

    /**
     * Both failures are logged and swallowed. A missing mapping file leaves the mapping empty, and
     * a missing unknown.gif leaves unknownIcon null, so lookups that miss everywhere then return
     * null.
     */
    private LocaleUtil() {
        try {
            InputStream in = this.getClass().getResource(Resources.LOCALE_FLAG_ICONS_PROPERTIES).openStream();

            try {
                this.localeFlagMapping.load(in);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }

        try {
            this.unknownIcon = getFlagIcon("unknown.gif");
        } catch (Exception e) {
            logger.log(Level.SEVERE, e.getMessage(), e);
        }
    }

    public static LocaleUtil getInstance() {
        if (instance == null) {
            synchronized (LocaleUtil.class) {
                if (instance == null) {
                    instance = new LocaleUtil();
                }
            }
        }

        return instance;
    }

    public Icon getCountryIcon(String country) {
        return getCountryIcon(country, BeanInfo.ICON_COLOR_16x16);
    }

    public Icon getCountryIcon(String country, int iconKind) {

        // iconKind is currently ignored

        if (country == null) {
            return null;
        }

        // The country code is lowercased to form the file name, so "US" looks up us.png; when that
        // file is absent, the fallback icon is returned.
        Icon icon = getFlagIcon(country.toLowerCase() + ".png");
        if (icon != null) {
            return icon;
        }

        return unknownIcon;
    }

    public Icon getLocaleIcon(Locale locale) {
        return getLocaleIcon(locale, BeanInfo.ICON_COLOR_16x16);
    }

    public Icon getLocaleIcon(Locale locale, int iconKind) {
        if (locale == null) {
            return null;
        }

        String lang = locale.getLanguage();
        String country = locale.getCountry();
        // Locale getters return empty strings rather than null, so the null checks below always
        // pass and the keys keep their separators. For Locale("pt","BR") the mapping is searched
        // for pt_BR_, then pt_BR, then pt.
        String localeString = getLocaleString(locale);

        // First, check 'lang_country_variant' of <locale>
        String iconFileName = localeFlagMapping.getProperty(localeString);
        if (iconFileName != null) {
            Icon icon = getFlagIcon(iconFileName);
            if (icon != null) {
                return icon;
            }
        }

        if ((lang != null) && (country != null)) {
            String langCountry = lang + "_" + country;
            iconFileName = localeFlagMapping.getProperty(langCountry);
            if (iconFileName != null) {
                Icon icon = getFlagIcon(iconFileName);
                if (icon != null) {
                    return icon;
                }
            }
        }

        // Next, check just 'lang' of <locale>
        if (lang != null) {
            iconFileName = localeFlagMapping.getProperty(lang);
            if (iconFileName != null) {
                Icon icon = getFlagIcon(iconFileName);
                if (icon != null) {
                    return icon;
                }
            }
        }

        // Next, check using <localeString>.png
        Icon icon = getFlagIcon(localeString + ".png");
        if (icon != null) {
            return icon;
        }

        // Next, check using <Country>.png
        icon = getFlagIcon(country.toLowerCase() + ".png");
        if (icon != null) {
            return icon;
        }

        // Next, check using <Language>.png
        icon = getFlagIcon(lang.toLowerCase() + ".png");
        if (icon != null) {
            return icon;
        }

        // Default response of "unknown.gif"
        return unknownIcon;
    }

    public Icon getLocaleIcon(String locale) {
        return getLocaleIcon(locale, BeanInfo.ICON_COLOR_16x16);
    }

    public Icon getLocaleIcon(String locale, int iconKind) {
        // iconKind is not passed on; a string that parses to no locale yields a null icon.
        return getLocaleIcon(getLocale(locale));
    }

    /**
     * Splits at the first underscore and then at the next one. "en_US_WIN" gives en, US, WIN; "en"
     * gives a language-only locale; "_US" gives an empty language with country US. Only null or
     * the empty string yields null. Unlike the editor's parser, this method does not consult the
     * installed locales.
     */
    public Locale getLocale(String localeString) {
        String language = null;
        String country = null;
        String variant = null;

        //Parse language, and country, and variant from the string...
        if (localeString == null) {
            return null;
        }

        int i = localeString.indexOf("_");
        if (i < 0) {
            language = localeString;
            if (language.length() < 1) {
                language = null;
            }
        } else {
            language = localeString.substring(0, i);
            localeString = localeString.substring(i + 1);

            i = localeString.indexOf("_");
            if (i < 0) {
                country = localeString;
            } else {
                country = localeString.substring(0, i);
                variant = localeString.substring(i + 1);
            }
        }

        if (language != null) {
            if (country != null) {
                if (variant != null) {
                    return new Locale(language, country, variant);
                } else {
                    return new Locale(language, country);
                }
            } else {
                return new Locale(language);
            }
        } else {
            return null;
        }
    }

    /**
     * Joins language, country and variant with underscores. Because the getters return empty
     * strings, new Locale("en") yields "en__", and a null locale yields the empty string.
     */
    public String getLocaleString(Locale locale) {
        String str = "";

        if (locale != null) {
            String lang = locale.getLanguage();
            String country = locale.getCountry();
            String variant = locale.getVariant();

            if (lang != null) {
                str = lang;

                if (country != null) {
                    str += "_" + country;

                    if (variant != null) {
                        str += "_" + variant;
                    }
                }
            }
        }

        return str;
    }

    /**
     * Returns null when the resource is missing or loading throws. Such misses are not cached, so
     * each later call for the same name looks the resource up again.
     */
    protected Icon getFlagIcon(String fileName) {
        Icon icon = (Icon) iconCache.get(fileName);
        if (icon != null) {
            return icon;
        }

        synchronized (this) {
            try {
                URL url = this.getClass().getResource(LOCALE_ICONS_PATH + fileName);
                if (url == null) {
                    return null;
                }
                icon = new ImageIcon(url);
                iconCache.put(fileName, icon);
                return icon;
            } catch (Exception e) {
                logger.log(Level.SEVERE, e.getMessage(), e);
                return null;
            }
        }
    }

    private static final Logger logger = Logger.getLogger(LocaleUtil.class.getName());
    /**
     * Every icon file name, including unknown.gif and the names from the mapping file, is appended
     * to this classpath folder.
     */
    private static final String LOCALE_ICONS_PATH = "/com/dravivik/util/locale/icons/";
}
