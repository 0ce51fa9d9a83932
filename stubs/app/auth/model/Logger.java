// Stand-in for protobuf-lite's RawMessageInfo (renamed app.auth.model.Logger), named only by the unreached app.auth.model messages; a compile-only shape, nothing runs it.
package app.auth.model;

public final class Logger {
    public Logger(Object defaultInstance, String info, Object[] objects) {
    }
}
