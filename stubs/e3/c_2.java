// Stand-in for an unserved SDK's internal (renamed e3.c_2), named only by the unreached AdCallbackHandler; compile-only, nothing runs it.
package e3;

public interface c_2 {
}
