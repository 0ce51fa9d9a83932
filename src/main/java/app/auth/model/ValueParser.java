/*
 * Parses a raw string, reporting bad input with the checked ValueParseException.
 */
package app.auth.model;

public interface ValueParser<T extends ValueParser<?>> {

    ValueParser parse(String raw) throws ValueParseException;
}
