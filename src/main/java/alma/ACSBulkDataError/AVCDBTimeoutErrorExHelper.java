/*
 * Marshals AVCDBTimeoutErrorEx for CORBA as its repository ID string followed by an ErrorTrace.
 * write and read must keep that order, and read refuses any other ID with MARSHAL. insert and
 * extract run the same two steps through an Any. type supplies a lazily built, cached TypeCode
 * whose errorTrace member mirrors the fields ErrorTraceHelper writes. AVCDBTimeoutErrorExHolder
 * relies on all three, so the ID, the layout and the TypeCode have to stay in step.
 */
package alma.ACSBulkDataError;

import alma.ACSErr.ACSErrTypeHelper;
import alma.ACSErr.CompletionCodeHelper;
import alma.ACSErr.CompletionTypeHelper;
import alma.ACSErr.ErrorCodeHelper;
import alma.ACSErr.ErrorLinkedListHelper;
import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValueHelper;
import alma.ACSErr.NameValueSeqHelper;
import alma.ACSErr.SeverityHelper;

import java.io.IOException;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.portable.InputStream;

abstract public class AVCDBTimeoutErrorExHelper
{
  /**
   * Must equal the first string on the stream exactly; any difference, including the version
   * suffix, ends in MARSHAL.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/AVCDBTimeoutErrorEx:1.0";

  /**
   * Sets the Any's TypeCode before anything is written, then writes the ID and trace into an
   * output stream created from the Any.
   */
  public static void insert (org.omg.CORBA.Any a, AVCDBTimeoutErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Unmarshals through read; the input stream is closed whether read succeeds or throws.
   */
  public static AVCDBTimeoutErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream stream = a.create_input_stream ();
    AVCDBTimeoutErrorEx value;
    try
    {
      value = read (stream);
    }
    catch (Throwable e)
    {
      // Closing comes before rethrowing; a failing close throws its own RuntimeException in place
      // of the read error.
      try
      {
        stream.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      stream.close ();
      return value;
    }
    catch (IOException e)
    {
      // The IOException is converted to an unchecked one, so callers face no checked exception.
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Created once, on first use, under the class lock, so all callers get the same cached instance.
   * A string or sequence bound of 0 means unbounded in CORBA, and previousError uses a recursive
   * TypeCode naming ErrorTrace, which lets a trace hold earlier traces to any depth.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_exception_tc (AVCDBTimeoutErrorExHelper.id (), "AVCDBTimeoutErrorEx", new StructMember[]{
        new StructMember ("errorTrace", ORB.init ().create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace", new StructMember[]{
          new StructMember ("file", ORB.init ().create_string_tc (0), null),
          new StructMember ("lineNum", ORB.init ().get_primitive_tc (TCKind.tk_long), null),
          new StructMember ("routine", ORB.init ().create_string_tc (0), null),
          new StructMember ("host", ORB.init ().create_string_tc (0), null),
          new StructMember ("process", ORB.init ().create_string_tc (0), null),
          new StructMember ("thread", ORB.init ().create_string_tc (0), null),
          new StructMember ("timeStamp", ORB.init ().get_primitive_tc (TCKind.tk_ulonglong), null),
          new StructMember ("sourceObject", ORB.init ().create_string_tc (0), null),
          new StructMember ("errorType", ORB.init ().create_alias_tc (ACSErrTypeHelper.id (), "ACSErrType",
            ORB.init ().create_alias_tc (CompletionTypeHelper.id (), "CompletionType",
              ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
          new StructMember ("errorCode", ORB.init ().create_alias_tc (ErrorCodeHelper.id (), "ErrorCode",
            ORB.init ().create_alias_tc (CompletionCodeHelper.id (), "CompletionCode",
              ORB.init ().get_primitive_tc (TCKind.tk_ulong))), null),
          new StructMember ("severity", ORB.init ().create_enum_tc (SeverityHelper.id (), "Severity",
            new String[]{"Error", "Critical", "Alert", "Emergency"}), null),
          new StructMember ("shortDescription", ORB.init ().create_string_tc (0), null),
          new StructMember ("data", ORB.init ().create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
            ORB.init ().create_sequence_tc (0,
              ORB.init ().create_struct_tc (NameValueHelper.id (), "NameValue", new StructMember[]{
                new StructMember ("name", ORB.init ().create_string_tc (0), null),
                new StructMember ("value", ORB.init ().create_string_tc (0), null)}))), null),
          new StructMember ("previousError", ORB.init ().create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
            ORB.init ().create_sequence_tc (0, ORB.init ().create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0"))), null)}), null)});
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  public static AVCDBTimeoutErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String repositoryId = istream.read_string ();
    // For example, a stream that opens with the ACSBulkDataErrorEx ID is rejected here before the
    // trace is read.
    if (!repositoryId.equals (id ()))
    {
      throw new MARSHAL ("wrong id: " + repositoryId);
    }

    ErrorTrace trace = ErrorTraceHelper.read (istream);
    // The ID read from the stream is used as the reason, so getMessage returns the same string as
    // id().
    return new AVCDBTimeoutErrorEx (repositoryId, trace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AVCDBTimeoutErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());

    // Same order that read expects: the ID first, then the trace; value.errorTrace is forwarded
    // without a null check.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
