/*
 * Runs the same five checks on each of the fourteen exception types in TYPES, reaching each type's
 * class, Helper and Holder only by reflection from its name, so a type without one of these
 * classes or methods fails with a reflection error. Each check encodes the trace from sampleTrace,
 * decodes it again and compares it field by field, including the nested previous error. One ORB,
 * created before all tests, is shared by them. The checks cover stream round trips, refusal of
 * another type's ID, Any round trips with and without a stream, Holders and the TypeCode layout.
 */
package alma.ACSBulkDataError;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import alma.ACSErr.ErrorTrace;
import alma.ACSErr.ErrorTraceHelper;
import alma.ACSErr.NameValue;
import alma.ACSErr.Severity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
 * The jobs of every exception type, reached through its own class, Helper and Holder by name.
 */
class BulkDataErrorJobsTest
{
  /**
   * Each name must match a class, a Helper and a Holder in alma.ACSBulkDataError, and the names
   * must be distinct so that the next name in readAndExtractRefuseAnotherTypesId is always a
   * different type.
   */
  private static final String[] TYPES = {"ACSBulkDataErrorEx", "AVCDBTimeoutErrorEx",
    "AVCallbackErrorEx", "AVCbFlowTimeoutEx", "AVNotificationMechanismErrorEx",
    "AVObjectNotFoundEx", "AVOpenReceiverErrorEx", "AVPaceDataErrorEx", "AVProtocolErrorEx",
    "AVReceiverConfigErrorEx", "AVSendFrameErrorEx", "AVSetReceiverErrorEx",
    "AVSetReceiverNameErrorEx", "AVStartSendErrorEx"};

  private static ORB orb;

  @BeforeAll
  static void startOrb ()
  {
    orb = ORB.init (new String[0], null);
  }

  static String[] types ()
  {
    return TYPES;
  }

  @ParameterizedTest
  @MethodSource("types")
  void streamWriteThenReadGivesTheExceptionBack (String type) throws Exception
  {
    OutputStream out = orb.create_output_stream ();
    helper (type, "write", out, raise (type, sampleTrace ()));
    UserException back = (UserException) helper (type, "read", out.create_input_stream ());
    // read passes the checked repository ID as the reason, so the decoded message equals id()
    // whatever message the raised exception had.
    assertEquals (helper (type, "id"), back.getMessage ());
    assertTraceEquals (sampleTrace (), trace (back));
  }

  @ParameterizedTest
  @MethodSource("types")
  void readAndExtractRefuseAnotherTypesId (String type) throws Exception
  {
    // Takes the next type in the list and wraps at the end: for AVStartSendErrorEx, at index 13,
    // this gives (13 + 1) % 14 = 0, which is ACSBulkDataErrorEx.
    String other = TYPES[(Arrays.asList (TYPES).indexOf (type) + 1) % TYPES.length];
    OutputStream out = orb.create_output_stream ();
    helper (other, "write", out, raise (other, sampleTrace ()));
    MARSHAL refused = assertThrows (MARSHAL.class,
      () -> helper (type, "read", out.create_input_stream ()));
    // The text is fixed by read, which reports the ID it found, not the one it expected.
    assertEquals ("wrong id: " + helper (other, "id"), refused.getMessage ());

    Any any = orb.create_any ();
    helper (other, "insert", any, raise (other, sampleTrace ()));
    // extract closes the stream and then rethrows the read error, and helper unwraps it, so the
    // MARSHAL from read arrives here as is.
    assertThrows (MARSHAL.class, () -> helper (type, "extract", any));
  }

  @ParameterizedTest
  @MethodSource("types")
  void anyInsertThenExtractGivesTheTraceBack (String type) throws Exception
  {
    Any any = orb.create_any ();
    helper (type, "insert", any, raise (type, sampleTrace ()));
    assertTraceEquals (sampleTrace (), trace (helper (type, "extract", any)));
    // insert set this TypeCode on the Any, so it must equal the one type returns.
    assertTrue (any.type ().equal ((TypeCode) helper (type, "type")));

    // write_any sends the TypeCode along with the value and read_any rebuilds the Any from both,
    // so the second extract checks that the contents survive this marshalling.
    OutputStream out = orb.create_output_stream ();
    out.write_any (any);
    Any sent = out.create_input_stream ().read_any ();
    assertTraceEquals (sampleTrace (), trace (helper (type, "extract", sent)));
  }

  @ParameterizedTest
  @MethodSource("types")
  void holderPassesTheExceptionThrough (String type) throws Exception
  {
    Class<?> holderClass = Class.forName ("alma.ACSBulkDataError." + type + "Holder");
    UserException raised = raise (type, sampleTrace ());
    // getConstructor with the exact exception class finds the Holder constructor that takes the
    // value.
    Streamable sent =
      (Streamable) holderClass.getConstructor (raised.getClass ()).newInstance (raised);
    OutputStream out = orb.create_output_stream ();
    sent._write (out);
    // The no-argument Holder starts with value null, and _read fills it.
    Streamable received = (Streamable) holderClass.getConstructor ().newInstance ();
    received._read (out.create_input_stream ());
    assertTraceEquals (sampleTrace (), trace (holderClass.getField ("value").get (received)));
    // assertSame holds only because type caches its TypeCode and returns the same object on every
    // call.
    assertSame (helper (type, "type"), received._type ());
  }

