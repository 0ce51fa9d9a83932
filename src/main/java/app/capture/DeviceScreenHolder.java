/*
 * Mutable record of one app screen: its identifier, title, class name, type, the tick it was seen
 * at, and two flags. A holder may point to another holder as its background screen, so holders can
 * form a chain. Both constructors start the flags false and differ only in whether that link is
 * set.
 */
package app.capture;

import app.core.TextAppender;
import app.core.Util;
import pro.userx.server.model.request.DeviceScreenType;

public final class DeviceScreenHolder {
    public String identifier;
    public String title;
    public String className;
    public DeviceScreenType type;
    /**
     * Left null by the shorter constructor; toString then prints it as null.
     */
    public DeviceScreenHolder backgroundScreen;
    public long systemTick;
    public boolean replaceWithPrevious;
    public boolean manual;

    public DeviceScreenHolder(String identifier, String title, String className, DeviceScreenType type, long systemTick) {
        this.identifier = identifier;
        this.title = title;
        this.className = className;
        this.type = type;
        this.replaceWithPrevious = false;
        this.manual = false;
        this.systemTick = systemTick;
    }

    public DeviceScreenHolder(String identifier, String title, String className, DeviceScreenType type, DeviceScreenHolder backgroundScreen, long systemTick) {
        this.identifier = identifier;
        this.title = title;
        this.className = className;
        this.type = type;
        this.backgroundScreen = backgroundScreen;
        this.replaceWithPrevious = false;
        this.manual = false;
        this.systemTick = systemTick;
    }

    @Override
    public final String toString() {
        StringBuilder builder = Util.newBuilder("DeviceScreenHolder{identifier='");
        // Each TextAppender call is given the field, the closing quote and the next field's label,
        // so string fields print in single quotes.
        TextAppender.append(builder, this.identifier, '\'', ", title='");
        TextAppender.append(builder, this.title, '\'', ", className='");
        TextAppender.append(builder, this.className, '\'', ", type=");
        builder.append(this.type);
        builder.append(", backgroundScreen=");
        // Appends the background holder's own toString, so the whole chain is printed and must not
        // loop back to this holder.
        builder.append(this.backgroundScreen);
        builder.append(", systemTick=");
        builder.append(this.systemTick);
        builder.append(", replaceWithPrevious=");
        builder.append(this.replaceWithPrevious);
        builder.append(", manual=");
        builder.append(this.manual);
        builder.append('}');
        return builder.toString();
    }
}
