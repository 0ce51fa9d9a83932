// Stand-in for a Guava platform constant holder (renamed app.auth.model.mc_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package app.auth.model;

public final class mc_2 {
    public static int a;
}
