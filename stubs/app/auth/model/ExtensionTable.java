// Stand-in for protobuf-lite's ExtensionRegistryLite (renamed app.auth.model.ExtensionTable), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class ExtensionTable {
}
