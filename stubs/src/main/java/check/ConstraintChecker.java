// Stand-in for the Huawei KFS validation library (served only by the vendor's repository): checks
// that a constraint annotation is well formed before a validator uses it.
package check;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import constraint.SizeConstraint;

public final class ConstraintChecker {
    private ConstraintChecker() {
    }

    public static void check(SizeConstraint constraint) throws KfsValidationException {
        if (constraint.min() < 0) {
            throw new KfsValidationException("min must not be negative: " + constraint.min());
        }
        if (constraint.max() < constraint.min()) {
            throw new KfsValidationException("max " + constraint.max() + " is below min " + constraint.min());
        }
    }
}
