/*
 * Replacement for the alma.ACSErr enum Severity, written for this library: the four labels of the
 * Severity TypeCode, in its order, so that each one's ordinal is the value sent on the wire.
 */
package alma.ACSErr;

public enum Severity
{
  Error, Critical, Alert, Emergency
}
