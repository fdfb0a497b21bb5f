/*
 * Converts AVObjectNotFoundEx to and from CORBA streams and Any values. write emits the repository
 * id from id() followed by the ErrorTrace, and read consumes them in that order, refusing any
 * other id; insert and extract are thin wrappers over that pair. type caches a TypeCode for the
 * same layout, shared with AVObjectNotFoundExHolder.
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

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

abstract public class AVObjectNotFoundExHelper
{
	/**
	 * Built once on demand by type(); volatile is what makes the unsynchronized first null check
	 * in type() see a complete object.
	 */
	private static volatile TypeCode _type;

	public static TypeCode type () 
	{
		if (_type == null)
		{
			synchronized (AVObjectNotFoundExHelper.class)
			{
				// The second check inside the lock keeps two racing threads from both building it.
				// The errorTrace struct lists its fields in wire order, with errorType and
				// errorCode each an alias of an alias over one primitive, severity an enum of four
				// labels, and previousError a sequence whose element refers back recursively to
				// ErrorTrace.
				if (_type == null)
				{
					// the exception is built using the ORB API
					_type = ORB.init().create_exception_tc(id(), 
							"AVObjectNotFoundEx",
							new StructMember[] {
									new StructMember(
											"errorTrace",
											ORB.init().create_struct_tc(
													ErrorTraceHelper.id(),
													"ErrorTrace",
													new StructMember[] {
															new StructMember("file", ORB.init().create_string_tc(0), null),
															new StructMember("lineNum",ORB.init().get_primitive_tc(TCKind.tk_long),null),
															new StructMember("routine", ORB.init().create_string_tc(0),null),
															new StructMember("host", ORB.init().create_string_tc(0), null),
															new StructMember("process", ORB.init().create_string_tc(0), null),
															new StructMember("thread", ORB.init().create_string_tc(0), null),
															new StructMember("timeStamp",ORB.init().get_primitive_tc(TCKind.tk_ulonglong),null),
															new StructMember("sourceObject",ORB.init().create_string_tc(0),null),
															new StructMember("errorType",ORB.init().create_alias_tc(ACSErrTypeHelper
																			.id(),"ACSErrType",ORB.init().create_alias_tc(
																					CompletionTypeHelper
																							.id(),
																					"CompletionType",
																					ORB.init().get_primitive_tc(
																							TCKind
																									.tk_ulong))),null),
															new StructMember("errorCode",ORB.init().create_alias_tc(ErrorCodeHelper
																			.id(),"ErrorCode",ORB.init().create_alias_tc(
																					CompletionCodeHelper
																							.id(),
																					"CompletionCode",
																					ORB.init().get_primitive_tc(
																							TCKind
																									.tk_ulong))),null),
															new StructMember("severity",ORB.init().create_enum_tc(SeverityHelper.id(),
																			"Severity",new String[] {
																					"Error",
																					"Critical",
																					"Alert",
																					"Emergency"}),null),
															new StructMember("shortDescription",ORB.init().create_string_tc(0),null),
															new StructMember("data",ORB.init().create_alias_tc(NameValueSeqHelper
																			.id(),"NameValueSeq",ORB.init().create_sequence_tc(0,
																					ORB.init().create_struct_tc(
																							NameValueHelper
																									.id(),
																							"NameValue",
																							new StructMember[] {
																									new StructMember(
																											"name",
																											ORB.init().create_string_tc(0),
																											null),
																									new StructMember(
																											"value",
																											ORB.init().create_string_tc(0),
																											null)}))),null),
															new StructMember("previousError",ORB.init().create_alias_tc(ErrorLinkedListHelper
																			.id(),"ErrorLinkedList",ORB.init().create_sequence_tc(0,
																					ORB.init().create_recursive_tc("IDL:alma/ACSErr/ErrorTrace:1.0"))),null)}),
											null) });
				}
			}
		}
		return _type;
	}

	public static void insert (Any a, AVObjectNotFoundEx ue)
	{
		// Setting the TypeCode first means the Any reports this exception's type once the body
		// below is written.
		a.type (type ());
		write (a.create_output_stream (), ue);
	}

	public static AVObjectNotFoundEx extract (Any a)
	{
		InputStream in = a.create_input_stream ();
		try
		{
			// The finally block closes the Any's stream whether read returns or throws.
			return read (in);
		}
    finally
    {
			try
			{
				in.close();
			}
			catch (IOException ex)
			{
				// IOException is checked and extract declares none, so a close failure surfaces as
				// an unchecked RuntimeException.
				throw new java.lang.RuntimeException("Unexpected exception " + ex.toString());
			}
		}
	}

	public static String id ()
	{
		return "IDL:alma/ACSBulkDataError/AVObjectNotFoundEx:1.0";
	}

	public static AVObjectNotFoundEx read (InputStream in)
	{
		String repositoryId = in.read_string ();
		// Reading stops at the id: an id from any other exception throws MARSHAL, e.g. "wrong id:
		// IDL:alma/ACSBulkDataError/AVOpenReceiverErrorEx:1.0", and no trace is consumed.
		if (!repositoryId.equals (id ()))
			throw new MARSHAL ("wrong id: " + repositoryId);
		ErrorTrace errorTrace=ErrorTraceHelper.read(in);
		// Uses the two-argument constructor with the checked id as reason, so getMessage returns
		// the repository id, the same value the one-argument constructor passes.
		return new AVObjectNotFoundEx(repositoryId, errorTrace);
	}

	public static void write (OutputStream out, AVObjectNotFoundEx value)
	{
		// The order must match read: id string first, then the trace; a null value throws
		// NullPointerException once the id is already on the stream.
		out.write_string (id ());
		ErrorTraceHelper.write(out, value.errorTrace);
	}
}
