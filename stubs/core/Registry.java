// Stand-in for an unserved SDK's internal (renamed core.Registry), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package core;

public class Registry {
}
