/*
 * Holds the resource paths of a set of icon images as string constants, so callers name an image
 * by a field instead of typing its path. Every path is built the same way, as the shared directory
 * prefix PATH followed by one file name, and nothing here loads, lists or checks the files. All
 * fields are static final and initialised from constant expressions, so the class keeps no mutable
 * state and needs no call order. The compiler folds each concatenation into a single literal when
 * it compiles this class.
 */
package com.dravivik.util.locale.icons;

/**
 * Only static constants and no methods; callers read the fields directly, as in Resources.US_PNG.
 * Each public field is a compile-time constant, so its value is copied into the class files that
 * use it. A change to PATH or to a file name therefore reaches another class only after that class
 * is recompiled too.
 */
public class Resources {

	/**
	 * Directory prefix shared by every path below. It begins with a slash, so the paths are
	 * absolute from the resource root, and it ends with one, so a file name can be appended with
	 * no separator. Without the trailing slash, the result would be .../iconsus.png instead of
	 * .../icons/us.png. Its segments mirror this class's own package name. It is private, so
	 * outside code sees only the finished paths.
	 */
	private static final String PATH = "/com/dravivik/util/locale/icons/";

    /**
     * One of only two entries with a .gif extension; every other field below ends in .png.
     */
    public static final String DEFAULT_GIF = PATH + "default.gif";
    /**
     * Same prefix with the file unknown.gif; like DEFAULT_GIF, its value is fixed and does not
     * depend on any of the PNG entries.
     */
    public static final String UNKNOWN_GIF = PATH + "unknown.gif";

