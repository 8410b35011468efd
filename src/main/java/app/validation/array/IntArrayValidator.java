/*
 * Validates int[] field length against a size constraint. init sets min, max and the resolved
 * message; isValid compares an array's length with both bounds.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class IntArrayValidator implements validator.FieldValidator<SizeConstraint, int[]> {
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
    public boolean isValid(int[] ints) {
        // A null array passes. The range is inclusive: min 1, max 10 accepts lengths 1 through 10.
        if (ints == null) {
            return true;
        }
        int length = ints.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
