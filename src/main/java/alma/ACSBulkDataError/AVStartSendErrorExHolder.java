package alma.ACSBulkDataError;

/**
 * Streamable holder used to pass an AVStartSendErrorEx as an out or inout CORBA argument. It
 * forwards reading, writing and TypeCode lookup to AVStartSendErrorExHelper.
 */
public final class AVStartSendErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null until it is given by the constructor or filled by _read.
   */
  public AVStartSendErrorEx value = null;

  public AVStartSendErrorExHolder ()
  {
  }

  public AVStartSendErrorExHolder (AVStartSendErrorEx initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with a freshly decoded exception.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AVStartSendErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVStartSendErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVStartSendErrorExHelper.type ();
  }

}
