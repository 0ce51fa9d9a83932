package unnamed;

/** Value function = Function with one argument and a value to return. */
public interface ValueFunction<I, O> {
    /** Returns value O for input I */
    O apply(I input);
}