    /**
     * From here on, each entry follows one rule: the field name is the file's base name in upper
     * case plus _PNG, and the file name is that base in lower case plus .png. For example, AD_PNG
     * resolves to /com/dravivik/util/locale/icons/ad.png. Resource names inside a jar are
     * case-sensitive, so each lower-case file name here must match its image file exactly,
     * character for character.
     */
    public static final String AD_PNG = PATH + "ad.png";
    public static final String AE_PNG = PATH + "ae.png";
    public static final String AF_PNG = PATH + "af.png";
    public static final String AG_PNG = PATH + "ag.png";
    public static final String AI_PNG = PATH + "ai.png";
    public static final String AL_PNG = PATH + "al.png";
    public static final String AM_PNG = PATH + "am.png";
    public static final String AN_PNG = PATH + "an.png";
    public static final String AO_PNG = PATH + "ao.png";
    public static final String AR_PNG = PATH + "ar.png";
    public static final String AS_PNG = PATH + "as.png";
    public static final String AT_PNG = PATH + "at.png";
    public static final String AU_PNG = PATH + "au.png";
    public static final String AW_PNG = PATH + "aw.png";
    public static final String AX_PNG = PATH + "ax.png";
    public static final String AZ_PNG = PATH + "az.png";
    public static final String BA_PNG = PATH + "ba.png";
    public static final String BB_PNG = PATH + "bb.png";
    public static final String BD_PNG = PATH + "bd.png";
    public static final String BE_PNG = PATH + "be.png";
    public static final String BF_PNG = PATH + "bf.png";
    public static final String BG_PNG = PATH + "bg.png";
    public static final String BH_PNG = PATH + "bh.png";
    public static final String BI_PNG = PATH + "bi.png";
    public static final String BJ_PNG = PATH + "bj.png";
    public static final String BM_PNG = PATH + "bm.png";
    public static final String BN_PNG = PATH + "bn.png";
    public static final String BO_PNG = PATH + "bo.png";
    public static final String BR_PNG = PATH + "br.png";
    public static final String BS_PNG = PATH + "bs.png";
    public static final String BT_PNG = PATH + "bt.png";
    public static final String BV_PNG = PATH + "bv.png";
    public static final String BW_PNG = PATH + "bw.png";
    public static final String BY_PNG = PATH + "by.png";
    public static final String BZ_PNG = PATH + "bz.png";
    public static final String CA_PNG = PATH + "ca.png";
    public static final String CC_PNG = PATH + "cc.png";
    public static final String CD_PNG = PATH + "cd.png";
    public static final String CF_PNG = PATH + "cf.png";
    public static final String CG_PNG = PATH + "cg.png";
    public static final String CH_PNG = PATH + "ch.png";
    public static final String CI_PNG = PATH + "ci.png";
    public static final String CK_PNG = PATH + "ck.png";
    public static final String CL_PNG = PATH + "cl.png";
    public static final String CM_PNG = PATH + "cm.png";
    public static final String CN_PNG = PATH + "cn.png";
    public static final String CO_PNG = PATH + "co.png";
    public static final String CR_PNG = PATH + "cr.png";
    public static final String CS_PNG = PATH + "cs.png";
    public static final String CU_PNG = PATH + "cu.png";
    public static final String CV_PNG = PATH + "cv.png";
    public static final String CX_PNG = PATH + "cx.png";
    public static final String CY_PNG = PATH + "cy.png";
    public static final String CZ_PNG = PATH + "cz.png";
    public static final String DE_PNG = PATH + "de.png";
    public static final String DJ_PNG = PATH + "dj.png";
    public static final String DK_PNG = PATH + "dk.png";
    public static final String DM_PNG = PATH + "dm.png";
    public static final String DO_PNG = PATH + "do.png";
    public static final String DZ_PNG = PATH + "dz.png";
    public static final String EC_PNG = PATH + "ec.png";
    public static final String EE_PNG = PATH + "ee.png";
    public static final String EG_PNG = PATH + "eg.png";
    public static final String EH_PNG = PATH + "eh.png";
    public static final String ER_PNG = PATH + "er.png";
    public static final String ES_PNG = PATH + "es.png";
    public static final String ET_PNG = PATH + "et.png";
    public static final String FI_PNG = PATH + "fi.png";
    public static final String FJ_PNG = PATH + "fj.png";
    public static final String FK_PNG = PATH + "fk.png";
    public static final String FM_PNG = PATH + "fm.png";
    public static final String FO_PNG = PATH + "fo.png";
    public static final String FR_PNG = PATH + "fr.png";
    /**
     * Unlike its neighbours, this base name has three letters rather than two, and it sits after
     * FR_PNG rather than in alphabetical order. The naming rule still holds, giving
     * /com/dravivik/util/locale/icons/fam.png.
     */
    public static final String FAM_PNG = PATH + "fam.png";
    public static final String GA_PNG = PATH + "ga.png";
    public static final String GB_PNG = PATH + "gb.png";
    public static final String GD_PNG = PATH + "gd.png";
    public static final String GE_PNG = PATH + "ge.png";
    public static final String GH_PNG = PATH + "gh.png";
    public static final String GI_PNG = PATH + "gi.png";
    public static final String GL_PNG = PATH + "gl.png";
    public static final String GM_PNG = PATH + "gm.png";
    public static final String GN_PNG = PATH + "gn.png";
    public static final String GP_PNG = PATH + "gp.png";
    public static final String GQ_PNG = PATH + "gq.png";
    public static final String GR_PNG = PATH + "gr.png";
    public static final String GS_PNG = PATH + "gs.png";
    public static final String GT_PNG = PATH + "gt.png";
    public static final String GU_PNG = PATH + "gu.png";
    public static final String GW_PNG = PATH + "gw.png";
    public static final String GY_PNG = PATH + "gy.png";
    public static final String HK_PNG = PATH + "hk.png";
    public static final String HN_PNG = PATH + "hn.png";
    public static final String HR_PNG = PATH + "hr.png";
    public static final String HT_PNG = PATH + "ht.png";
    public static final String HU_PNG = PATH + "hu.png";
    public static final String ID_PNG = PATH + "id.png";
    public static final String IE_PNG = PATH + "ie.png";
    public static final String IL_PNG = PATH + "il.png";
    public static final String IN_PNG = PATH + "in.png";
    public static final String IO_PNG = PATH + "io.png";
    public static final String IQ_PNG = PATH + "iq.png";
    public static final String IR_PNG = PATH + "ir.png";
    public static final String IS_PNG = PATH + "is.png";
    public static final String IT_PNG = PATH + "it.png";
    public static final String JM_PNG = PATH + "jm.png";
    public static final String JO_PNG = PATH + "jo.png";
    public static final String JP_PNG = PATH + "jp.png";
    public static final String KE_PNG = PATH + "ke.png";
    public static final String KG_PNG = PATH + "kg.png";
    public static final String KH_PNG = PATH + "kh.png";
    public static final String KI_PNG = PATH + "ki.png";
    public static final String KM_PNG = PATH + "km.png";
    public static final String KN_PNG = PATH + "kn.png";
    public static final String KP_PNG = PATH + "kp.png";
    public static final String KR_PNG = PATH + "kr.png";
    public static final String KW_PNG = PATH + "kw.png";
    public static final String KY_PNG = PATH + "ky.png";
    public static final String KZ_PNG = PATH + "kz.png";
    public static final String LA_PNG = PATH + "la.png";
    public static final String LB_PNG = PATH + "lb.png";
    public static final String LC_PNG = PATH + "lc.png";
    public static final String LI_PNG = PATH + "li.png";
    public static final String LK_PNG = PATH + "lk.png";
    public static final String LR_PNG = PATH + "lr.png";
    public static final String LS_PNG = PATH + "ls.png";
    public static final String LT_PNG = PATH + "lt.png";
    public static final String LU_PNG = PATH + "lu.png";
    public static final String LV_PNG = PATH + "lv.png";
    public static final String LY_PNG = PATH + "ly.png";
    public static final String MA_PNG = PATH + "ma.png";
    public static final String MC_PNG = PATH + "mc.png";
    public static final String MD_PNG = PATH + "md.png";
    public static final String MG_PNG = PATH + "mg.png";
    public static final String MH_PNG = PATH + "mh.png";
    public static final String MK_PNG = PATH + "mk.png";
    public static final String ML_PNG = PATH + "ml.png";
    public static final String MM_PNG = PATH + "mm.png";
    public static final String MN_PNG = PATH + "mn.png";
    public static final String MO_PNG = PATH + "mo.png";
    public static final String MP_PNG = PATH + "mp.png";
    public static final String MQ_PNG = PATH + "mq.png";
    public static final String MR_PNG = PATH + "mr.png";
    public static final String MS_PNG = PATH + "ms.png";
    public static final String MT_PNG = PATH + "mt.png";
    public static final String MU_PNG = PATH + "mu.png";
    public static final String MV_PNG = PATH + "mv.png";
    public static final String MW_PNG = PATH + "mw.png";
    public static final String MX_PNG = PATH + "mx.png";
    public static final String MY_PNG = PATH + "my.png";
    public static final String MZ_PNG = PATH + "mz.png";
    public static final String NA_PNG = PATH + "na.png";
    public static final String NC_PNG = PATH + "nc.png";
    public static final String NE_PNG = PATH + "ne.png";
    public static final String NF_PNG = PATH + "nf.png";
    public static final String NG_PNG = PATH + "ng.png";
    public static final String NI_PNG = PATH + "ni.png";
    public static final String NL_PNG = PATH + "nl.png";
    public static final String NO_PNG = PATH + "no.png";
    public static final String NP_PNG = PATH + "np.png";
    public static final String NR_PNG = PATH + "nr.png";
    public static final String NU_PNG = PATH + "nu.png";
    public static final String NZ_PNG = PATH + "nz.png";
    public static final String OM_PNG = PATH + "om.png";
    public static final String PA_PNG = PATH + "pa.png";
    public static final String PE_PNG = PATH + "pe.png";
    public static final String PF_PNG = PATH + "pf.png";
    public static final String PG_PNG = PATH + "pg.png";
    public static final String PH_PNG = PATH + "ph.png";
    public static final String PK_PNG = PATH + "pk.png";
    public static final String PL_PNG = PATH + "pl.png";
    public static final String PM_PNG = PATH + "pm.png";
    public static final String PN_PNG = PATH + "pn.png";
    public static final String PR_PNG = PATH + "pr.png";
    public static final String PS_PNG = PATH + "ps.png";
    public static final String PT_PNG = PATH + "pt.png";
    public static final String PW_PNG = PATH + "pw.png";
    public static final String PY_PNG = PATH + "py.png";
    public static final String QA_PNG = PATH + "qa.png";
    public static final String RO_PNG = PATH + "ro.png";
    public static final String RU_PNG = PATH + "ru.png";
    public static final String RW_PNG = PATH + "rw.png";
    public static final String SA_PNG = PATH + "sa.png";
    public static final String SB_PNG = PATH + "sb.png";
    public static final String SC_PNG = PATH + "sc.png";
    public static final String SD_PNG = PATH + "sd.png";
    public static final String SE_PNG = PATH + "se.png";
    public static final String SG_PNG = PATH + "sg.png";
    public static final String SH_PNG = PATH + "sh.png";
    public static final String SI_PNG = PATH + "si.png";
    public static final String SK_PNG = PATH + "sk.png";
    public static final String SL_PNG = PATH + "sl.png";
    public static final String SM_PNG = PATH + "sm.png";
    public static final String SN_PNG = PATH + "sn.png";
    public static final String SO_PNG = PATH + "so.png";
    public static final String SR_PNG = PATH + "sr.png";
    public static final String ST_PNG = PATH + "st.png";
    public static final String SV_PNG = PATH + "sv.png";
    public static final String SY_PNG = PATH + "sy.png";
    public static final String SZ_PNG = PATH + "sz.png";
    public static final String TC_PNG = PATH + "tc.png";
    public static final String TD_PNG = PATH + "td.png";
    public static final String TF_PNG = PATH + "tf.png";
    public static final String TG_PNG = PATH + "tg.png";
    public static final String TH_PNG = PATH + "th.png";
    public static final String TJ_PNG = PATH + "tj.png";
    public static final String TK_PNG = PATH + "tk.png";
    public static final String TL_PNG = PATH + "tl.png";
    public static final String TM_PNG = PATH + "tm.png";
    public static final String TN_PNG = PATH + "tn.png";
    public static final String TO_PNG = PATH + "to.png";
    public static final String TR_PNG = PATH + "tr.png";
    public static final String TT_PNG = PATH + "tt.png";
    public static final String TV_PNG = PATH + "tv.png";
    public static final String TW_PNG = PATH + "tw.png";
    public static final String TZ_PNG = PATH + "tz.png";
    public static final String UA_PNG = PATH + "ua.png";
    public static final String UG_PNG = PATH + "ug.png";
    public static final String UM_PNG = PATH + "um.png";
    /**
     * Traced: PATH + "us.png" folds at compile time into the single literal
     * /com/dravivik/util/locale/icons/us.png. Constant strings are interned, so == between this
     * field and an equal literal is true, though equals is the usual way to compare strings.
     */
    public static final String US_PNG = PATH + "us.png";
    public static final String UY_PNG = PATH + "uy.png";
    public static final String UZ_PNG = PATH + "uz.png";
    public static final String VA_PNG = PATH + "va.png";
    public static final String VC_PNG = PATH + "vc.png";
    public static final String VE_PNG = PATH + "ve.png";
    public static final String VG_PNG = PATH + "vg.png";
    public static final String VI_PNG = PATH + "vi.png";
    public static final String VN_PNG = PATH + "vn.png";
    public static final String VU_PNG = PATH + "vu.png";
    public static final String WF_PNG = PATH + "wf.png";
    public static final String WS_PNG = PATH + "ws.png";
    public static final String YE_PNG = PATH + "ye.png";
    public static final String YT_PNG = PATH + "yt.png";
    public static final String ZA_PNG = PATH + "za.png";
    public static final String ZM_PNG = PATH + "zm.png";
    /**
     * Last entry with a two-letter base name; the three entries after it use whole words as base
     * names but keep the same rule of an upper-case field and a lower-case file.
     */
    public static final String ZW_PNG = PATH + "zw.png";
	/**
	 * Traced: PATH plus england.png gives /com/dravivik/util/locale/icons/england.png, and
	 * SCOTLAND_PNG and WALES_PNG follow the same pattern.
	 */
	public static final String ENGLAND_PNG = PATH + "england.png";
	public static final String SCOTLAND_PNG = PATH + "scotland.png";
	/**
	 * Last constant of the class. Nothing here enumerates the fields, so a new image needs both
	 * its file in the icon directory and a field built from PATH in the same way.
	 */
	public static final String WALES_PNG = PATH + "wales.png";
}
