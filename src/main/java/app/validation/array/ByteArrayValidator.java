/*
 * Validates a byte[] field by length against a size constraint. init stores the bounds and
 * resolved message, which isValid and getMessage then use.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class ByteArrayValidator implements validator.FieldValidator<SizeConstraint, byte[]> {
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
    public boolean isValid(byte[] bytes) {
        // A null array counts as valid. Both bounds are inclusive: min 1, max 16 accepts 1 and 16
        // but not 0.
        if (bytes == null) {
            return true;
        }
        int length = bytes.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
