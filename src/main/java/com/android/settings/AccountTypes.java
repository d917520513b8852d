package com.android.settings;

/**
 * Holds only static data and cannot be subclassed. Each entry is a complete account type string;
 * the shorter "com.seven.Z7" is listed as its own entry beside the longer types that begin with
 * it.
 */
public final class AccountTypes {
    // Account types that belong to Samsung Social Hub
    public static final String[] SAMSUNG_SOCIAL_HUB_ACCOUNTS = {
        "com.seven.Z7.gmail",
        "com.seven.Z7.msn",
        "com.seven.Z7.yahoo",
        "com.seven.Z7.aol",
        "com.seven.Z7.work",
        "com.seven.Z7",
        "com.sec.android.app.snsaccountfacebook.account_type", //SNS Account Facebook
        "com.sec.android.app.snsaccountmyspace.account_type", //SNS Account myspace
        "com.sec.android.app.snsaccounttwitter.account_type", //SNS Account twitter
        "com.sec.android.app.snsaccountbebo.account_type", //SNS Account bebo
        "com.sec.android.app.snsaccountfriendster.account_type", //SNS Account friendster
        "com.sec.android.app.snsaccountskyrock.account_type", //SNS Account skyrock
        "com.sec.android.app.snsaccountkaixin.account_type", //SNS Account kaixin
        "com.sec.android.app.snsaccountrenren.account_type", //SNS Account renren
        "com.sec.android.app.snsaccountlinkedin.account_type", //SNS Account linkedin
        "com.sec.android.app.snsaccountvz.account_type", //SNS Account vz
        "com.sec.android.app.snsaccountplurk.account_type", //SNS Account plurk
        "com.sec.android.app.snsaccountlastfm.account_type", //SNS Account lastfm
        "com.sec.android.app.snsaccountorkut.account_type", //SNS Account orkut
        "com.sec.android.app.snsaccountmixi.account_type", //SNS Account mixi
        "com.sec.android.app.snsaccountme2day.account_type", //SNS Account me2day
    };
}
