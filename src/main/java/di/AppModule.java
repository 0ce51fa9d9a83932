package di;

/** The application's module, handed to the fragment injector, which keeps it. */
public final class AppModule {
}
