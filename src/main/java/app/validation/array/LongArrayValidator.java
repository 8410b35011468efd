/*
 * Holds a length range for long[] fields, read from a size constraint in init along with the
 * message; isValid then tests each array against it.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class LongArrayValidator implements validator.FieldValidator<SizeConstraint, long[]> {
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
    public boolean isValid(long[] values) {
        // Null is treated as valid. Example: min 4, max 6 rejects length 3 and accepts 6.
        if (values == null) {
            return true;
        }
        int length = values.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
