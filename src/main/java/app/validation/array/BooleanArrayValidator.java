/*
 * Checks that a boolean[] field's length lies within the size constraint's bounds. init reads min,
 * max and the failure message once; isValid then compares each array against them.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class BooleanArrayValidator implements validator.FieldValidator<SizeConstraint, boolean[]> {
    public String message;
    public int maxLength;
    public int minLength;

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void init(String fieldName, SizeConstraint annotation) throws KfsValidationException {
        ConstraintChecker.check(annotation);
        this.minLength = annotation.min();
        this.maxLength = annotation.max();
        this.message = MessageResolver.resolve(annotation, fieldName);
    }

    @Override
    public boolean isValid(boolean[] booleans) {
        // Null passes; only present arrays are measured. With min 2 and max 4, length 3 passes and
        // 5 fails.
        if (booleans == null) {
            return true;
        }
        int length = booleans.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
