// Stand-in for the Huawei KFS validation library (served only by the vendor's repository): the
// exception its field validators throw when a constraint itself is malformed.
package com.huawei.wisesecurity.kfs.exception;

public class KfsValidationException extends Exception {
    public KfsValidationException(String message) {
        super(message);
    }
}
