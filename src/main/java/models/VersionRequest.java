/*
 * Has no fields; an instance carries only its type.
 */
package models;

public class VersionRequest {
}
