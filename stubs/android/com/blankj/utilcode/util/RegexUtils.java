/* Stand-in for AndroidUtilCode (com.blankj.utilcode.util): only the members this app calls. */
package com.blankj.utilcode.util;

import java.util.regex.Pattern;

public final class RegexUtils {
    /** A 15-digit identity card number: area code, yymmdd, sequence. */
    public static boolean isIDCard15(CharSequence input) {
        return input != null && Pattern.matches("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$", input);
    }

    /** An 18-digit identity card number: area code, yyyymmdd, sequence, check digit or X. */
    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$", input);
    }

    /** A mainland mobile number: 11 digits, starting with 13 to 19. */
    public static boolean isMobileExact(CharSequence input) {
        // Any second digit 3 to 9 passes; the library's pattern allows only listed prefixes within
        // each block.
        return input != null && Pattern.matches("^1[3-9]\\d{9}$", input);
    }
}
