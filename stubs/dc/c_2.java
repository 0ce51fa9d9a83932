// Stand-in for an unserved SDK's listener (renamed dc.c_2), named only by the unreached app.core.TaskHelper; a compile-only shape, nothing runs it.
package dc;

public interface c_2 {
}
