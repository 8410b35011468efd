/*
 * Applies an inclusive length range from a size constraint to short[] fields. init stores min, max
 * and the message; isValid then checks arrays against them.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class ShortArrayValidator implements validator.FieldValidator<SizeConstraint, short[]> {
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
    public boolean isValid(short[] values) {
        // Null is valid. With min 0 and max 2, an empty array passes and length 3 fails.
        if (values == null) {
            return true;
        }
        int length = values.length;
        return this.minLength <= length && length <= this.maxLength;

    }
}
