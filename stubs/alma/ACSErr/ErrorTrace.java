/*
 * Replacement for the alma.ACSErr class ErrorTrace, written for this library from the ErrorTrace
 * struct that the alma.ACSBulkDataError helpers describe in their TypeCodes.
 */
package alma.ACSErr;

/**
 * Unlike a struct class from the standard IDL-to-Java mapping, this stub does not implement
 * org.omg.CORBA.portable.IDLEntity.
 */
public final class ErrorTrace
{
  public String file;
  public int lineNum;
  public String routine;
  public String host;
  public String process;
  public String thread;
  public long timeStamp;
  public String sourceObject;
  public int errorType;
  public int errorCode;
  public Severity severity;
  public String shortDescription;
  public NameValue[] data;
  public ErrorTrace[] previousError;

  public ErrorTrace ()
  {
  }

  public ErrorTrace (String file, int lineNum, String routine, String host, String process,
      String thread, long timeStamp, String sourceObject, int errorType, int errorCode,
      Severity severity, String shortDescription, NameValue[] data, ErrorTrace[] previousError)
  {
    this.file = file;
    this.lineNum = lineNum;
    this.routine = routine;
    this.host = host;
    this.process = process;
    this.thread = thread;
    this.timeStamp = timeStamp;
    this.sourceObject = sourceObject;
    this.errorType = errorType;
    this.errorCode = errorCode;
    this.severity = severity;
    this.shortDescription = shortDescription;
    this.data = data;
    this.previousError = previousError;
  }
}
