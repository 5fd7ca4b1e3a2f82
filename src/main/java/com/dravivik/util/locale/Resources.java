/*
 * Classpath location of the locale-to-flag-icon mapping file that LocaleUtil loads.
 */
package com.dravivik.util.locale;

public class Resources {

    private static final String PATH = "/com/dravivik/util/locale/";
    
    public static final String LOCALE_FLAG_ICONS_PROPERTIES = PATH + "locale_flag_icons.properties";
}
