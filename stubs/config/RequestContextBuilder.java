// Stand-in for an unserved SDK's internal (renamed config.RequestContextBuilder), named only by the unreached ad-SDK graphs; compile-only, nothing runs it.
package config;

public class RequestContextBuilder {
    public Object context;
    public Object requestConfig;
    public RequestContextBuilder(Object a) {}
}
