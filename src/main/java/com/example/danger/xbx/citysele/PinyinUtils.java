package com.example.danger.xbx.citysele;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * Pinyin of Chinese text (lower case, no tones); other characters are kept as they are.
 */
public class PinyinUtils {

    /** Full pinyin, e.g. "北京" gives "beijing". */
    public static String getPingYin(String inputString) {
        // inputString must not be null; a character with several readings uses the first.
        StringBuilder sb = new StringBuilder();
        for (char c : inputString.toCharArray()) {
            String[] pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /** First letter of each character's pinyin, e.g. "北京" gives "bj". */
    public static String getFirstSpell(String chinese) {
        // chinese must not be null; other characters are copied unchanged, e.g. "A北" gives "Ab".
        StringBuilder sb = new StringBuilder();
        for (char c : chinese.toCharArray()) {
            String[] pinyin = toPinyin(c);
            sb.append(pinyin != null ? pinyin[0].charAt(0) : c);
        }
        return sb.toString();
    }

    /** The readings of a Chinese character, or null for any other character. */
    private static String[] toPinyin(char c) {
        // A new format for each character; lower case and no tone marks.
        HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        try {
            String[] pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            // The library returns null for a non-Chinese character; an empty result is treated the
            // same.
            return pinyin != null && pinyin.length > 0 ? pinyin : null;
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            // On a format error the character is kept as it is.
            return null;
        }
    }
}