  @ParameterizedTest
  @MethodSource("types")
  void typeCodeDescribesTheExceptionAndItsTrace (String type) throws Exception
  {
    TypeCode tc = (TypeCode) helper (type, "type");
    assertEquals (TCKind.tk_except, tc.kind ());
    assertEquals (helper (type, "id"), tc.id ());
    assertEquals (type, tc.name ());
    // An exception TypeCode has one member here, errorTrace, matching the single value written
    // after the ID.
    assertEquals (1, tc.member_count ());
    assertEquals ("errorTrace", tc.member_name (0));
    TypeCode trace = tc.member_type (0);
    assertEquals (TCKind.tk_struct, trace.kind ());
    assertEquals (ErrorTraceHelper.id (), trace.id ());
    String[] members = {"file", "lineNum", "routine", "host", "process", "thread", "timeStamp",
      "sourceObject", "errorType", "errorCode", "severity", "shortDescription", "data",
      "previousError"};
    assertEquals (members.length, trace.member_count ());
    for (int i = 0; i < members.length; i++)
      assertEquals (members[i], trace.member_name (i));
    // A second call must return the cached instance, not a newly built TypeCode.
    assertSame (tc, helper (type, "type"));
  }

  private static ErrorTrace sampleTrace ()
  {
    // The values are chosen to test the edges: timeStamp -2L and errorCode 0x80000001, which is
    // -2147483647 as a Java int, are sent as unsigned types and must come back with the same bits,
    // and Emergency is the last Severity label.
    ErrorTrace cause = new ErrorTrace ("Receiver.cpp", 17, "open", "host2", "receiver", "rx",
      -2L, "BulkReceiver", 7, 0x80000001, Severity.Emergency, "no flow", new NameValue[0],
      new ErrorTrace[0]);
    // lineNum -42 tests the signed long, and the single NameValue plus the single cause test both
    // sequences with one element.
    return new ErrorTrace ("Sender.cpp", -42, "startSend", "host1", "sender", "tx",
      134000000000000001L, "BulkSender", 3, 12, Severity.Alert, "start failed",
      new NameValue[] {new NameValue ("flow", "Flow0")}, new ErrorTrace[] {cause});
  }

  /**
   * Recurses into previousError, so every level of a nested trace is compared; the lengths are
   * checked first, so a shorter result fails an assertion instead of going out of bounds.
   */
  private static void assertTraceEquals (ErrorTrace expected, ErrorTrace actual)
  {
    assertEquals (expected.file, actual.file);
    assertEquals (expected.lineNum, actual.lineNum);
    assertEquals (expected.routine, actual.routine);
    assertEquals (expected.host, actual.host);
    assertEquals (expected.process, actual.process);
    assertEquals (expected.thread, actual.thread);
    assertEquals (expected.timeStamp, actual.timeStamp);
    assertEquals (expected.sourceObject, actual.sourceObject);
    assertEquals (expected.errorType, actual.errorType);
    assertEquals (expected.errorCode, actual.errorCode);
    assertEquals (expected.severity, actual.severity);
    assertEquals (expected.shortDescription, actual.shortDescription);
    assertEquals (expected.data.length, actual.data.length);
    for (int i = 0; i < expected.data.length; i++)
    {
      assertEquals (expected.data[i].name, actual.data[i].name);
      assertEquals (expected.data[i].value, actual.data[i].value);
    }
    assertEquals (expected.previousError.length, actual.previousError.length);
    for (int i = 0; i < expected.previousError.length; i++)
      assertTraceEquals (expected.previousError[i], actual.previousError[i]);
  }

  /** The exception as a caller raises it: built with the trace alone. */
  private static UserException raise (String type, ErrorTrace trace) throws Exception
  {
    // Uses the constructor that takes only the trace; the tests never read the message of the
    // exception built this way.
    return (UserException) Class.forName ("alma.ACSBulkDataError." + type)
      .getConstructor (ErrorTrace.class).newInstance (trace);
  }

  private static ErrorTrace trace (Object exception) throws Exception
  {
    // errorTrace is read as a public field by name, for every type alike.
    return (ErrorTrace) exception.getClass ().getField ("errorTrace").get (exception);
  }

  /** Calls the type's Helper method of that name, rethrowing what the method itself throws. */
  private static Object helper (String type, String method, Object... args) throws Exception
  {
    // Picks the first public method with this name and number of arguments, without checking
    // parameter types, and invokes it statically with a null target.
    for (Method m : Class.forName ("alma.ACSBulkDataError." + type + "Helper").getMethods ())
      if (m.getName ().equals (method) && m.getParameterCount () == args.length)
        try
        {
          return m.invoke (null, args);
        }
        catch (InvocationTargetException e)
        {
          // Unwrapping lets assertThrows see the MARSHAL itself; checked causes stay wrapped in
          // InvocationTargetException.
          if (e.getCause () instanceof RuntimeException)
            throw (RuntimeException) e.getCause ();
          throw e;
        }
    // Reached only when the Helper has no method with this name and number of arguments.
    throw new NoSuchMethodException (type + "Helper." + method);
  }
}
