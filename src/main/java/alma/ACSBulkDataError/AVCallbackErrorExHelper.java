/*
 * Marshals AVCallbackErrorEx for CORBA: the repository ID string goes first, then the ErrorTrace,
 * and read checks the ID before decoding the trace. insert and extract wrap this same sequence for
 * an Any. type returns a TypeCode that is built lazily and cached, and its errorTrace member
 * describes what ErrorTraceHelper marshals. AVCallbackErrorExHolder calls all of these, so the
 * wire order, the ID and the TypeCode must be changed together.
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

abstract public class AVCallbackErrorExHelper
{
  /**
   * Compared verbatim with the ID read from a stream, so a changed version suffix alone makes
   * decoding fail.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/AVCallbackErrorEx:1.0";

  /**
   * The TypeCode is set on the Any first; write then marshals the ID and trace into an output
   * stream obtained from the Any.
   */
  public static void insert (org.omg.CORBA.Any a, AVCallbackErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Delegates decoding to read and always closes the Any's input stream, on success and on
   * failure.
   */
  public static AVCallbackErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream stream = a.create_input_stream ();
    AVCallbackErrorEx value;
    try
    {
      value = read (stream);
    }
    catch (Throwable e)
    {
      // The stream is closed before the read error propagates; if closing fails, its
      // RuntimeException is thrown instead of that error.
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
      // Turning the IOException into an unchecked exception keeps extract's signature free of
      // checked exceptions.
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Lazily creates the TypeCode and caches it; synchronized so two first callers cannot race to
   * build it. Bound 0 on strings and sequences means unbounded in CORBA, and the recursive
   * TypeCode in previousError refers to ErrorTrace itself, so chained traces nest without limit.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_exception_tc (AVCallbackErrorExHelper.id (), "AVCallbackErrorEx", new StructMember[]{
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

  public static AVCallbackErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String repositoryId = istream.read_string ();
    // For example, the AVCbFlowTimeoutEx ID at the start of the stream is refused here, before any
    // trace data is read.
    if (!repositoryId.equals (id ()))
    {
      throw new MARSHAL ("wrong id: " + repositoryId);
    }

    ErrorTrace trace = ErrorTraceHelper.read (istream);
    // Passing the ID as the reason makes a decoded exception's message equal id().
    return new AVCallbackErrorEx (repositoryId, trace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, AVCallbackErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());

    // Matches read's order, with the ID followed by the trace; no null check is made on
    // value.errorTrace here.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
