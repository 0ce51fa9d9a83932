// Stand-in for Firebase Remote Config's ConfigStorageClient (a = context, b = file name) (renamed db.g), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package db;

import android.content.Context;

public final class g {
    public Context a;
    public String b;
}
