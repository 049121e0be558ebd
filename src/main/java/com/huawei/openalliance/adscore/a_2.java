/*
 * Holds compile-time build constants: a false flag, a package name, a release build type, an
 * integer, a dotted version string, and five lowercase words that, joined in camel case from g to
 * k, spell d.
 */
package com.huawei.openalliance.adscore;

public final class a_2 {
    public static final boolean a = false;

    public static final String b = "com.huawei.openalliance.adscore";

    public static final String c = "release";

    public static final String d = "fullPhonePrimeBusinessSecurity";

    public static final int e = 30455300;

    public static final String f = "3.4.55.300";

    public static final String g = "full";

    public static final String h = "phone";

    public static final String i = "prime";

    public static final String j = "business";

    public static final String k = "security";
}
