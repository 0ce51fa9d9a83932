// Stand-in for an Rx emitter source (the target of the Play Task to Rx adapter) (renamed ed.p), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package ed;

public class p {
}
