/*
 * Enforces a length range on char[] fields: init loads min, max and the message from the size
 * constraint, and isValid tests arrays against that range.
 */
package app.validation.array;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import check.ConstraintChecker;
import constraint.SizeConstraint;
import messages.MessageResolver;

public class CharArrayValidator implements validator.FieldValidator<SizeConstraint, char[]> {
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
    public boolean isValid(char[] chars) {
        // Null is accepted. Bounds are inclusive, so min 0 and max 8 accept an empty array and
        // reject length 9.
        if (chars == null) {
            return true;
        }
        int length = chars.length;
        return this.minLength <= length && length <= this.maxLength;
    }
}
