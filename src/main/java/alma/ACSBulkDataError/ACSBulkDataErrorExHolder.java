/*
 * Streamable holder that passes an ACSBulkDataErrorEx as a CORBA out or inout value, delegating
 * marshalling and TypeCode to its helper.
 */
package alma.ACSBulkDataError;

public final class ACSBulkDataErrorExHolder implements org.omg.CORBA.portable.Streamable
{
  public ACSBulkDataErrorEx value = null;

  public ACSBulkDataErrorExHolder ()
  {
  }

  public ACSBulkDataErrorExHolder (ACSBulkDataErrorEx initialValue)
  {
    value = initialValue;
  }

  public void _read (org.omg.CORBA.portable.InputStream i)
  {
    // On a wrong repository ID, read throws MARSHAL and value keeps its previous content.
    value = ACSBulkDataErrorExHelper.read (i);
  }

  public void _write (org.omg.CORBA.portable.OutputStream o)
  {
    ACSBulkDataErrorExHelper.write (o, value);
  }

  public org.omg.CORBA.TypeCode _type ()
  {
    return ACSBulkDataErrorExHelper.type ();
  }

}
