/*
 * Converts the AVSendFrameErrorEx CORBA user exception to and from streams and Any values, and
 * describes its wire layout as a TypeCode. On the wire the exception is its repository ID string
 * followed by one ErrorTrace, so write and read must keep that order. insert and extract wrap the
 * same write and read calls around an Any, using the TypeCode from type. That TypeCode is built
 * once, on first use, and then shared by every caller, including the Holder.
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
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;

public abstract class AVSendFrameErrorExHelper
{
  /**
   * Repository ID that write always puts first and read demands back exactly; type also uses it to
   * name the exception TypeCode.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/AVSendFrameErrorEx:1.0";

  /**
   * The Any's type is set before its output stream is filled, so the Any is labelled with the
   * layout that write then produces.
   */
  public static void insert (org.omg.CORBA.Any a, AVSendFrameErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * The stream is closed on both the success and failure paths. If read fails, the original error
   * is rethrown after closing. An IOException from close is instead wrapped in a RuntimeException,
   * and on the failure path that RuntimeException replaces the original error.
   */
  public static AVSendFrameErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream istream = a.create_input_stream ();
    AVSendFrameErrorEx value;
    try
    {
      value = read (istream);
    }
    catch (Throwable e)
    {
      try
      {
        istream.close ();
      }
      catch (IOException e1)
      {
        throw new RuntimeException ("Unexpected exception " + e1.toString ());
      }
      throw e;
    }
    try
    {
      istream.close ();
      return value;
    }
    catch (IOException e)
    {
      throw new RuntimeException ("Unexpected exception " + e.toString ());
    }
  }

  /**
   * Volatile, so a thread that sees a non-null value through the unlocked first check also sees a
   * fully built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Uses double-checked locking: the outer test skips the lock once the TypeCode exists, and the
   * inner test stops two threads that both saw null from each building it.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (AVSendFrameErrorExHelper.class)
      {
        if (__typeCode == null)
        {
          ORB orb = ORB.init ();
          // A bound of 0 on string and sequence TypeCodes marks them unbounded, so names, values
          // and data entries have no length limit.
          StructMember[] _nameValueMembers = new StructMember[] {
            new StructMember ("name", orb.create_string_tc (0), null),
            new StructMember ("value", orb.create_string_tc (0), null)};
          TypeCode _nameValueSeq = orb.create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
            orb.create_sequence_tc (0, orb.create_struct_tc (NameValueHelper.id (), "NameValue", _nameValueMembers)));
          // previousError nests ErrorTrace inside itself, so its element type is a recursive
          // placeholder that refers back by repository ID rather than a full struct description.
          TypeCode _errorLinkedList = orb.create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
            orb.create_sequence_tc (0, orb.create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0")));
          // The ErrorTrace struct is described inline member by member. Severity is an enum whose
          // label order fixes the ordinal each label is sent as.
          StructMember[] _errorTraceMembers = new StructMember[] {
            new StructMember ("file", orb.create_string_tc (0), null),
            new StructMember ("lineNum", orb.get_primitive_tc (TCKind.tk_long), null),
            new StructMember ("routine", orb.create_string_tc (0), null),
            new StructMember ("host", orb.create_string_tc (0), null),
            new StructMember ("process", orb.create_string_tc (0), null),
            new StructMember ("thread", orb.create_string_tc (0), null),
            new StructMember ("timeStamp", orb.get_primitive_tc (TCKind.tk_ulonglong), null),
            new StructMember ("sourceObject", orb.create_string_tc (0), null),
            new StructMember ("errorType",
              orb.create_alias_tc (ACSErrTypeHelper.id (), "ACSErrType",
                orb.create_alias_tc (CompletionTypeHelper.id (), "CompletionType", orb.get_primitive_tc (TCKind.tk_ulong))), null),
            new StructMember ("errorCode",
              orb.create_alias_tc (ErrorCodeHelper.id (), "ErrorCode",
                orb.create_alias_tc (CompletionCodeHelper.id (), "CompletionCode", orb.get_primitive_tc (TCKind.tk_ulong))), null),
            new StructMember ("severity",
              orb.create_enum_tc (SeverityHelper.id (), "Severity", new String[] {"Error", "Critical", "Alert", "Emergency"}), null),
            new StructMember ("shortDescription", orb.create_string_tc (0), null),
            new StructMember ("data", _nameValueSeq, null),
            new StructMember ("previousError", _errorLinkedList, null)};
          // The exception has exactly one member, errorTrace, which matches the single field that
          // write sends after the ID.
          StructMember[] _exceptionMembers = new StructMember [1];
          _exceptionMembers[0] = new StructMember (
            "errorTrace",
            orb.create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace", _errorTraceMembers),
            null);
          __typeCode = orb.create_exception_tc (AVSendFrameErrorExHelper.id (), "AVSendFrameErrorEx", _exceptionMembers);
        }
      }
    }
    return __typeCode;
  }

  public static String id ()
  {
    return _id;
  }

  /**
   * Suppose the stream starts with "IDL:alma/ACSBulkDataError/AVSetReceiverErrorEx:1.0". Then
   * MARSHAL "wrong id: ..." is thrown before any ErrorTrace is read. On a match, the ID is passed
   * as the exception's reason through the two-argument constructor.
   */
  public static AVSendFrameErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // the repository ID must be the one of this exception
    String repositoryId = istream.read_string ();
    if (!repositoryId.equals (id ()))
      throw new MARSHAL ("wrong id: " + repositoryId);
    ErrorTrace trace = alma.ACSErr.ErrorTraceHelper.read (istream);
    return new AVSendFrameErrorEx (repositoryId, trace);
  }

  /**
   * Produces the layout that read expects. value must be non-null, since its errorTrace field is
   * dereferenced.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, AVSendFrameErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
