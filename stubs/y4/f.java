// Stand-in for datatransport's work scheduler factory (renamed y4.f): provides the WorkScheduler
// (app.scheduling.EventUploader).
package y4;

public interface f extends v4.b_2<app.scheduling.EventUploader> {
}
