/*
 * Declares two public static String constants, one for login requests and one for registration
 * requests.
 */
package com.talmevia.maijiaxiu.network;

public class RequestIdentifier {

    public final static String LOGIN_IDENTIFIER = "";

    public final static String REGISTER_IDENTIFIER="";
}
