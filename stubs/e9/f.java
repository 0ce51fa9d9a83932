// Stand-in for Crashlytics' FileStore (b = its files directory) (renamed e9.f), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package e9;

import java.io.File;

public final class f {
    public File b;
}
