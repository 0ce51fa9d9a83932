// Stand-in for protobuf-lite's MessageLiteOrBuilder (renamed app.auth.model.MessageView), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public interface MessageView {
}
