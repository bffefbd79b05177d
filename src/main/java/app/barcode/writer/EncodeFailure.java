/*
 * Checked exception with an optional message; both constructors simply forward to Exception.
 */
package app.barcode.writer;

public final class EncodeFailure extends Exception {
    public EncodeFailure() {
        super();
    }

    public EncodeFailure(String message) {
        super(message);
    }
}
