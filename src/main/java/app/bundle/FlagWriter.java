package app.bundle;

import java.io.IOException;

/**
 * Chainable writer for string flags and booleans. Unlike ValueWriter, it takes no sink argument.
 */
public interface FlagWriter {

    /**
     * Writes a String value.
     *
     * @param flag the String value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    FlagWriter putString(String flag) throws IOException;

    /**
     * Writes a boolean value.
     *
     * @param value the boolean value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    FlagWriter putBoolean(boolean value) throws IOException;
}
