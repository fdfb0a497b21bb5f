/*
 * Replacement for the alma.ACSErr class ErrorTraceHelper, written for this library: it marshals an
 * ErrorTrace in CDR, field by field in the order and with the kinds of the ErrorTrace TypeCode.
 */
package alma.ACSErr;

import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

/**
 * Unlike an IDL-generated Helper, this stub has no insert, extract or type methods; it gives only
 * id, read and write.
 */
public abstract class ErrorTraceHelper
{
  public static String id ()
  {
    return "IDL:alma/ACSErr/ErrorTrace:1.0";
  }

  public static ErrorTrace read (InputStream in)
  {
    ErrorTrace trace = new ErrorTrace ();
    trace.file = in.read_string ();
    trace.lineNum = in.read_long ();
    trace.routine = in.read_string ();
    trace.host = in.read_string ();
    trace.process = in.read_string ();
    trace.thread = in.read_string ();
    trace.timeStamp = in.read_ulonglong ();
    trace.sourceObject = in.read_string ();
    trace.errorType = in.read_ulong ();
    trace.errorCode = in.read_ulong ();
    trace.severity = Severity.values ()[in.read_ulong ()];
    trace.shortDescription = in.read_string ();
    trace.data = new NameValue[in.read_ulong ()];
    for (int i = 0; i < trace.data.length; i++)
      trace.data[i] = new NameValue (in.read_string (), in.read_string ());
    trace.previousError = new ErrorTrace[in.read_ulong ()];
    for (int i = 0; i < trace.previousError.length; i++)
      trace.previousError[i] = read (in);
    return trace;
  }

  public static void write (OutputStream out, ErrorTrace trace)
  {
    out.write_string (trace.file);
    out.write_long (trace.lineNum);
    out.write_string (trace.routine);
    out.write_string (trace.host);
    out.write_string (trace.process);
    out.write_string (trace.thread);
    out.write_ulonglong (trace.timeStamp);
    out.write_string (trace.sourceObject);
    out.write_ulong (trace.errorType);
    out.write_ulong (trace.errorCode);
    out.write_ulong (trace.severity.ordinal ());
    out.write_string (trace.shortDescription);
    out.write_ulong (trace.data.length);
    for (NameValue pair : trace.data)
    {
      out.write_string (pair.name);
      out.write_string (pair.value);
    }
    out.write_ulong (trace.previousError.length);
    for (ErrorTrace previous : trace.previousError)
      write (out, previous);
  }
}
