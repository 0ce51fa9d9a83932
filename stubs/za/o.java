// Stand-in for Firebase Messaging's GmsRpc (renamed za.o), named only by unreached arms of app.core.MultiCallback; a compile-only shape.
package za;

public final class o {
}
