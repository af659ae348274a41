/* Stand-in for Qiyu Unicorn (com.qiyukf.unicorn.api): only the members this app calls. */
package com.qiyukf.unicorn.api;

/**
 * The customer-service chat is a remote service; this keeps only the user info it was given.
 */
public final class Unicorn {
    private static YSFUserInfo userInfo;

    public static boolean setUserInfo(YSFUserInfo info) {
        userInfo = info;
        return true;
    }

    public static void logout() {
        userInfo = null;
    }
}
