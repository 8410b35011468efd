// Stand-in for the Huawei KFS validation library (served only by the vendor's repository): the
// message of a failed constraint, its placeholders filled in for one field.
package messages;

import constraint.SizeConstraint;

public final class MessageResolver {
    private MessageResolver() {
    }

    public static String resolve(SizeConstraint constraint, String fieldName) {
        return fieldName + " " + constraint.message()
                .replace("{min}", String.valueOf(constraint.min()))
                .replace("{max}", String.valueOf(constraint.max()));
    }
}
