/*
 * Checks Object[] field lengths against a size constraint's bounds. Only the length counts, never
 * the elements; init loads bounds and message before isValid is used.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class ObjectArrayValidator implements validator.FieldValidator<SizeConstraint, Object[]> {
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
    public boolean isValid(Object[] values) {
        // Null passes. An array holding null elements is still measured by its length, so three
        // nulls with min 1, max 3 is valid.
        if (values == null) {
            return true;
        }
        int length = values.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
