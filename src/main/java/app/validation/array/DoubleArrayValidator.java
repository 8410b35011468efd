/*
 * Applies a size constraint to double[] fields by length. init must run first to set the bounds
 * and message; isValid then checks each array's length against them.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class DoubleArrayValidator implements validator.FieldValidator<SizeConstraint, double[]> {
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
    public boolean isValid(double[] values) {
        // No array means no check, so null is valid. With min 2 and max 2, only length 2 passes.
        if (values == null) {
            return true;
        }
        int length = values.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
