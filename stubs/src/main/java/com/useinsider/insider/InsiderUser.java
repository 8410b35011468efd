// Stand-in for the Insider marketing SDK's user (see Insider.java): holds the identifiers of the
// logged-in user and the opt-in flags in memory.
package com.useinsider.insider;

public class InsiderUser {
    private InsiderIdentifiers identifiers;
    private boolean emailOptin;
    private boolean smsOptin;
    private boolean pushOptin;
    private boolean locationOptin;
    private String locale;

    public void login(InsiderIdentifiers identifiers) {
        this.identifiers = identifiers;
    }

    public void logout() {
        identifiers = null;
    }

    public InsiderUser setEmailOptin(boolean optin) {
        emailOptin = optin;
        return this;
    }

    public InsiderUser setSMSOptin(boolean optin) {
        smsOptin = optin;
        return this;
    }

    public InsiderUser setPushOptin(boolean optin) {
        pushOptin = optin;
        return this;
    }

    public InsiderUser setLocationOptin(boolean optin) {
        locationOptin = optin;
        return this;
    }

    public InsiderUser setLocale(String locale) {
        this.locale = locale;
        return this;
    }
}
