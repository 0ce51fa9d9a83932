// Stand-in for an unserved SDK's config task (renamed app.core.ConfigTask), named only by the unreached app.core.DeferredAction; a compile-only shape, nothing runs it.
package app.core;

public interface ConfigTask {
}
