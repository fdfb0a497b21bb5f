/*
 * Streamable wrapper that lets an AVSendFrameErrorEx be passed as an out or inout CORBA argument.
 * It delegates all reading, writing and type lookup to AVSendFrameErrorExHelper.
 */
package alma.ACSBulkDataError;

public final class AVSendFrameErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  /**
   * Null until it is set by a constructor or by _read.
   */
  public AVSendFrameErrorEx value = null;

  public AVSendFrameErrorExHolder ()
  {
  }

  public AVSendFrameErrorExHolder (AVSendFrameErrorEx initialValue)
  {
    value = initialValue;
  }

  /**
   * Replaces value with a new exception decoded from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    value = AVSendFrameErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    AVSendFrameErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return AVSendFrameErrorExHelper.type ();
  }

}
