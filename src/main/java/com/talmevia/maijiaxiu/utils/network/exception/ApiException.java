/*
 * Carries an error code and user-facing text in public fields; getMessage() keeps the text given
 * at construction even if displayMessage is reassigned later.
 */
package com.talmevia.maijiaxiu.utils.network.exception;

/**
 * 接口或网络错误，code 为错误码，displayMessage 为给用户看的提示
 */
public class ApiException extends Exception {

    public int code;
    public String displayMessage;

    public ApiException(int code, String displayMessage) {
        super(displayMessage);
        this.code = code;
        this.displayMessage = displayMessage;
    }

    public int getCode() {
        return code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }
}
