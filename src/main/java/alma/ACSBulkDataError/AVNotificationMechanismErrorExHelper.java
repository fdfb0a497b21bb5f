/*
 * Marshals AVNotificationMechanismErrorEx for CORBA: write puts the repository id and then the
 * error trace on a stream, read checks that id before rebuilding the exception, and insert and
 * extract run the same pair through an Any. type lazily builds one shared TypeCode describing that
 * layout, which the holder class also returns.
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

abstract public class AVNotificationMechanismErrorExHelper
{
	/**
	 * Null until the first type() call; volatile so the double-checked lock below publishes a
	 * fully built TypeCode to other threads.
	 */
	private static volatile TypeCode _type;

	public static TypeCode type () 
	{
		if (_type == null)
		{
			synchronized (AVNotificationMechanismErrorExHelper.class)
			{
				// Checked again under the lock since another thread may have built it meanwhile.
				// The TypeCode has one member, errorTrace, whose last field previousError is an
				// unbounded sequence of a recursive reference to ErrorTrace, so traces can nest
				// without limit; length 0 on strings and sequences means unbounded.
				if (_type == null)
				{
					// the exception is built using the ORB API
					_type = ORB.init().create_exception_tc(id(), 
							"AVNotificationMechanismErrorEx",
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

	public static void insert (Any a, 
			AVNotificationMechanismErrorEx ue)
	{
		// The type is set before writing so the Any carries the exception's TypeCode alongside the
		// marshalled body.
		a.type (type ());
		write (a.create_output_stream (), ue);
	}

	public static AVNotificationMechanismErrorEx extract (Any a)
	{
		InputStream in = a.create_input_stream ();
		try
			{
				// A MARSHAL thrown by read still passes through finally, so the stream is closed
				// on both paths.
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
						// close may throw the checked IOException, which extract does not declare,
						// so it is rethrown unchecked.
						throw new java.lang.RuntimeException("Unexpected exception " + ex.toString());
					}
			}
	}

	public static String id ()
	{
		return "IDL:alma/ACSBulkDataError/AVNotificationMechanismErrorEx:1.0";
	}

	public static AVNotificationMechanismErrorEx read (InputStream in)
	{
		String repositoryId = in.read_string ();
		// A stream holding another exception, say one starting with the AVObjectNotFoundEx id,
		// fails here with MARSHAL before any trace is read.
		if (!repositoryId.equals (id ()))
			throw new MARSHAL ("wrong id: " + repositoryId);
		ErrorTrace errorTrace=ErrorTraceHelper.read(in);
		// The checked id is passed as the reason, so the rebuilt exception's message is the
		// repository id.
		return new AVNotificationMechanismErrorEx(repositoryId, errorTrace);
	}

	public static void write (OutputStream out, AVNotificationMechanismErrorEx value)
	{
		// The id goes first so read can reject mismatched data; a null value throws
		// NullPointerException on value.errorTrace after the id is written.
		out.write_string (id ());
		ErrorTraceHelper.write(out, value.errorTrace);
	}
}
