// Stand-in for an unserved SDK's parse failure (renamed app.auth.model.ValueParseException), named only by the unreached app.auth.model.ValueParser; a compile-only shape, nothing runs it.
package app.auth.model;

public class ValueParseException extends Exception {
}
