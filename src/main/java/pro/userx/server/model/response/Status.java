/*
 * Outcome flag of an answer: success or error, with no further detail.
 */
package pro.userx.server.model.response;

public enum Status {
    OK,
    ERROR
}
