/*
 * Checks float[] field lengths against an inclusive range taken from a size constraint; init
 * stores the range and message, and isValid reports whether a given array fits.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class FloatArrayValidator implements validator.FieldValidator<SizeConstraint, float[]> {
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
    public boolean isValid(float[] floats) {
        // Null is valid. With min 3 and max 5, lengths 3, 4 and 5 pass while 2 and 6 fail.
        if (floats == null) {
            return true;
        }
        int length = floats.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
