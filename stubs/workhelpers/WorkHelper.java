// Stand-in for an unidentified helper library's worker hook (workhelpers.WorkHelper): its purpose
// cannot be worked out from its one caller (AdsWorker), so it takes the event and does nothing.
package workhelpers;

import androidx.work.ListenableWorker;

public final class WorkHelper {
    public static void handle(ListenableWorker worker, Object event) {
    }
}
