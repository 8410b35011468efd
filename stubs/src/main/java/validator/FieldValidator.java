// Stand-in for the Huawei KFS validation library (served only by the vendor's repository): a
// validator of one field, initialised from the field's constraint annotation.
package validator;

import com.huawei.wisesecurity.kfs.exception.KfsValidationException;

import java.lang.annotation.Annotation;

public interface FieldValidator<A extends Annotation, T> {
    String getMessage();

    void init(String fieldName, A annotation) throws KfsValidationException;

    boolean isValid(T value);
}
