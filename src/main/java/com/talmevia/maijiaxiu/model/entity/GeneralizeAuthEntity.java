/*
 * Pairs an account type and a binding status, each as an int code with a matching display text.
 * Nothing links a code to its text, so the two can disagree, and unset ints read as 0.
 */
package com.talmevia.maijiaxiu.model.entity;

public class GeneralizeAuthEntity {

    public int account_type;
    public String account_type_text;
    public int binding_status;
    public String binding_status_text;

    public int getAccount_type() {
        return account_type;
    }

    public String getAccount_type_text() {
        return account_type_text;
    }

    public int getBinding_status() {
        return binding_status;
    }

    public String getBinding_status_text() {
        return binding_status_text;
    }

    public void setAccount_type(int account_type) {
        this.account_type = account_type;
    }

    public void setAccount_type_text(String account_type_text) {
        this.account_type_text = account_type_text;
    }

    public void setBinding_status(int binding_status) {
        this.binding_status = binding_status;
    }

    public void setBinding_status_text(String binding_status_text) {
        this.binding_status_text = binding_status_text;
    }
}
