package alma.ACSBulkDataError;

/**
 * Streamable holder used to pass an AVSetReceiverErrorEx as an out or inout CORBA argument. It
 * forwards reading, writing and TypeCode lookup to AVSetReceiverErrorExHelper.
 */
public final class AVSetReceiverErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Remains null until it is given by the constructor or filled by _read.
   */
  public AVSetReceiverErrorEx value = null;

  public AVSetReceiverErrorExHolder ()
  {
  }

  public AVSetReceiverErrorExHolder (AVSetReceiverErrorEx initialValue)
  {
    value = initialValue;
  }

  /**
   * Overwrites value with a freshly decoded exception.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AVSetReceiverErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVSetReceiverErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVSetReceiverErrorExHelper.type ();
  }

}
