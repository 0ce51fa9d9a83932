/*
 * When d() runs, it calls the owner's eventStore.w0 with eventClock.a() plus delay and the event.
 * The clock is read when the task runs, not when it is built.
 */
package app.scheduling;

public final class DelayedTask implements b5.b_2.a_2 {
    public final UploadService owner;
    public final s4.s_2 event;
    public final long delay;

    public DelayedTask(UploadService owner, s4.s_2 event, long delay) {
        this.owner = owner;
        this.event = event;
        this.delay = delay;
    }

    @Override
    public final Object d() {
        UploadService owner = this.owner;
        owner.eventStore.w0(owner.eventClock.a() + this.delay, this.event);
        return null;
    }
}
