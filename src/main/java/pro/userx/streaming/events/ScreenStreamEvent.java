/*
 * Screen change record stamped with elapsedRealtime at construction, carrying the class name,
 * title, screen type and manual flag as given.
 */
package pro.userx.streaming.events;

import android.os.SystemClock;

import pro.userx.server.model.request.DeviceScreenType;

public final class ScreenStreamEvent extends BaseStreamEvent {
    public final long time;
    public final String className;
    public final String title;
    /**
     * Gson writes the enum constant's name, so renaming a DeviceScreenType constant changes the
     * JSON.
     */
    public final DeviceScreenType screenType;
    public final boolean manual;

    public ScreenStreamEvent(String className, String title, DeviceScreenType screenType, boolean manual) {
        super("SCREEN");
        this.time = SystemClock.elapsedRealtime();
        this.className = className;
        this.title = title;
        this.screenType = screenType;
        this.manual = manual;
    }
}
