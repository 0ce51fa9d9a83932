// Stand-in for an unserved SDK's value holder (C = its value) (renamed pb.b_2), named only by the unreached app.core.ObjectFunction; a compile-only shape, nothing runs it.
package pb;

public interface b_2 {
    Object C();
}
