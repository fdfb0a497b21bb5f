/*
 * Provides CORBA marshalling for AVOpenReceiverErrorEx. The wire form is the repository id string
 * followed by an ErrorTrace: write produces it, read validates the id and rebuilds the exception,
 * and insert and extract apply the same pair to an Any. type supplies the matching TypeCode, built
 * once and shared with AVOpenReceiverErrorExHolder.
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

abstract public class AVOpenReceiverErrorExHelper
{
	/**
	 * Lazily set by type(); volatile so threads skipping the lock never see a partly constructed
	 * TypeCode.
	 */
	private static volatile TypeCode _type;

	public static TypeCode type () 
	{
		if (_type == null)
		{
			synchronized (AVOpenReceiverErrorExHelper.class)
			{
				// Re-tested under the class lock because a competing thread may have assigned it
				// while this one waited. Inside errorTrace, previousError is declared as a
				// sequence of a recursive TypeCode naming ErrorTrace, which lets a trace hold
				// earlier traces to any depth; every string and sequence is created with bound 0,
				// meaning unbounded.
				if (_type == null)
				{
					// the exception is built using the ORB API
					_type = ORB.init().create_exception_tc(id(), 
							"AVOpenReceiverErrorEx",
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
			AVOpenReceiverErrorEx ue)
	{
		// The TypeCode is assigned before the body is written, so the Any is fully typed when
		// insert returns.
		a.type (type ());
		write (a.create_output_stream (), ue);
	}

	public static AVOpenReceiverErrorEx extract (Any a)
	{
		InputStream in = a.create_input_stream ();
		// The stream is closed in finally, so it is released even when read throws MARSHAL.
		try
			{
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
						// A checked IOException from close cannot leave extract as declared, so it
						// is converted to RuntimeException.
						throw new java.lang.RuntimeException("Unexpected exception " + ex.toString());
					}
			}
	}

	public static String id ()
	{
		return "IDL:alma/ACSBulkDataError/AVOpenReceiverErrorEx:1.0";
	}

	public static AVOpenReceiverErrorEx read (InputStream in)
	{
		String repositoryId = in.read_string ();
		// If the id belongs to another type, for instance AVPaceDataErrorEx, MARSHAL reports
		// "wrong id:" plus that id and nothing further is read.
		if (!repositoryId.equals (id ()))
			throw new MARSHAL ("wrong id: " + repositoryId);
		ErrorTrace errorTrace=ErrorTraceHelper.read(in);
		// The id just checked becomes the reason, so the result's message equals the repository
		// id, as with the one-argument constructor.
		return new AVOpenReceiverErrorEx(repositoryId, errorTrace);
	}

	public static void write (OutputStream out, AVOpenReceiverErrorEx value)
	{
		// This must mirror read: id first, trace second; a null value fails with
		// NullPointerException on value.errorTrace after the id is written.
		out.write_string (id ());
		ErrorTraceHelper.write(out, value.errorTrace);
	}

}
