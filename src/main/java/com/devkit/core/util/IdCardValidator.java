/*
 * Each check passes straight to the utility library's regular expressions, so only the format is
 * tested and no lookup is made.
 */
package com.devkit.core.util;

import com.blankj.utilcode.util.RegexUtils;

/**
 * Format checks for ID numbers (15 and 18 digits) and mobile numbers.
 */
public class IdCardValidator {

    public static boolean isIdCard15(String text) {
        return RegexUtils.isIDCard15(text);
    }

    public static boolean isIdCard18(String text) {
        return RegexUtils.isIDCard18(text);
    }

    /**
     * Valid here means the 18-digit form only; a 15-digit number fails and needs
     * isValidLegacyIdCard.
     */
    public static boolean isValidIdCard(String text) {
        return isIdCard18(text);
    }

    public static boolean isValidLegacyIdCard(String text) {
        return isIdCard15(text);
    }

    /**
     * Exact mobile-number format, not a loose check for digits.
     */
    public static boolean isPhone(String text) {
        return RegexUtils.isMobileExact(text);
    }
}
