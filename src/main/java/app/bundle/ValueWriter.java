package app.bundle;

import com.google.firebase.encoders.FieldDescriptor;
import java.io.IOException;

/**
 * Writes primitive and object values into a ValueSink. Every method returns a ValueWriter so calls
 * can be chained. The sink is passed on each call rather than held by the writer.
 */
public interface ValueWriter {
    /**
     * Writes a long value.
     *
     * @param sink  the output sink.
     * @param value the long value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    ValueWriter putLong(FieldDescriptor sink, long value) throws IOException;

    /**
     * Writes an int value.
     *
     * @param sink  the output sink.
     * @param value the int value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    ValueWriter putInt(FieldDescriptor sink, int value) throws IOException;

    /**
     * Writes a boolean value.
     *
     * @param sink  the output sink.
     * @param value the boolean value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    ValueWriter putBoolean(FieldDescriptor sink, boolean value) throws IOException;

    /**
     * Writes an Object value.
     *
     * @param sink  the output sink.
     * @param value the Object value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    ValueWriter putObject(FieldDescriptor sink, Object value) throws IOException;

    /**
     * Writes a double value.
     *
     * @param sink  the output sink.
     * @param value the double value to be written.
     * @throws IOException if an I/O error occurs during writing.
     */
    ValueWriter putDouble(FieldDescriptor sink, double value) throws IOException;
}
