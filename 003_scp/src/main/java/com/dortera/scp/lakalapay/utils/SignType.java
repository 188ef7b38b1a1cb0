package com.dortera.scp.lakalapay.utils;

/**
 * Algorithm names; "HmacSHA256" is the JCA name accepted by Mac.getInstance.
 */
public class SignType {

    /**
     * The constant MD5.
     */
    public static String MD5 = "MD5";

    /**
     * The constant RSA.
     */
    public static String RSA = "RSA";

    /**
     * The constant HMACSHA256.
     */
    public static String HMACSHA256 = "HmacSHA256";
}
