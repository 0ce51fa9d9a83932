// Stand-in for the Phenotype flags library's cached UserManager (read, never used, by the override loader).
package hermetic;

import android.os.UserManager;

public final class UserManagerHolder {
    public static UserManager userManager;
}
