/*
 * Marshals ACSBulkDataErrorEx for CORBA: write puts the repository ID string and then the
 * ErrorTrace on a stream, and read expects the same order. read rejects any other ID with MARSHAL.
 * insert and extract apply those two calls to an Any, and type lazily builds a TypeCode whose
 * single errorTrace member lists the same fields ErrorTraceHelper marshals. The holder reaches all
 * of these through the static methods, so the wire order, the ID and the TypeCode must change
 * together.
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

abstract public class ACSBulkDataErrorExHelper
{
  /**
   * Compared in full against the first string read from a stream, so even a different trailing
   * version makes read fail.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/ACSBulkDataErrorEx:1.0";

  /**
   * Tags the Any with this exception's TypeCode first, then marshals the ID and trace through
   * write into an output stream taken from the Any.
   */
  public static void insert (org.omg.CORBA.Any a, ACSBulkDataErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Decodes through read and closes the input stream on both the success and the failure path.
   */
  public static ACSBulkDataErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream stream = a.create_input_stream ();
    ACSBulkDataErrorEx value;
    try
    {
      value = read (stream);
    }
    catch (Throwable e)
    {
      // The stream is closed before the read error is rethrown; if close fails as well, that
      // RuntimeException replaces the read error.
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
      // Wrapping the IOException as unchecked keeps extract free of checked exceptions.
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  private static org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Builds the TypeCode on the first call only and caches it; synchronized so concurrent first
   * callers share one instance. Strings and sequences use bound 0, which CORBA treats as
   * unbounded, and previousError points back to ErrorTrace through a recursive TypeCode, so traces
   * can nest to any depth.
   */
  synchronized public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      __typeCode = ORB.init ().create_exception_tc (ACSBulkDataErrorExHelper.id (), "ACSBulkDataErrorEx", new StructMember[]{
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

  public static ACSBulkDataErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // read and check the repository ID
    String repositoryId = istream.read_string ();
    // For example, a stream that begins with the AVCDBTimeoutErrorEx ID fails here, before any
    // trace data is consumed.
    if (!repositoryId.equals (id ()))
    {
      throw new MARSHAL ("wrong id: " + repositoryId);
    }

    ErrorTrace trace = ErrorTraceHelper.read (istream);
    // The ID becomes the exception's reason, so a decoded exception's message equals id().
    return new ACSBulkDataErrorEx (repositoryId, trace);
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ACSBulkDataErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());

    // Mirror of read: the ID has just been written and the trace follows; no null check is made on
    // value.errorTrace here.
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
