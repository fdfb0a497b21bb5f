/*
 * Converts the AVSetReceiverNameErrorEx CORBA user exception to and from streams and Any values,
 * and describes its wire layout as a TypeCode. The exception travels as its repository ID string
 * followed by one ErrorTrace, so read must consume the fields in the order write emits them.
 * insert and extract apply the same calls to an Any labelled with the TypeCode from type. That
 * TypeCode is built the first time it is needed and then reused by all callers, the Holder among
 * them.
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

public abstract class AVSetReceiverNameErrorExHelper
{
  /**
   * Repository ID that write always emits first and that read insists on; type also uses it to
   * name the exception TypeCode.
   */
  private static String  _id = "IDL:alma/ACSBulkDataError/AVSetReceiverNameErrorEx:1.0";

  /**
   * The type is assigned first, so the Any is labelled with the layout that write then produces.
   */
  public static void insert (org.omg.CORBA.Any a, AVSetReceiverNameErrorEx that)
  {
    a.type (type ());
    write (a.create_output_stream (), that);
  }

  /**
   * Both paths close the stream. A failure in read is rethrown as is once the stream is closed. An
   * IOException from close is wrapped in a RuntimeException, and if read had already failed, that
   * wrapper is what the caller sees instead.
   */
  public static AVSetReceiverNameErrorEx extract (org.omg.CORBA.Any a)
  {
    InputStream istream = a.create_input_stream ();
    AVSetReceiverNameErrorEx value;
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
   * Volatile, so that a reader skipping the lock never observes a partly built TypeCode.
   */
  private static volatile org.omg.CORBA.TypeCode __typeCode = null;
  /**
   * Uses double-checked locking: the first test avoids the lock after initialisation, and the
   * second prevents a duplicate build when two threads arrive together.
   */
  public static org.omg.CORBA.TypeCode type ()
  {
    if (__typeCode == null)
    {
      synchronized (AVSetReceiverNameErrorExHelper.class)
      {
        if (__typeCode == null)
        {
          ORB orb = ORB.init ();
          // A bound of 0 marks these string and sequence TypeCodes as unbounded.
          StructMember[] _nameValueMembers = new StructMember[] {
            new StructMember ("name", orb.create_string_tc (0), null),
            new StructMember ("value", orb.create_string_tc (0), null)};
          TypeCode _nameValueSeq = orb.create_alias_tc (NameValueSeqHelper.id (), "NameValueSeq",
            orb.create_sequence_tc (0, orb.create_struct_tc (NameValueHelper.id (), "NameValue", _nameValueMembers)));
          // Because previousError is a sequence of ErrorTrace, its element type is a recursive
          // reference by repository ID, which avoids an endlessly nested description.
          TypeCode _errorLinkedList = orb.create_alias_tc (ErrorLinkedListHelper.id (), "ErrorLinkedList",
            orb.create_sequence_tc (0, orb.create_recursive_tc ("IDL:alma/ACSErr/ErrorTrace:1.0")));
          // Lists the ErrorTrace members in struct order. The Severity labels are sent as ordinals
          // in the order listed.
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
          // A single member, errorTrace, which matches what write sends after the ID.
          StructMember[] _exceptionMembers = new StructMember [1];
          _exceptionMembers[0] = new StructMember (
            "errorTrace",
            orb.create_struct_tc (ErrorTraceHelper.id (), "ErrorTrace", _errorTraceMembers),
            null);
          __typeCode = orb.create_exception_tc (AVSetReceiverNameErrorExHelper.id (), "AVSetReceiverNameErrorEx", _exceptionMembers);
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
   * A stream that opens with "IDL:alma/ACSBulkDataError/AVSetReceiverErrorEx:1.0", for example,
   * fails here with MARSHAL "wrong id: ..." before the trace is read. A matching ID is kept as the
   * reason of the new exception.
   */
  public static AVSetReceiverNameErrorEx read (org.omg.CORBA.portable.InputStream istream)
  {
    // the repository ID must be the one of this exception
    String repositoryId = istream.read_string ();
    if (!repositoryId.equals (id ()))
      throw new MARSHAL ("wrong id: " + repositoryId);
    ErrorTrace trace = alma.ACSErr.ErrorTraceHelper.read (istream);
    return new AVSetReceiverNameErrorEx (repositoryId, trace);
  }

  /**
   * Emits the ID and then the trace, the order that read expects. A null value fails when
   * errorTrace is accessed.
   */
  public static void write (org.omg.CORBA.portable.OutputStream ostream, AVSetReceiverNameErrorEx value)
  {
    // write the repository ID
    ostream.write_string (id ());
    alma.ACSErr.ErrorTraceHelper.write (ostream, value.errorTrace);
  }

}
