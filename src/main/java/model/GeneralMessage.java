/*
 * Immutable wrapper of one message string whose equality and hash are those of the string.
 */
package model;

import kotlin.jvm.internal.Intrinsics;

public final class GeneralMessage {
    public final String message;

    public GeneralMessage(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GeneralMessage)) {
            return false;
        } else {
            GeneralMessage generalMessage = (GeneralMessage) other;
            return Intrinsics.areEqual(message, generalMessage.message);
        }
    }

    @Override
    public final int hashCode() {
        // Two messages with the same text hash alike, and hashing needs a non-null message because
        // the string is dereferenced directly.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("GeneralMessage(message=");
        builder.append(message);
        builder.append(')');
        return builder.toString();
    }
}
