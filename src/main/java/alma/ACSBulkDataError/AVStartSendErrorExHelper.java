/*
 * Converts the AVStartSendErrorEx CORBA user exception to and from streams and Any values, and
 * describes its wire layout as a TypeCode. The wire form is the exception's repository ID string
 * followed by one ErrorTrace, so write and read must keep that order. insert and extract put the
 * same write and read calls around an Any labelled with the TypeCode from type. That TypeCode is
 * created once, on first use, and then shared, including by the Holder.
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

public abstract class AVStartSendErrorExHelper
{
  /**
   * Repository ID that write always sends first and read requires back exactly; type also uses it
   * to name the exception TypeCode.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/AVStartSendErrorEx:1.0";

  /**
   * The type is set before the output stream is filled, so the Any is labelled with the layout
   * that write then produces.
   */
  public static void insert (org.omg.CORBA.Any a, AVStartSendErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * The input stream is closed whether read succeeds or fails. A read failure is rethrown
   * unchanged after closing. An IOException from close becomes a RuntimeException, which on the
   * failure path hides the original read error.
   */
  public static AVStartSendErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream istream = a.create_input_stream ();
    AVStartSendErrorEx value;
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
   * Volatile, so that a thread passing the unlocked null test sees a completely constructed
   * TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Uses double-checked locking: once the TypeCode exists, the lock is skipped, and the second
   * test keeps two racing threads from both building it.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (AVStartSendErrorExHelper.class)
      {
        if (__typeCode == null)
        {
          ORB orb = ORB.init ();
          // A bound of 0 makes these string and sequence TypeCodes unbounded in length.
          StructMember[] _nameValueMembers = new StructMember[] {
            new StructMember ("name", orb.create_string_tc (0), null),
            new StructMember ("value", orb.create_string_tc (0), null)};
          TypeCode _nameValueSeq = orb.create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
            orb.create_sequence_tc (0, orb.create_struct_tc (NameValueHelper.id (), "NameValue", _nameValueMembers)));
          // previousError holds further ErrorTrace values, so its element type is a recursive
          // reference by repository ID rather than a second copy of the struct.
          TypeCode _errorLinkedList = orb.create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
            orb.create_sequence_tc (0, orb.create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0")));
          // Describes ErrorTrace member by member. The order of the Severity labels fixes the
          // ordinal each one is sent as.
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
          // There is exactly one exception member, errorTrace, which corresponds to the single
          // value written after the ID.
          StructMember[] _exceptionMembers = new StructMember [1];
          _exceptionMembers[0] = new StructMember (
            "errorTrace",
            orb.create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace", _errorTraceMembers),
            null);
          __typeCode = orb.create_exception_tc (AVStartSendErrorExHelper.id (), "AVStartSendErrorEx", _exceptionMembers);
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
   * If the stream starts with, say, "IDL:alma/ACSBulkDataError/AVSetReceiverNameErrorEx:1.0",
   * MARSHAL "wrong id: ..." is thrown and no ErrorTrace is consumed. If it matches, the same ID
   * becomes the reason of the returned exception.
   */
  public static AVStartSendErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // the repository ID must be the one of this exception
    String repositoryId = istream.read_string ();
    if (!repositoryId.equals (id ()))
      throw new MARSHAL ("wrong id: " + repositoryId);
    ErrorTrace trace = alma.ACSErr.ErrorTraceHelper.read (istream);
    return new AVStartSendErrorEx (repositoryId, trace);
  }

  /**
   * Writes the layout that read expects. value must not be null, because value.errorTrace is
   * dereferenced.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, AVStartSendErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
