// Stand-in for the Insider marketing SDK (its vendor repository can't be had here): only the
// members the app calls. It keeps the partner name and the current user in memory and sends
// nothing anywhere.
package com.useinsider.insider;

import android.app.Application;

public enum Insider {
    Instance;

    private String partnerName;
    private final InsiderUser currentUser = new InsiderUser();

    public void init(Application application, String partnerName) {
        this.partnerName = partnerName;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }
}
