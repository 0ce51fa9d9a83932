// Stand-in for an unserved SDK's response model (renamed model.ResponseData), named only by the unreferenced app.core.ResultListener; a compile-only shape, nothing runs it.
package model;

public class ResponseData {
}
