// Stand-in for the Insider marketing SDK's user identifiers (see Insider.java).
package com.useinsider.insider;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only fills a map that nothing reads, whereas the Insider SDK sends these identifiers when the
 * user logs in.
 */
public class InsiderIdentifiers {
    private final Map<String, String> identifiers = new LinkedHashMap<>();

    public InsiderIdentifiers addEmail(String email) {
        identifiers.put("email", email);
        return this;
    }

    public InsiderIdentifiers addPhoneNumber(String phoneNumber) {
        identifiers.put("phone_number", phoneNumber);
        return this;
    }

    public InsiderIdentifiers addUserID(String userId) {
        identifiers.put("uuid", userId);
        return this;
    }
}
