// Stand-in for the Phenotype flags library's static flag state (read, never used, by the override loader).
package hermetic;

public final class HermeticFlags {
    public static Object state;
}
